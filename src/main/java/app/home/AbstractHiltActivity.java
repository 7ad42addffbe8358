/*
 * Creates the activity's Hilt component lazily, on first request, and injects the activity once
 * from the first context-available callback. View models come from Hilt's activity factory, which
 * wraps the base factory.
 */
package app.home;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lorlavex.presentation.main.homemodule.model.ReviewVM;
import com.lorlavex.presentation.main.homemodule.view.ReviewAct;

import app.base.vm.BaseAct;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of ReviewAct (layout act_review, ReviewVM): owns the activity component and injects
 * ReviewAct through ReviewActListener once a context is available.
 */
public abstract class AbstractHiltActivity extends BaseAct<ViewDataBinding, ReviewVM> implements GeneratedComponentManager {
    /**
     * volatile so a thread outside the lock sees a fully built manager in the double-checked
     * creation below.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public AbstractHiltActivity(int layoutId) {
        super(layoutId);
        // Registered in the constructor so it runs when the context arrives; the injected flag
        // stops a later callback from injecting twice.
        addOnContextAvailableListener(context -> {
            if (!injected) {
                injected = true;
                ((ReviewActListener) generatedComponent()).onReviewAct((ReviewAct) this);
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so two racing threads cannot build two managers.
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
