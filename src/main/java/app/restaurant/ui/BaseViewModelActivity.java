/*
 * Base class for data-binding activities. It lazily builds a Hilt activity component, registers
 * one-time injection when the activity is constructed, and sends default view model creation
 * through Hilt's factory.
 */
package app.restaurant.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.vm.BaseAct;
import app.base.vm.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseViewModelActivity<binding extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseAct<binding, VM> implements GeneratedComponentManager {
    /**
     * Volatile so that the double-checked null test in generatedComponent sees a fully built
     * manager from any thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseViewModelActivity(int layoutId) {
        super(layoutId);
        // Registered in the constructor so that injection runs as soon as the context first
        // becomes available.
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads from each building a
            // manager.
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
        // Wraps the superclass factory so that Hilt can supply the view models it provides and
        // hand the rest to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
