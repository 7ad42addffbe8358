/*
 * Hilt base for data-binding activities. It builds the activity component lazily and registers a
 * listener that injects the activity once its context is available. It also hands Hilt's
 * view-model factory out as the default.
 */
package app.notifications2;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.vm.BaseAct;
import app.base.vm.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltActivityBase<binding extends ViewDataBinding, VM extends BaseViewModel> extends BaseAct<binding, VM> implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public HiltActivityBase(int layoutID) {
    super(layoutID);
    // Registering in the constructor puts the listener in place before the context-available
    // callback fires; the listener performs the one-time injection.
    this.addOnContextAvailableListener(new NotificationsActivityContextListener(this));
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
    // Hilt's factory wraps the superclass default, which serves as the delegate for view models
    // Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
