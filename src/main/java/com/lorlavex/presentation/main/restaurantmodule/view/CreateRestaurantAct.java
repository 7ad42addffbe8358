/*
 * Drives the create-or-edit restaurant flow. init builds a six-page ViewPager2 with swiping
 * disabled and requests cuisines; when a restaurantId extra is present, it also loads that
 * restaurant, switches to edit mode and retitles the toolbar. Results come back through
 * onStateChanged from the lazily created RestaurantVM. A RestaurantDetails success either opens
 * the preview screen for the new id or, in edit mode, stores the restaurant on the session user
 * and sets RESULT_OK; in both cases the activity then closes. Error states hide the loader and
 * show a message when one is present.
 */
package com.lorlavex.presentation.main.restaurantmodule.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.base.vm.BaseAct;
import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;
import app.base.vm.PagerFragmentAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.ui.click.ClickDispatcher;

import kotlin.collections.ArraysKt;

import com.lorlavex.R;
import com.lorlavex.core.domain.LoginUser;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.main.restaurantmodule.model.RestaurantVM;

import app.databinding.ProgressPagerBaseBinding;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.JsonKt;

import kotlin.Lazy;
import kotlin.Pair;

import androidx.core.os.BundleKt;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.SerializersKt;

import state.ApiRenderState;

import app.restaurant.tasks.CuisinesContinuationKt;
import app.restaurant.tasks.RestaurantDetailsContinuationKt;
import kotlin.coroutines.Continuation;

import app.restaurant.ui.BaseHiltActivity;
import app.restaurant.ui.CreateRestaurantStep1Fragment;
import app.restaurant.ui.CreateRestaurantStep2Fragment;
import app.restaurant.ui.CreateRestaurantStep3Fragment;
import app.restaurant.ui.CreateRestaurantStep4Fragment;
import app.restaurant.ui.PagerButtonListener;
import app.restaurant.ui.RestaurantFragment;
import app.restaurant.ui.RestaurantPhotoFragment;
import app.restaurant.ui.ToolbarBackListener;

import utils.JsonSettings;

import java.util.LinkedHashMap;
import java.util.List;

public final class CreateRestaurantAct extends BaseHiltActivity {
    /**
     * Set to true in the constructor and never changed, so isLoadingEnabled always reports true
     * for this screen.
     */
    public final boolean showsToolbar;
    public final Lazy viewModel$delegate;
    /**
     * Set only in init, when a non-empty restaurantId extra arrives; onStateChanged uses it to
     * choose between opening the preview and saving the edited restaurant to the session.
     */
    public boolean editMode;
    public static final int DEFAULT_RESULT = 0;

    @Override
    public RestaurantVM getViewModel() {
        return (RestaurantVM) this.viewModel$delegate.getValue();
    }

    @Override
    public boolean isLoadingEnabled() {
        return this.showsToolbar;
    }

    @Override
    public void onStateChanged(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
        // Loading shows the indicator; every other branch hides it, including states of any kind
        // not listed here.
        if (apiRenderState instanceof ApiRenderState.Loading) {
            this.showLoading();
        } else if (apiRenderState instanceof ApiRenderState.Success) {
            ApiRenderState.Success apiSuccess = (ApiRenderState.Success) apiRenderState;
            // A success carrying any other kind of data skips this block and only reaches
            // hideLoading below.
            if (apiSuccess.data instanceof RestaurantDetails) {
                if (!this.editMode) {
                    // Create mode: opens RestaurantPreviewAct with the restaurant's id under the
                    // "id" key.
                    BaseAct.startActivity$default(this, RestaurantPreviewAct.class, BundleKt.bundleOf(
                            new Pair[]{new Pair<>("id", ((RestaurantDetails) apiSuccess.data).getId())}), null, false, 12, null);
                } else {
                    LoginUser user = this.getSessionStore().getUser();
                    if (user != null) {
                        Object restaurant = apiSuccess.data;
                        // Encodes the restaurant to a JSON element using the shared JsonSettings
                        // config and the serializer found for RestaurantDetails, then stores it on
                        // the user in place of the previous restaurant.
                        Json json = JsonKt.Json(Json.Default, JsonSettings.DEFAULT);
                        user.setRestaurant(json.encodeToJsonElement(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(RestaurantDetails.class)), restaurant));
                    }

                    // Persists the updated user, then sets result -1 (RESULT_OK) so the calling
                    // screen can tell that an edit was saved.
                    this.getSessionStore().saveUser(user);
                    this.setResult(-1);
                }

                // Runs in both modes, so every RestaurantDetails success ends the flow.
                this.hideKeyboardAndFinish();
            }

            this.hideLoading();
        } else if (apiRenderState instanceof ApiRenderState.Error) {
            this.hideLoading();
            // Error carries a string resource id; with no id, the only effect is hiding the
            // loader.
            Number num = ((ApiRenderState.Error) apiRenderState).messageRes;
            if (num != null) {
                String message = this.getString(num.intValue());
                Intrinsics.checkNotNullExpressionValue(message, "getString(it)");
                BaseAct.showErrorMessage$default(this, message, null, 2, null);
            }
        } else if (apiRenderState instanceof ApiRenderState.UiError) {
            this.hideLoading();
            // UiError carries ready-made text, which is cast to String; null text shows nothing.
            Object error = ((ApiRenderState.UiError) apiRenderState).message;
            if (error != null) {
                BaseAct.showErrorMessage$default(this, (String) error, null, 2, null);
            }
        } else {
            this.hideLoading();
        }
    }

    @Override
    public void init() {
        Bundle extras = this.getIntent().getExtras();
        // Missing extras yield null and a missing key yields the empty default; both fail the
        // check below, so the screen stays in create mode.
        String id = extras != null ? extras.getString("restaurantId", "") : null;
        boolean hasId = !(id == null || id.length() == 0);
        if (hasId) {
            this.editMode = true;
            RestaurantVM vm = this.getViewModel();
            // Loads the restaurant being edited by its id through the ViewModel's launch helper.
            BaseViewModel.launch$default(vm, null, (scope, c) -> RestaurantDetailsContinuationKt.doGetRestaurantDetails(vm, id, true, (Continuation) c), 1, null);
            ((ProgressPagerBaseBinding) this.getBinding()).toolbar.setTitle(this.getString(R.string.edit_your_restaurant));
        }

        ((ProgressPagerBaseBinding) this.getBinding()).toolbar
                .setBackPressedListener(new ToolbarBackListener(this));
        // Page order matches step order: four create steps, then RestaurantFragment and
        // RestaurantPhotoFragment, for six pages in all.
        List fragments = ArraysKt.toList(new BaseFragment[]{
                new CreateRestaurantStep1Fragment(),
                new CreateRestaurantStep2Fragment(),
                new CreateRestaurantStep3Fragment(),
                new CreateRestaurantStep4Fragment(),
                new RestaurantFragment(),
                new RestaurantPhotoFragment()});
        ((ProgressPagerBaseBinding) this.getBinding()).viewPager.setUserInputEnabled(false);
        ViewPager2 viewPager2 = ((ProgressPagerBaseBinding) this.getBinding()).viewPager;
        // Setting the offscreen limit to the page count keeps every page alive, so input entered
        // on earlier steps survives moving between them.
        viewPager2.setOffscreenPageLimit(fragments.size());
        viewPager2.setAdapter(new PagerFragmentAdapter(this, fragments));
        // The listener holds this activity and is told about each page change.
        PagerButtonListener pagerButtonListener = new PagerButtonListener(this);
        viewPager2.registerOnPageChangeCallback(pagerButtonListener);
        ((ProgressPagerBaseBinding) this.getBinding()).pagerIndicator
                .attachToPager(((ProgressPagerBaseBinding) this.getBinding()).viewPager);
        ((ProgressPagerBaseBinding) this.getBinding()).actionButton
                .setOnClickListener(new ClickDispatcher(this));
        // Cuisines are requested on every init, in both create and edit mode.
        RestaurantVM vm = this.getViewModel();
        BaseViewModel.launch$default(vm, null, (scope, c) -> CuisinesContinuationKt.getCuisines(vm, (Continuation) c), 1, null);
    }

    /**
     * Static accessors that return the binding cast to ProgressPagerBaseBinding, for callers
     * outside this class.
     */
    public static final ProgressPagerBaseBinding access$getBinding(CreateRestaurantAct act) {
        return (ProgressPagerBaseBinding) act.getBinding();
    }

    public static ProgressPagerBaseBinding getBinding(CreateRestaurantAct act) {
        return access$getBinding(act);
    }

    public CreateRestaurantAct() {
        super(R.layout.act_create_restaurant);
        new LinkedHashMap<>();
        CreateRestaurantAct$DefaultFactoryProvider factoryProvider = new CreateRestaurantAct$DefaultFactoryProvider(this);
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RestaurantVM.class), new CreateRestaurantAct$ViewModelStoreProvider(this), factoryProvider, this::getDefaultViewModelCreationExtras);
        this.showsToolbar = true;
    }
}
