/*
 * Hooks BaseFragment into Hilt by hand for ChefCreationFragment. On attach, initContextWrapper
 * wraps the framework context in a Hilt fragment context wrapper, and inject passes this fragment
 * to the lazily created component cast to SignatureSelectListener. The baseContext and injected
 * fields keep both steps to at most once per instance. getContext and onGetLayoutInflater hand out
 * the wrapper rather than the raw context. BaseFragment's hasLoadingState, onViewReady and state
 * are forwarded to handlesBackPress, setupViews and renderState.
 */
package app.renvevex;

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
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import state.ApiRenderState;

public abstract class BaseHiltFragmentB<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<B,VM> implements GeneratedComponentManager {
    /**
     * Volatile so the first, unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Wrapper around the attach context, null until the first initContextWrapper call on an
     * attached fragment.
     */
    public ContextWrapper baseContext;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so concurrent first calls create a single manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // The returned inflater's context is a Hilt wrapper around the original inflater, which
        // inflated views then receive.
        return cloneInContext.from(
                FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    public final void initContextWrapper() {
        if (baseContext == null) {
            Context context = super.getContext();
            baseContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }


    public BaseHiltFragmentB(int layoutId) {
        super(layoutId);
    }

    @Override
    public Context getContext() {
        // Returns null whenever the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = baseContext;
        // Fails with IllegalStateException when a wrapper already exists for another activity,
        // meaning the instance is attached to a second host.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // If attach also passed through onAttach(Activity), the second round below does nothing,
        // because baseContext is set and injected is true.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public void inject() {
        if (!injected) {
            // Set before injecting so a repeated attach never injects twice; the cast below
            // requires a ChefCreationFragment.
            injected = true;
            ((SignatureSelectListener) generatedComponent()).
                    onSignatureSelected((ChefCreationFragment) this);
        }
    }

    // The names ChefCreationFragment gives BaseFragment's members.
    public abstract boolean handlesBackPress();

    public abstract void setupViews();

    public abstract void renderState(ApiRenderState apiRenderState);

    public abstract void clearViews();

    @Override
    public boolean hasLoadingState() {
        return handlesBackPress();
    }

    @Override
    public void onViewReady() {
        setupViews();
    }

    @Override
    public void state(ApiRenderState apiRenderState) {
        renderState(apiRenderState);
    }
}
