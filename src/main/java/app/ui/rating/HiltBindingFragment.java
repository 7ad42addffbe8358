/*
 * Base fragment that connects Hilt to a data-binding screen. On attach, initContext builds a Hilt
 * context wrapper once, and inject then performs member injection once through the component from
 * generatedComponent. getContext and onGetLayoutInflater hand out that wrapper, so lookups and
 * inflated views see the fragment's component. The default view model factory is wrapped for Hilt
 * view models.
 */
package app.ui.rating;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

/**
 * This is Hilt Fragment, that will take care of all Hilt dependency injection
 */

public abstract class HiltBindingFragment<Binding extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<Binding, VM> implements GeneratedComponentManager {
    /**
     * Built on first need and then reused, so later calls keep the wrapper of the first host.
     */
    public ContextWrapper componentContext;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field gives one FragmentComponentManager per
        // fragment.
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
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so views inflated here resolve the fragment's Hilt
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public void inject() {
        // Guarded because both onAttach overloads call inject, and the Context overload's super
        // call can also reach the Activity overload.
        if (!injected) {
            injected = true;
            ((AddReviewInjector) generatedComponent()).injectAddReview((AddReviewFragment) this);
        }
    }

    public final void initContext() {
        if (componentContext == null) {
            // Reads the raw host context from the superclass, because this class's getContext
            // calls initContext and would recurse.
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public HiltBindingFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public Context getContext() {
        // Returns null whenever the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }

        initContext();

        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // which happens if an instance is reattached to a new host.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }
}
