/*
 * Wires BaseFragment into Hilt manually for GroupOfferFragment. Attaching runs initContextWrapper,
 * which wraps the framework context in a Hilt fragment context wrapper once. It then runs inject,
 * which gives this fragment to the lazily built component cast to ActivityInjector. getContext and
 * onGetLayoutInflater return the wrapper in place of the raw context, and the default view-model
 * factory is wrapped by Hilt's. BaseFragment's hasLoadingState, onViewReady and state call
 * isBottomNavVisible, setupViews and renderState.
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

public abstract class BaseHiltFragmentC<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<B,VM> implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked read in generatedComponent sees a manager another thread created.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Null until the fragment is attached and initContextWrapper runs; afterwards reused for every
     * getContext call.
     */
    public ContextWrapper baseContext;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second check under the lock prevents two managers when first calls race.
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
        // Inflated views get the Hilt wrapper as their context instead of the plain inflater
        // context.
        return cloneInContext.from(
                FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    public final void initContextWrapper() {
        if (baseContext == null) {
            Context context = super.getContext();
            baseContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }


    public BaseHiltFragmentC(int layoutId) {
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
        // Throws IllegalStateException if the existing wrapper belongs to a different activity
        // than the one now attaching.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // A second pass after onAttach(Activity) is harmless since both calls below return early
        // once done.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).inject((GroupOfferFragment) this);
        }
    }

    // The names GroupOfferFragment gives BaseFragment's members.
    public abstract boolean isBottomNavVisible();

    public abstract void setupViews();

    public abstract void renderState(ApiRenderState apiRenderState);

    public abstract void clearViews();

    @Override
    public boolean hasLoadingState() {
        return isBottomNavVisible();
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
