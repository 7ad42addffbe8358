/*
 * Base activity, built on BaseAct, that plugs into Hilt. Its constructor registers a
 * ContextAvailableListener, which injects once through the lazily created
 * ActivityComponentManager. View models are then built by the Hilt activity factory, which wraps
 * the default factory. The injected flag shared with that listener guards against a second
 * injection.
 */
package app.home;


import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.vm.BaseAct;
import app.base.vm.BaseViewModel;

public abstract class HiltBaseFragment<binding extends ViewDataBinding, VM extends BaseViewModel> extends BaseAct<binding, VM> implements GeneratedComponentManager {

    public HiltBaseFragment(int layoutId) {
        super(layoutId);
        // Registered in the constructor so injection happens as soon as a context is available,
        // before the subclass uses its dependencies.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    /**
     * Created lazily by generatedComponent. It is volatile so that a manager created under the
     * lock is seen by the unlocked first check on other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the second check inside the lock stops two threads that both
        // saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory receives the superclass factory as its fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
