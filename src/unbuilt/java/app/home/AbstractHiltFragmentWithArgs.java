package app.home;

import androidx.databinding.ViewDataBinding;

import app.base.vm.BaseViewModel;

/**
 * Hilt base of RestaurantImagesFrag: injected through RestaurantImagesListener.
 */
public abstract class AbstractHiltFragmentWithArgs<Binding extends ViewDataBinding, VM extends BaseViewModel> extends HiltHomeFragmentBase<Binding, VM> {
    public AbstractHiltFragmentWithArgs(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void inject() {
        ((RestaurantImagesListener) generatedComponent()).onRestaurantImagesReady((RestaurantImagesFrag) this);
    }
}
