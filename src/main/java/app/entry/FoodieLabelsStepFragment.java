/*
 * Shows a list of foodie labels taken from LetsUsKnowYouVM, a view model obtained from the
 * activity's store, so other fragments of that activity see the same instance. handleState shows
 * the loading indicator for Loading and a snackbar with the given string resource for Error. A
 * Success carrying "foodieLabels" posts a FragmentRunnable half a second later on the main thread.
 * Each onResume rebuilds the list adapter from the current labels value, and
 * FoodieLabelItemClickHandler then toggles rows in place.
 */
package app.entry;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.base.vm.BaseFragment;

import app.base.vm.BaseViewModel;

import com.lorlavex.presentation.main.entrymodule.model.LetsUsKnowYouVM;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import kotlin.jvm.internal.Reflection;

import state.ApiRenderState;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FoodieLabelsStepFragment extends ContextAwareHiltFragment {
    public static final int NO_VALUE;
    /**
     * Cleared both in onDestroyView and in clearViewCache.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    // Shared with the hosting activity's view model store
    public final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LetsUsKnowYouVM.class), new FoodieActivityStoreSupplier(this), this::getDefaultViewModelCreationExtras, new FoodieActivityFactorySupplier(this));

    static {
        NO_VALUE = 0;
    }

    @Override
    public BaseViewModel getViewModel() {
        // The lazy delegate resolves the view model on the first call and returns the same
        // instance afterwards.
        return (LetsUsKnowYouVM) viewModelDelegate.getValue();
    }

    @Override
    public void handleState(ApiRenderState apiRenderState) {
        Intrinsics.checkNotNullParameter(apiRenderState, "apiRenderState");
        if (apiRenderState instanceof ApiRenderState.Loading) {
            showLoading();
        } else {
            if (apiRenderState instanceof ApiRenderState.Success) {
                Object value = ((ApiRenderState.Success) apiRenderState).value;
                if (value instanceof String && Intrinsics.areEqual(value, "foodieLabels")) {
                    // Any other Success value, including a value that is not a String, skips the
                    // post but still reaches hideLoading below.
                    new Handler(Looper.getMainLooper()).postDelayed(new FragmentRunnable(this), 500L);
                }
            } else if (apiRenderState instanceof ApiRenderState.Error) {
                hideLoading();
                Number messageRes = ((ApiRenderState.Error) apiRenderState).messageRes;
                // Without a resource id, the error only hides the loading indicator and shows no
                // message.
                if (messageRes == null) {
                    return;
                }
                String message = getString(messageRes.intValue());
                Intrinsics.checkNotNullExpressionValue(message, "getString(it)");
                BaseFragment.showErrorSnackbar$default(this, message, null, null, 6, null);
                return;
            }
            // Reached by every state other than Loading and Error, including a Success right after
            // the post above.
            hideLoading();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    public FoodieLabelsStepFragment() {
        // Passes the frag_let_us_know_you_step4 layout id to the base class.
        super(com.lorlavex.R.layout.frag_let_us_know_you_step4);
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public boolean hasLoadingState() {
        return false;
    }

    @Override
    public void onViewReady() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // As the cuisines page: the labels loaded by then, a tap toggles one.
        new ui.recycler.RecyclerViewUtil(((app.databinding.RecyclerBinding2) getBinding()).recyclerView, null, new adapter.BindingListAdapter(com.lorlavex.R.layout.row_foodie_label, ((LetsUsKnowYouVM) getViewModel()).getFoodieLabels().getValue(), null, null, null, 10, null, new FoodieLabelItemClickHandler(this), null, 348), false, null, null, null, null, 242);
    }
}
