/*
 * Gives a data-bound fragment Hilt injection and a component-aware context. On attach it builds a
 * context wrapper once and then injects once through the generated component, cast to
 * OrderTabCallback with this fragment passed as OrderPendingFragment. getContext and the layout
 * inflater hand out Hilt wrappers instead of the raw host context. ViewModels come from Hilt's
 * fragment factory layered over the base factory.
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

public abstract class HiltBaseFragment<binding extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<binding, VM> implements GeneratedComponentManager {
    /**
     * Wrapper around the host context. It stays null until the first attach, or a getContext call
     * made while attached, and is then reused.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injection runs, so a second onAttach on the same instance skips injecting.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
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
        // Views inflated by this fragment get a context wrapper tied to the fragment's component
        // rather than the plain host inflater context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    /**
     * Builds the wrapper at most once; later calls keep the first wrapper even if the base context
     * changes.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
        }
    }

    public HiltBaseFragment(int layout) {
        super(layout);
    }

    @Override
    public Context getContext() {
        // Returns null only while detached and before any wrapper exists; once built, the wrapper
        // is still returned after super.getContext() becomes null.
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
        // Checks that an existing wrapper still belongs to the activity being attached; the first
        // attach, with no wrapper yet, always passes.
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
        // Flipping the flag before calling into the component means re-entry or a repeat attach
        // does not inject twice.
        if (!this.injected) {
            this.injected = true;
            ((OrderTabCallback) generatedComponent()).onOrderTabShown((OrderPendingFragment) this);
        }
    }
}
