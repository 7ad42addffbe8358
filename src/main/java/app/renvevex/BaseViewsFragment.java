package app.renvevex;

import androidx.databinding.ViewDataBinding;

import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;
import state.ApiRenderState;

/**
 * Base of SignatureInfoDialog, a flow screen that needs no injection of its own: BaseFragment
 * under the names that screen gives its members.
 */
public abstract class BaseViewsFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<B, VM> {

    public BaseViewsFragment(int layoutId) {
        super(layoutId);
    }

    public abstract boolean isBottomNavVisible();

    public abstract void setupViews();

    public abstract void renderState(ApiRenderState apiRenderState);

    public abstract void clearViews();

    @Override
    public boolean hasLoadingState() {
        return isBottomNavVisible();
    }

    @Override
    public void onViewReady() {
        setupViews();
    }

    @Override
    public void state(ApiRenderState apiRenderState) {
        renderState(apiRenderState);
    }
}
