/*
 * Hand-written Hilt hookup for PrepMealAvailabilityFragment on top of BaseFragment. When attached,
 * initContextWrapper wraps the framework context in a Hilt fragment context wrapper once. inject
 * then hands this fragment to the lazily created component cast to FragmentReadyListener, calling
 * onFragmentReady. getContext and onGetLayoutInflater expose the wrapper, not the raw context.
 * BaseFragment's hooks are forwarded: hasLoadingState to allowsBack, onViewReady to
 * updateCalendarConstraints, and state to onRenderState.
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

public abstract class BaseHiltFragmentD<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<B,VM> implements GeneratedComponentManager {
    /**
     * Volatile so generatedComponent's unlocked check sees a fully constructed manager from
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stays null until initContextWrapper runs on an attached fragment; set only once.
     */
    public ContextWrapper baseContext;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked inside the lock so only one manager exists even when first calls race.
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
        // Views inflated through the returned inflater receive the Hilt wrapper as their context.
        return cloneInContext.from(
                FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    public final void initContextWrapper() {
        if (baseContext == null) {
            Context context = super.getContext();
            baseContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }


    public BaseHiltFragmentD(int layoutId) {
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
        // IllegalStateException if a wrapper already exists for an activity other than the one
        // attaching now.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // Repeating after onAttach(Activity) changes nothing, because both calls below check their
        // own done flag.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public void inject() {
        if (!injected) {
            // Marked before the call so repeated attaches skip it; the cast requires a
            // PrepMealAvailabilityFragment.
            injected = true;
            ((FragmentReadyListener) generatedComponent()).
                    onFragmentReady((PrepMealAvailabilityFragment) this);
        }
    }

    // The names PrepMealAvailabilityFragment gives BaseFragment's members.
    public abstract boolean allowsBack();

    public abstract void updateCalendarConstraints();

    public abstract void onRenderState(ApiRenderState apiRenderState);

    /**
     * Empty default that a subclass may override to drop cached views.
     */
    public void clearViewCache() {
    }

    @Override
    public boolean hasLoadingState() {
        return allowsBack();
    }

    @Override
    public void onViewReady() {
        updateCalendarConstraints();
    }

    @Override
    public void state(ApiRenderState apiRenderState) {
        onRenderState(apiRenderState);
    }
}
