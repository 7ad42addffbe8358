// Hilt base of the payment screens (StripeAct, CreateStoreAct): the activity component, built
// lazily, injects the screen when its context first exists, and Hilt's factory makes its view
// models. The screens render by renderState and close by closeScreen; loading is always shown.
package app.stripe;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.vm.BaseAct;
import app.base.vm.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import state.ApiRenderState;

public abstract class PaymentBaseAct extends BaseAct<ViewDataBinding, BaseViewModel> implements GeneratedComponentManager {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected;

    public PaymentBaseAct(int layoutId) {
        super(layoutId);
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((PaymentActInjector) generatedComponent()).injectPaymentAct(this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public abstract void renderState(ApiRenderState apiRenderState);

    @Override
    public void onStateChanged(ApiRenderState viewState) {
        renderState(viewState);
    }

    @Override
    public boolean isLoadingEnabled() {
        return true;
    }

    public void closeScreen() {
        hideKeyboardAndFinish();
    }
}
