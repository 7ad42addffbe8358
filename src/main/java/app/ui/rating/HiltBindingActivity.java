/*
 * Base activity that connects Hilt to a data-binding screen. Its constructor registers
 * AllReviewInjectListener, and that listener obtains the activity component through
 * generatedComponent to inject members. The view model factory is wrapped so Hilt can supply view
 * models.
 */
package app.ui.rating;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.vm.BaseAct;
import app.base.vm.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * This is Hilt Activity, that will take care of all Hilt dependency injection
 */

public abstract class HiltBindingActivity<Binding extends ViewDataBinding, VM extends BaseViewModel> extends BaseAct<Binding, VM> implements GeneratedComponentManager {
     /**
      * AllReviewInjectListener sets this flag so injection runs only once per instance.
      */
     public boolean injected = false;
     public final Object componentLock = new Object();
     public volatile ActivityComponentManager componentManager;
     public HiltBindingActivity(int layoutID){
        super(layoutID);
        addOnContextAvailableListener(new AllReviewInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field and componentLock creates at most one
        // ActivityComponentManager even if threads race.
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
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
