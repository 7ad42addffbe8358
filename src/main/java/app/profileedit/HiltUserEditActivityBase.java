/*
 * Abstract activity base that connects the user edit-profile screen to Hilt. It lazily builds one
 * activity component manager and registers a listener that injects the activity once its context
 * is available. Default view models come from Hilt's factory, which falls back to the base
 * factory.
 */
package app.profileedit;


import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.vm.BaseAct;
import app.base.vm.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltUserEditActivityBase<binding extends ViewDataBinding, VM extends BaseViewModel> extends BaseAct<binding, VM> implements GeneratedComponentManager {

    public HiltUserEditActivityBase(int contentLayoutId) {
        super(contentLayoutId);
        // Added in the constructor, so the listener exists before the context arrives and
        // injection can run.
        addOnContextAvailableListener(new UserEditContextListener(this));
    }

    // Component manager used for injection.
    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Volatile field with double-checked locking. The manager is built only once, and later
        // calls read it without taking the lock.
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
        // Wraps the inherited factory, so view models outside Hilt's graph still resolve through
        // the base factory.
        return DefaultViewModelFactories.getActivityFactory(this,super.getDefaultViewModelProviderFactory());
    }
}
