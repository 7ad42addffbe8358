/*
 * Connects binding fragments to Hilt. It owns the fragment's component manager and wraps the
 * fragment context so lookups through it reach the component. It also sends default ViewModel
 * factories through Hilt and injects members once on attach. Each onAttach creates the context
 * wrapper before inject, and inject builds the component lazily through generatedComponent.
 * getContext and onGetLayoutInflater hand out the wrapped context instead of the host's raw one.
 */
package app.ui.rating;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseBindingFragment<Binding extends ViewDataBinding,  VM extends BaseViewModel> extends BaseFragment<Binding,VM> implements GeneratedComponentManager {

    /**
     * Created on first use and then kept; onAttach(Activity) rejects a later attach to a different
     * activity.
     */
    public ContextWrapper contextWrapper;

    public BaseBindingFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public Context getContext() {
        // Returns null whenever the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        // super.getContext() is known to be non-null here, which initContextWrapper needs to build
        // the wrapper.
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Only the first wrapper is kept, so it stays tied to the activity it was created for.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so Hilt-annotated view models are built
        // by Hilt and others use the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }





    // region Hilt Stuff

    // Lazily holds a reference for the component
    public volatile FragmentComponentManager componentManager;
    // Lock for ensuring that only one component is ever created in a multi-threaded environment
    public final Object componentLock = new Object();
    /**
     * Guards inject so repeated onAttach calls inject members only once.
     */
    public boolean injected = false;

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating a manager.
     */
    @Override public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context lets views inflated for this fragment reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Check if contextWrapper is from a different activity
        boolean isFragInActivity = contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity;
        // Attaching to another activity throws IllegalStateException, because the wrapper and
        // component were built around the first activity.
        Preconditions.checkState(isFragInActivity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public void inject() {
        // The flag is set before injecting, so injection is not retried even if the call throws.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((AddRatingFragment) this);
        }
    }


    // endregion
}
