/*
 * Adds Hilt to BaseFragment manually for DishAvailabilityFragment. On attach, initContextWrapper
 * wraps the framework context in a Hilt fragment context wrapper once. inject then calls
 * onDishSelected on the lazily created component cast to DishSelectListener, passing this
 * fragment. getContext and onGetLayoutInflater give out the wrapper in place of the raw context,
 * and the view-model factory is wrapped by Hilt's. BaseFragment's hasLoadingState, onViewReady and
 * state are routed to isBottomNavVisible, setupViews and renderState.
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

public abstract class BaseHiltFragmentE<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<B,VM> implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Created lazily by initContextWrapper once attached; kept for later getContext calls.
     */
    public ContextWrapper baseContext;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock so racing first calls still build one manager.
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
        // Returns an inflater whose context is the Hilt wrapper, which views inflated through it
        // receive.
        return cloneInContext.from(
                FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    public final void initContextWrapper() {
        if (baseContext == null) {
            Context context = super.getContext();
            baseContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }


    public BaseHiltFragmentE(int layoutId) {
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
        // Throws IllegalStateException if the stored wrapper points at another activity than the
        // one attaching.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // Both steps below are idempotent, so a second call after onAttach(Activity) has no
        // effect.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public void inject() {
        if (!injected) {
            // Set first to block repeat injection; the cast requires a DishAvailabilityFragment.
            injected = true;
            ((DishSelectListener) generatedComponent()).onDishSelected((DishAvailabilityFragment) this);
        }
    }

    // The names DishAvailabilityFragment gives BaseFragment's members.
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
