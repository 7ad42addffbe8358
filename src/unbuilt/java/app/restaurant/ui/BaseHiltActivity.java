package app.restaurant.ui;

import androidx.databinding.ViewDataBinding;

import app.base.vm.BaseAct;

import app.base.vm.BaseViewModel;

import components.GeneratedComponentManager;

import viewmodels.HiltViewModelFactories;

public abstract class BaseHiltActivity<Binding extends ViewDataBinding, VM extends BaseViewModel> extends BaseAct<Binding, VM> implements GeneratedComponentManager {
   /**
    * Must stay volatile for the double-checked lock, or another thread could see a partly built
    * manager.
    */
   public volatile dagger.hilt.android.internal.managers.a_2 component;
   public final Object componentLock;
   public boolean injected;

   // Creates the component manager lazily with double-checked locking.
   @Override
   public final Object generatedComponent() {
      if (this.component == null) {
         synchronized(this.componentLock) {
            if (this.component == null) {
               this.component = new dagger.hilt.android.internal.managers.a_2(this);
            }
         }
      }

      return this.component.b();
   }

   @Override
   public androidx.lifecycle.u0_2.b_2 getDefaultViewModelProviderFactory() {
      androidx.lifecycle.u0_2.b_2 factory = super.getDefaultViewModelProviderFactory();
      // Wraps the base factory instead of replacing it.
      return HiltViewModelFactories.getActivityFactory(this,  factory);
   }

   public BaseHiltActivity(int layoutRes) {
      super(layoutRes);
      this.componentLock = new Object();

      // Registered in the constructor, so injection runs when a context first becomes available.
      this.addOnContextAvailableListener(new RestaurantInjector(this));
   }
}
