/*
 * Adds Hilt injection and a component-aware context to a data-bound fragment. The first attach
 * creates a context wrapper and injects once through the generated component, viewed as
 * ManageOrderMainCallback, with this fragment passed as ManageOrderMainFragment. Both getContext
 * and onGetLayoutInflater return Hilt wrappers, and ViewModels are created by Hilt's fragment
 * factory over the base one.
 */
package app.order.detail;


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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragmentImpl<binding extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<binding, VM> implements GeneratedComponentManager {
    /**
     * Lazily created wrapper over the host context, reused for the lifetime of this fragment
     * instance once made.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectIfNeeded so the component is called at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile check avoids the lock after the first call; the inner check under
        // componentLock keeps racing threads from creating two managers.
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
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater from the base fragment so inflated views see this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
        }
    }

    public HiltBaseFragmentImpl(int layout) {
        super(layout);
    }

    @Override
    public Context getContext() {
        // Null is returned only when detached with no wrapper yet; after the first wrapper exists
        // it is returned even while detached.
        if (super.getContext() != null || componentContext != null) {
            ensureComponentContext();
            return componentContext;
        }
        return null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // With no wrapper yet the check passes; otherwise the wrapper's activity must be the same
        // activity now attaching.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    public void injectIfNeeded() {
        // The flag is set first, so a repeated onAttach finds it true and returns without
        // injecting again.
        if (!this.injected) {
            this.injected = true;
            ((ManageOrderMainCallback) generatedComponent()).onManageOrderShown((ManageOrderMainFragment) this);
        }
    }
}
