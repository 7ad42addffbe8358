/*
 * Abstract base that joins a data-bound fragment to Hilt injection by hand. It lazily builds one
 * FragmentComponentManager, wraps the fragment's context and layout inflater with the component's
 * context wrapper, and sends default view-model creation through Hilt's fragment factory.
 * Injection runs once from onAttach, after the wrapper exists: the generated component is cast to
 * CuisinesStepListener and handed this fragment. A subclass must therefore be a
 * CuisinesStepFragment. componentManager, componentContext and injected stay set for the
 * fragment's lifetime.
 */
package app.entry;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment<binding extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<binding, VM>
        implements GeneratedComponentManager {

    /**
     * volatile so the double-checked lock in generatedComponent publishes a fully built manager to
     * other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public boolean injected = false;

    public BaseHiltFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager once, thread-safely
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every caller gets its component from this one manager, so injection and view-model
        // creation share the same component.
        return componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null whenever the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        // The wrapper is built on the first attached call and reused afterward, so later calls
        // return the same object.
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment see the component's context wrapper rather than the
        // plain host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        // Only the first call creates the wrapper; later calls keep the existing one.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext =
                    FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // An existing wrapper must belong to this same activity; re-attaching to a different
        // activity fails the state check with the message below.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public void inject() {
        if (!injected) {
            // Set before calling into the component, so a second onAttach skips injection.
            injected = true;
            ((CuisinesStepListener) generatedComponent()).onStepReady((CuisinesStepFragment) this);
        }
    }
}
