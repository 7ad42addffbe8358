/*
 * Abstract fragment base that wires the profile fragment into Hilt. It lazily creates one fragment
 * component manager, and it wraps the context and layout inflater so inflated views see the Hilt
 * context. When the fragment attaches, it runs member injection on the first attach only.
 * getContext relies on onAttach having supplied a base context before a wrapper can be built.
 */
package app.profileedit;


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

import com.lorlavex.presentation.main.profilemodule.view.ProfileFrag;



public abstract class HiltProfileFragmentBase<binding extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<binding, VM> implements GeneratedComponentManager {

    /** The cached base Context object that has been wrapped by ViewComponentManager#FragmentContextWrapper. */
    public ContextWrapper contextWrapper;

    /** A boolean to determine whether injection is required on fragment attach. */
    public boolean injected;

    /** The component manager for this fragment. */
    public volatile FragmentComponentManager componentManager;

    /**
     * Shared lock for the one-time creation of componentManager. It is final, so all threads
     * synchronize on the same object.
     */
    public final Object lock = new Object();

    /**
     * Constructs a Fragment with a layout id that can be inflated.
     *
     * @param contentLayoutId the layout resource id.
     */
    public HiltProfileFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
        // false until the first inject call, which flips it before handing the fragment to the
        // component.
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field. Only the first caller creates the manager,
        // and later calls read it without locking.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new  FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater( Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the wrapped context, so they can reach the
        // fragment's Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Created once per fragment instance and then reused. A null check keeps a second
            // attach from replacing it.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null whenever the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
     public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns Hilt's view model factory, which delegates to the superclass factory for
        // anything Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach( Activity activity) {
        super.onAttach(activity);
        // Only the Activity the fragment was first attached to may set its context.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // The context wrapper exists before injection runs.
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach( Context context) {
        super.onAttach(context);
        // Same order as the Activity overload. Because of the injected flag, injection happens
        // once even if both overloads fire.
        ensureContextWrapper();
        inject();
    }

    public void inject() {
        if (!injected) {
            // The cast to ProfileFrag throws ClassCastException if a subclass of another type
            // reaches this first inject call.
            injected = true;
            ((ProfileListener) generatedComponent()).onProfileChanged((ProfileFrag) this);
        }
    }

}
