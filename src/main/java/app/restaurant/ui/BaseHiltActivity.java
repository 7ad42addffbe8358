/*
 * Base for Hilt-injected activities: it builds its component manager on demand and sends default
 * view model creation through Hilt's activity factory. The constructor registers a
 * RestaurantInjector. When the context becomes available, that injector asks generatedComponent
 * for the component and injects once, guarded by injected.
 */
package app.restaurant.ui;


import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.databinding.ViewDataBinding;

import app.base.vm.BaseAct;

import app.base.vm.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltActivity<Binding extends ViewDataBinding, VM extends BaseViewModel> extends BaseAct<Binding, VM> implements GeneratedComponentManager {
   public volatile ActivityComponentManager component;
   /**
    * Set in the constructor before the listener that calls generatedComponent is registered, so
    * the lock exists by the time it is needed.
    */
   public final Object componentLock;
   /**
    * Set to true by RestaurantInjector before injecting, so later context callbacks skip
    * injection.
    */
   public boolean injected;

   // Creates the component manager lazily with double-checked locking.
   @Override
   public final Object generatedComponent() {
      if (this.component == null) {
         synchronized(this.componentLock) {
            if (this.component == null) {
               this.component = new ActivityComponentManager(this);
            }
         }
      }

      return this.component.generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
      // Hands the base factory to Hilt's activity factory, which wraps it.
      return DefaultViewModelFactories.getActivityFactory(this,  factory);
   }

   public BaseHiltActivity(int layoutRes) {
      super(layoutRes);
      this.componentLock = new Object();

      this.addOnContextAvailableListener(new RestaurantInjector(this));
   }
}
