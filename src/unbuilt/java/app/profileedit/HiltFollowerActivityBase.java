package app.profileedit;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.vm.BaseAct;
import app.base.vm.BaseViewModel;

import bh.b_2;

public abstract class HiltFollowerActivityBase<binding extends ViewDataBinding, VM extends BaseViewModel> extends BaseAct<binding, VM> implements b_2 {

    public HiltFollowerActivityBase(int contentLayoutId) {
        super(contentLayoutId);
        // The listener is registered in the constructor so it is in place before the context
        // becomes available.
        addOnContextAvailableListener(new FollowerContextListener(this));
    }

    // Component manager used for injection.
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    @Override
    public final Object b() {
        // Double-checked lazy creation under the lock, so concurrent first calls share a single
        // component manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
     public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return zg.a_2.a(this,super.getDefaultViewModelProviderFactory());
    }
}
