/*
 * Base fragment that connects TasksFragment to Hilt. The constructor passes a layout id through to
 * BaseFragment. Attaching creates one context wrapper around a fragment component that is built on
 * first request, then injects once through TasksFragmentEntryPoint. getContext and
 * onGetLayoutInflater both return contexts tied to that component, and default view-model creation
 * is routed through Hilt's fragment factory.
 */
package app.rewards2;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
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

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for TasksFragment only: inject() casts this to it, so any other subclass fails
 * with ClassCastException on attach.
 */
public abstract class HiltSecondaryLayoutFragment<Binding extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<Binding, VM> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    /**
     * The flag is set before the entry point is called, so both attach overloads can call inject
     * while injection still happens once.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Throws IllegalStateException if this fragment is reattached to a different activity than
        // the one its saved wrapper was built from.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final Object generatedComponent() {
        if (this.componentManager != null) {
            return this.componentManager.generatedComponent();
        }

        // The lock is entered only while no manager has been published. The null check inside it
        // keeps two racing threads from creating two components.
        synchronized (this.componentLock) {
            if (null == this.componentManager) {
                this.componentManager =
                        new FragmentComponentManager(this);
            }
        }

        return this.componentManager.generatedComponent();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);

        // A fresh wrapper is made for each inflater request, so inflated views can reach the
        // fragment component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // This uses super.getContext() because the overridden getContext calls this method and
            // would otherwise loop.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * The int is the layout resource id that BaseFragment uses to inflate the view.
     */
    public HiltSecondaryLayoutFragment(int i) {
        super(i);
    }

    public Context getContext() {
        // Returns null whenever the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    public void inject() {
        if (!this.injected) {
            injected = true;
            ((TasksFragmentEntryPoint) generatedComponent()).inject((rewards.TasksFragment) this);
        }
    }
}
