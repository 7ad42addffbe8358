/*
 * Screen where the user chooses between a signature dish and a prepared meal. Each choice first
 * writes isDateValid on the activity-scoped RenveVexVM and then pushes the matching availability
 * screen. Because of that order, the flag is already set when the next screen reads the shared
 * model. The back icon defers to the activity, and any other clicked id does nothing.
 */
package app.renvevex;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import android.view.View;

import state.ApiRenderState;
import com.lorlavex.R;
import com.lorlavex.presentation.main.virtualkitchenmodule.model.RenveVexVM;
import com.lorlavex.presentation.main.virtualkitchenmodule.view.RenveVexAct;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ChefCreationTypeFragment extends BaseHiltFragmentA {

    /**
     * Cleared in onDestroyView; nothing in this class adds entries.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Scoped to the hosting activity's store and factory, so later screens share this
     * RenveVexVM and read isDateValid set here.
     */
    public final Lazy viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RenveVexVM.class), new ChefCreationTypeStoreProducer(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new ChefCreationTypeFactoryProducer(this));

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        int id = view.getId();
        if (id == R.id.cv_signature_dish) {
            // True marks the signature-dish path for the screens that follow.
            getViewModel().isDateValid = true;
            RenveVexAct.replaceFragmentWithDefaults((RenveVexAct) requireActivity(), new DishAvailabilityFragment(), true, null, 4);
        } else {
            // Any id other than prep meal or back reaches a bare return, so unknown views are
            // ignored.
            if (id != R.id.cv_prep_meal) {
                if (id == R.id.ivBack) {
                    ((RenveVexAct) requireActivity()).onBackPressed();
                    return;
                }
                return;
            }
            // False marks the prepared-meal path before PrepMealAvailabilityFragment is shown.
            getViewModel().isDateValid = false;
            RenveVexAct.replaceFragmentWithDefaults((RenveVexAct) requireActivity(), new PrepMealAvailabilityFragment(), true, null, 4);
        }
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public boolean isBackEnabled() {
        // Always false for this screen.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void setupTitle() {
    }

    public ChefCreationTypeFragment() {
        super(R.layout.frag_chef_creation_type);
    }

    @Override
    public RenveVexVM getViewModel() {
        // The first read resolves the lazy. Its extras lambda calls requireActivity(), which
        // throws if the fragment is not attached.
        return (RenveVexVM) this.viewModel.getValue();
    }

    @Override
    public void renderApiState(ApiRenderState apiRenderState) {
        // Only the non-null check runs; render states change nothing here.
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
    }
}
