/*
 * Gives ForYouFragment its layout id through the shared Hilt base and injects it when that base
 * calls inject.
 */
package app.home;

import androidx.databinding.ViewDataBinding;

import app.base.vm.BaseViewModel;

/**
 * Hilt base of ForYouFragment: injected through ForYouConsumer.
 */
public abstract class AbstractHiltFragmentSecondary<Binding extends ViewDataBinding, VM extends BaseViewModel> extends HiltHomeFragmentBase<Binding, VM> {
    public AbstractHiltFragmentSecondary(int layoutId) {
        super(layoutId);
    }

    /**
     * The cast fails for any subclass other than ForYouFragment.
     */
    @Override
    protected void inject() {
        ((ForYouConsumer) generatedComponent()).accept((ForYouFragment) this);
    }
}
