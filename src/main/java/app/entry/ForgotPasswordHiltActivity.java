/*
 * Abstract base activity joined to Hilt by hand. Its constructor registers a context listener that
 * injects the activity once. generatedComponent lazily builds a single ActivityComponentManager,
 * which serves both that injection and the Hilt view-model factory.
 */
package app.entry;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.base.vm.BaseAct;
import app.base.vm.BaseViewModel;

public abstract class ForgotPasswordHiltActivity<binding extends ViewDataBinding, VM extends BaseViewModel> extends BaseAct<binding, VM>
        implements GeneratedComponentManager {

    /**
     * volatile for the double-checked lock below, so other threads see a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * ForgotPasswordContextListener reads and sets this flag to keep injection to a single run.
     */
    public boolean injected = false;

    public ForgotPasswordHiltActivity(int layoutId) {
        super(layoutId);
        // Injection runs when the activity's context becomes available, not in the constructor.
        addOnContextAvailableListener(new ForgotPasswordContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager once, thread-safely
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
        // Hilt's activity factory takes the superclass factory as its fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
