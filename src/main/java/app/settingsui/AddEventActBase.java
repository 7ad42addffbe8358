/*
 * Abstract BaseAct layer that connects an activity to Hilt. The constructor registers an
 * AddEventActContextListener, which injects the activity once a context exists, by way of
 * generatedComponent. generatedComponent creates a single ActivityComponentManager on first use
 * and returns its component. The default view-model factory is Hilt's activity factory, wrapped
 * around the parent's factory, so view models can receive injected dependencies.
 */
package app.settingsui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.vm.BaseAct;
import app.base.vm.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class AddEventActBase<binding extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseAct<binding, VM>
        implements GeneratedComponentManager {

    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public AddEventActBase(int layoutId) {
        super(layoutId);

        addOnContextAvailableListener(new AddEventActContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside the lock keeps two threads that both saw null from
                // building two managers; volatile makes the stored manager visible to later
                // readers.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
