/*
 * Base activity for chat screens that hooks into Hilt. It lazily builds one component manager,
 * hands out that manager's generated component, and wraps the default ViewModel factory with
 * Hilt's activity factory. Injection runs from a context-available listener registered in the
 * constructor, which sets the injected flag so it happens once.
 */
package app.chat;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.vm.BaseAct;
import app.base.vm.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseChatActivity<binding extends ViewDataBinding, VM extends BaseViewModel> extends BaseAct<binding, VM> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;
    public final Object componentLock = new Object();

    public BaseChatActivity(int layoutId) {
        super(layoutId);
        // Registered in the constructor so the listener is in place before the activity first gets
        // a context.
        this.addOnContextAvailableListener(new ChatActContextListener(this));

    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {

        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside it stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

    return this.componentManager.generatedComponent();
    }
}
