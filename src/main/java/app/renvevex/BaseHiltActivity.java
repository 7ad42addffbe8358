/*
 * Base activity that connects BaseAct to Hilt by hand. generatedComponent lazily creates one
 * ActivityComponentManager and returns its component. The view-model factory is wrapped by Hilt's.
 * The constructor registers a context-available listener that performs field injection once. The
 * component is cast to UsersDetailsInjector and this activity to UsersChefDetailsAct, so that
 * listener throws ClassCastException for any subclass of another type.
 */
package app.renvevex;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.vm.BaseAct;
import app.base.vm.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManager;
import com.lorlavex.presentation.main.virtualkitchenmodule.view.UsersChefDetailsAct;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseAct<B,VM> implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully published.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so that two threads racing on the first call still
                // create only one manager.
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
                this, super.getDefaultViewModelProviderFactory());
    }

    public BaseHiltActivity(int layoutId) {
        super(layoutId);
        // Injects the activity once, as soon as its context becomes available
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    ((UsersDetailsInjector) generatedComponent()).inject((UsersChefDetailsAct) BaseHiltActivity.this);
                }
            }
        });
    }
}
