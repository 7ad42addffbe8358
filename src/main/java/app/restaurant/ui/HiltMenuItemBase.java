/*
 * Base for activities that get Hilt injection. The constructor registers MenuItemDetailsInjector
 * to deliver the activity to the component once the context is available. generatedComponent
 * lazily creates and caches a single ActivityComponentManager under componentLock. The default
 * view model factory is wrapped by Hilt's activity factory. showLoginDialog forwards to the
 * inherited connectivity check.
 */
package app.restaurant.ui;


import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.vm.BaseAct;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.base.vm.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltMenuItemBase<B extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseAct<B, VM>
        implements GeneratedComponentManager {

    public HiltMenuItemBase(int id) {
        super(id);
        addOnContextAvailableListener(new MenuItemDetailsInjector(this));
    }

    /**
     * Set by MenuItemDetailsInjector before it calls the component, so later context-available
     * callbacks skip it.
     */
    public boolean contextInjected = false;

    // synchronization-lock reference
    public final Object componentLock = new Object();

    /**
     * volatile so the unlocked null check sees a manager assigned inside the synchronized block.
     */
    public volatile ActivityComponentManager hiltComponentManager;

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
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        // Hilt's activity factory is layered over the inherited one, which stays the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, superFactory);
    }

    /** The sign-in sheet (Google or e-mail) under the name MenuItemDetailsAct calls it by. */
    public void showLoginDialog(Function0<Unit> onGoogleSignIn) {
        // Passes the callback unchanged to the inherited checkConnectivityThen.
        checkConnectivityThen(onGoogleSignIn);
    }
}
