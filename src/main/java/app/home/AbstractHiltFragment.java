/*
 * Gives DiscoverFrag its layout id through the shared Hilt base and injects it when that base
 * calls inject.
 */
package app.home;

import androidx.databinding.ViewDataBinding;

import app.base.vm.BaseViewModel;

/**
 * Hilt base of DiscoverFrag: injected through DiscoverAttachListener.
 */
public abstract class AbstractHiltFragment<Binding extends ViewDataBinding, VM extends BaseViewModel> extends HiltHomeFragmentBase<Binding, VM> {
    public AbstractHiltFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * The cast fails for any subclass other than DiscoverFrag.
     */
    @Override
    protected void inject() {
        ((DiscoverAttachListener) generatedComponent()).onDiscoverAttached((DiscoverFrag) this);
    }
}
