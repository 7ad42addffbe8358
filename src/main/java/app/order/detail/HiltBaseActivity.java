/*
 * Gives a data-bound BaseAct activity Hilt component support. The constructor registers a
 * ManageOrderInjector, which injects once when the context becomes available, guarded by the
 * shared injected flag. generatedComponent builds one ActivityComponentManager lazily. ViewModels
 * come from Hilt's activity factory wrapped around the factory BaseAct supplies.
 */
package app.order.detail;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.vm.BaseAct;
import app.base.vm.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseActivity<binding extends ViewDataBinding, VM extends BaseViewModel> extends BaseAct<binding, VM> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity(int layout) {
        super(layout);
        addOnContextAvailableListener(new ManageOrderInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read lets later calls skip the lock, and the second
        // null check under componentLock stops two threads from each building a manager.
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
}
