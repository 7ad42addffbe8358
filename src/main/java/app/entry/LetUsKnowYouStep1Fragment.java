/*
 * Step fragment that only inflates its layout: it has no view model, no click handling and no
 * loading state, and it clears its view cache when its view is destroyed.
 */
package app.entry;

import android.view.View;

import com.lorlavex.R;

import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;
import app.databinding.ThumbnailBaseBinding;
import state.ApiRenderState;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LetUsKnowYouStep1Fragment extends BaseFragment<ThumbnailBaseBinding, BaseViewModel> {
    public Map<Integer, View> viewCache = new LinkedHashMap();

    public LetUsKnowYouStep1Fragment() {
        super(R.layout.frag_let_us_know_you_step1);
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    // app.base.vm.BaseFragment
    public BaseViewModel getViewModel() {
        // No view model is supplied for this step.
        return null;
    }

    @Override
    public void handleState(ApiRenderState apiRenderState) {
    }

    @Override
    public boolean hasLoadingState() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class tears down the view, so no cached views outlive it.
        clearViewCache();
    }

    @Override
    public void onViewReady() {
    }
}
