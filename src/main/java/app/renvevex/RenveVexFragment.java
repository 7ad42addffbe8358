/*
 * Landing screen of the virtual kitchen inside RenveVexAct, with no view model and no state
 * rendering. onClick routes taps: the back button uses the activity's back handling, the meal club
 * card shows an under-development snackbar, and the chef creation card opens
 * ChefCreationLandingFragment only when the stored user's restaurant has no active chef, otherwise
 * showing a chef-already-exists snackbar. Cached views are cleared when the view is destroyed.
 */
package app.renvevex;


import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;

import com.lorlavex.R;
import com.lorlavex.core.domain.Chef;
import com.lorlavex.core.domain.LoginUser;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.main.virtualkitchenmodule.view.RenveVexAct;

import state.ApiRenderState;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RenveVexFragment extends HiltBindingFragment {
    public final boolean hasBinding;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public RenveVexFragment() {
        super(R.layout.frag_virtual_kitchen);
        // Always true; returned by shouldRetainBinding.
        this.hasBinding = true;
    }

    @Override
    public BaseViewModel getViewModel() {
        // Returns null, as init and render here do nothing with state.
        return null;
    }

    @Override
    public boolean shouldRetainBinding() {
        return this.hasBinding;
    }

    public void onClick(View view) {
        String string;
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(view, "v");
        int id = view.getId();
        // Any id other than the three handled ones returns without doing anything.
        if (id != R.id.cv_chef_creation) {
            if (id != R.id.cv_my_meal_club) {
                if (id != R.id.ivBack) {
                    return;
                }
                ((RenveVexAct) requireActivity()).onBackPressed();
                return;
            }
            string = getString(R.string.under_developement);
            Intrinsics.checkNotNullExpressionValue(string, "getString(Strings.under_developement)");
        } else {
            LoginUser user = getPrefs().getUser();
            Chef activeChef = null;
            // A missing user or missing restaurant counts as having no active chef, so creation is
            // allowed.
            RestaurantDetails restaurantDetails = user == null ? null : user.getRestaurantDetails();
            if (restaurantDetails != null) {
                activeChef = restaurantDetails.getActiveChef();
            }
            if (activeChef == null) {
                // Returns straight away so the snackbar below is not shown.
                RenveVexAct.replaceFragment$default((RenveVexAct) requireActivity(), new ChefCreationLandingFragment(), true, null, 4);
                return;
            }
            string = getString(R.string.chef_already_exist);
            Intrinsics.checkNotNullExpressionValue(string, "getString(Strings.chef_already_exist)");
        }
        // Both message branches end in this single error snackbar.
        BaseFragment.showErrorSnackbar$default(this, string, null, null, 6, null);
    }

    @Override
    public void clearCache() {
        this.viewCache.clear();
    }

    @Override
    public void init() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed view, so they are dropped.
        clearCache();
    }

    @Override
    public void render(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
    }
}
