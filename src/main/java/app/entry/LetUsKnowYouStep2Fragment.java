/*
 * Second step fragment backed by a LetsUsKnowYouVM that is created lazily. The view model's store
 * and factory both come from the host activity, so any user of that store sees the same instance
 * as the activity. Once the view is ready, the fragment attaches a ClickDispatcher to the next
 * button. It renders no API states and reports no loading state.
 */
package app.entry;

import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.lorlavex.R;
import com.lorlavex.presentation.main.entrymodule.model.LetsUsKnowYouVM;

import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;
import app.ui.click.ClickDispatcher;
import app.databinding.LetsUsKnowYouBinding;
import app.menu.ui.FragmentViewModelFactories;
import app.menu.ui.FragmentViewModelStores;
import state.ApiRenderState;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class LetUsKnowYouStep2Fragment extends BaseFragment {
    public Map<Integer, View> viewCache;
    /**
     * Kotlin Lazy: the view model is looked up or created only on the first getValue.
     */
    public final Lazy viewModel;

    public LetUsKnowYouStep2Fragment() {
        super(R.layout.frag_let_us_know_you_step2);
        this.viewCache = new LinkedHashMap();
        final LetUsKnowYouStep2Fragment letUsKnowYouStep2Fragment = this;
        // The view model is shared with the host activity
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(letUsKnowYouStep2Fragment, Reflection.getOrCreateKotlinClass(LetsUsKnowYouVM.class), new Function0<ViewModelStore>() {
            @Override
            public ViewModelStore invoke() {
                // The store comes from the activity rather than the fragment, so the view model
                // lives as long as the activity's store, not this fragment's view.
                return FragmentViewModelStores.getViewModelStore(letUsKnowYouStep2Fragment, "requireActivity()", "requireActivity().viewModelStore");
            }
        }, this::getDefaultViewModelCreationExtras, new Function0<ViewModelProvider.Factory>() {
            @Override
            public ViewModelProvider.Factory invoke() {
                // The factory is the activity's default factory, matching the activity-scoped
                // store above.
                return FragmentViewModelFactories.getDefaultViewModelFactory(letUsKnowYouStep2Fragment, "requireActivity()");
            }
        });
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    // app.base.vm.BaseFragment
    public BaseViewModel getViewModel() {
        // The first call resolves the Lazy; the cast fixes the result's type as LetsUsKnowYouVM.
        return (LetsUsKnowYouVM) this.viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewReady() {
        ((LetsUsKnowYouBinding) getBinding()).nextButton.setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    public void handleState(ApiRenderState apiRenderState) {
    }

    @Override
    public boolean hasLoadingState() {
        return false;
    }
}
