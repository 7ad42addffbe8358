/*
 * Shows the completed chefs of the saved user's restaurant in a list. A fragment-scoped
 * UserProfileVM is created lazily, and initViews asks it for the restaurant profile and builds the
 * adapter and RecyclerViewUtil. renderApiState later receives the profile, stores it on the saved
 * user as JSON and fills the list from its completed chefs. rvUtil is shared by these two methods,
 * so initViews must run before any Success state arrives, and a successful activity result
 * requests the profile again.
 */
package app.renvevex;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlinx.serialization.json.Json;
import kotlin.collections.MapsKt;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingListAdapter;
import state.ApiRenderState;
import app.base.vm.BaseViewModel;
import app.bindingadapters.JsonBuilderConfig;
import app.bindingadapters.SessionStore;
import app.databinding.MenuListBinding;
import ui.recycler.RecyclerViewUtil;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.JsonElement;
import kotlin.collections.CollectionsKt;
import com.lorlavex.R;
import com.lorlavex.core.domain.Chef;
import com.lorlavex.core.domain.LoginUser;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.main.profilemodule.model.UserProfileVM;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChefCompletedFragment extends HiltBaseFragment<MenuListBinding, UserProfileVM> {
    /**
     * Cleared both by clearViewCache and when the view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Set to true in the constructor and read only by usesToolbar, so the base's hasLoadingState
     * always answers true for this fragment.
     */
    public final boolean showCompletedOnly;
    public final Lazy viewModelLazy;
    /**
     * Null until initViews assigns it; each use in renderApiState throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public RecyclerViewUtil rvUtil;

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    public ChefCompletedFragment() {
        super(R.layout.frag_chef_completed);
        showCompletedOnly = true;

        // The store chain is FragmentSupplier wrapped in ViewModelStoreSupplier, so the view model
        // lives in this fragment's own ViewModelStore, not the activity's.
        Function0 supplier = new FragmentSupplier(this);

        Function0 ownerProducer = new ViewModelStoreSupplier(supplier);

        // A null factory producer makes createViewModelLazy fall back to
        // getDefaultViewModelProviderFactory, which HiltBaseFragment overrides with Hilt's
        // fragment factory; the creation extras come from this fragment.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(UserProfileVM.class), ownerProducer, this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public boolean usesToolbar() {
        return showCompletedOnly;
    }

    @Override
    public UserProfileVM getViewModel() {
        return (UserProfileVM)viewModelLazy.getValue();
    }

    @Override
    public void initViews() {
                // Starts the profile request before the list exists; its result reaches
                // renderApiState, which relies on rvUtil being set further down.
                BaseViewModel viewModel = getViewModel();
                UserProfileVM uProfVm = (UserProfileVM) viewModel;

                uProfVm.doGetRestaurantProfile();

                RecyclerView recyclerView = getBinding().recyclerView;

                // Rows use the row_chef layout, and the adapter starts with an empty list that
                // renderApiState fills later.
                BindingListAdapter itemAdapter = new BindingListAdapter(R.layout.row_chef, new ArrayList(), null, null, null, 11, null, new ChefCardClickHandler(this), new ChefValidityBinder(this), 92);

                List emptyViews = CollectionsKt.listOf(getBinding().tvNoRecord);

                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvChefCompleted");
                RecyclerViewUtil util = new RecyclerViewUtil(recyclerView, null, itemAdapter, true, null, emptyViews, null, null);
                rvUtil = util;
    }

    @Override
    public void renderApiState(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");

        // Loading only shows the loader; every other state, including ones that are not Success,
        // ends with hideLoading.
        if (apiRenderState instanceof ApiRenderState.Loading) {
            showLoading();
        } else {
            if (apiRenderState instanceof ApiRenderState.Success) {
                ApiRenderState.Success state = (ApiRenderState.Success)(apiRenderState);
                if(state.data instanceof RestaurantDetails){
                    SessionStore prefs = getPrefs();
                    LoginUser loginUser = getPrefs().getUser();
                    if(loginUser==null){
                        loginUser = null;
                    }else {
                        Object restProfDetail = state.data;
                        // The details are encoded into a JsonElement with Json configured by
                        // JsonBuilderConfig and stored as the user's restaurant, then the user is
                        // written back to SessionStore; with no saved user, setUser receives null.
                        Json json = JsonKt.Json(Json.Default, JsonBuilderConfig.INSTANCE);
                        JsonElement output = json.encodeToJsonElement(SerializersKt.serializer(json.getSerializersModule(), Reflection.nullableTypeOf(RestaurantDetails.class)), restProfDetail);

                        loginUser.setRestaurant(output);
                    }
                    prefs.setUser(loginUser);
                    LoginUser u = getPrefs().getUser();

                    Intrinsics.checkNotNullParameter(String.valueOf((u)), "<this>");

                    RestaurantDetails restaurantDetails = (RestaurantDetails) (state.data);

                    // A null completed list leaves the current items untouched, though refresh
                    // below still runs.
                    List<Chef> chefs = restaurantDetails != null ? restaurantDetails.getCompleted() : null;

                    if (chefs != null) {
                        RecyclerViewUtil util = this.rvUtil;
                        if (util != null) {
                            // Hands the completed chefs to the list with the same arguments the
                            // other branch uses for its empty list.
                            util.addItems(chefs, true, -1);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("rvUtil");
                            throw null;
                        }
                    }
                }else {

                    // A Success payload that is not RestaurantDetails replaces the items with
                    // an empty list.
                    RecyclerViewUtil util = this.rvUtil;
                    if (util != null) {
                        util.addItems(CollectionsKt.emptyList(), true, -1);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("rvUtil");
                        throw null;
                    }
                }

                // Runs after either branch of a Success, so the list is refreshed whether or not
                // its items changed.
                RecyclerViewUtil util = this.rvUtil;
                if (util != null) {
                    util.refresh();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rvUtil");
                    throw null;
                }
            }
            this.hideLoading();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves the list as it is; on success the profile is requested
        // again, as in initViews.
        if (resultCode == Activity.RESULT_OK) {
            BaseViewModel viewModel = getViewModel();
            UserProfileVM uProfVm = (UserProfileVM) viewModel;
            uProfVm.doGetRestaurantProfile();
        }
    }
}
