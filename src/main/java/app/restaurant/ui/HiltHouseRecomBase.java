/*
 * Base for activities that get Hilt injection. The constructor registers HouseRecomInjector, which
 * injects members once the context is available. generatedComponent lazily builds one
 * ActivityComponentManager and caches it. The default view model factory is wrapped by Hilt's
 * activity factory.
 */
package app.restaurant.ui;


import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.vm.BaseAct;
import app.base.vm.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltHouseRecomBase<B extends ViewDataBinding, VM extends BaseViewModel>
extends BaseAct<B, VM>
        implements GeneratedComponentManager {

    /**
     * volatile so the unlocked first check in generatedComponent sees a manager that was published
     * inside the lock.
     */
    public volatile ActivityComponentManager hiltComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set by HouseRecomInjector before it injects, so a repeated context-available callback does
     * not inject again.
     */
    public boolean contextInjected = false;

    public HiltHouseRecomBase(int layoutResId) {
        super(layoutResId);
        addOnContextAvailableListener(new HouseRecomInjector(this));
    }

    /**
     * Returns-or-creates the Hilt ActivityComponent.
     * Thread-safe: creation only happens once.
     */
    @Override
    public final Object generatedComponent() {
        if (hiltComponentManager == null) {
            synchronized (componentLock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return hiltComponentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory base = super.getDefaultViewModelProviderFactory();
        // Wrapping the inherited factory lets Hilt supply injected view models while keeping the
        // base factory for everything else.
        return DefaultViewModelFactories.getActivityFactory(this, base);
    }
}
