/*
 * Supplies Hilt wiring for the event activity. generatedComponent builds the
 * ActivityComponentManager once under a double-checked lock and returns its component. The
 * constructor registers ViewEventContextListener, which uses that component to inject the
 * activity. View models come from Hilt's activity factory wrapping the default one.
 */
package app.settingsui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.vm.BaseAct;
import app.base.vm.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of the event screen: the activity component is created
 * lazily and the activity is injected once a context is available.
 */
public abstract class ViewEventBaseActivity<binding extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseAct<binding, VM> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked first null check in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Flipped by ViewEventContextListener before it injects, keeping injection to a single run per
     * instance.
     */
    public boolean injected = false;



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

    public ViewEventBaseActivity(int layoutId) {
        super(layoutId);
        // Registered during construction so the listener is in place before the context arrives.
        addOnContextAvailableListener(new ViewEventContextListener(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
