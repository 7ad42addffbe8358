/*
 * Hilt set-up with the same shape as the other HiltBaseFragment variants, here injecting through
 * FragmentInjector2. getContext, the layout inflater and the default ViewModel factory are routed
 * through Hilt's fragment component manager, and onAttach creates the context wrapper before
 * injecting. BaseFragment's hooks forward to usesToolbar, initViews and renderApiState.
 */
package app.renvevex;


import dagger.hilt.internal.GeneratedComponentManagerHolder;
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
import state.ApiRenderState;

/**
 * Base for RenveVexFragment2. It builds its component lazily and injects the fragment once,
 * on the first attach.
 */
public abstract class HiltBaseFragmentB<binding extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<binding, VM> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    /**
     * Volatile together with componentLock gives double-checked creation, so concurrent first
     * calls build only one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectOnce so that later attaches skip injection.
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

    /**
     * Inflates with a context wrapper tied to this fragment.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Views inflated with the returned inflater get a Hilt context wrapper bound to this
        // fragment rather than the plain context.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Creates the ContextWrapper only once.
     */
    public final void ensureContextWrapper() {
        // Uses super.getContext because the overridden getContext calls back into this method; the
        // wrapper is never cleared, so a later attach reuses it.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public HiltBaseFragmentB(int layoutId) {
        super(layoutId);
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
        // Wraps the inherited default factory in Hilt's fragment factory, so view models created
        // with this default can be Hilt-injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // On a re-attach with an existing wrapper, the wrapper's activity must be the one passed
        // in; otherwise checkState throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context activity) {
        // Unlike the Activity overload, this one makes no activity check before creating the
        // wrapper and injecting.
        super.onAttach(activity);
        ensureContextWrapper();
        injectOnce();
    }

    public void injectOnce() {
        // The flag is set before injecting, so a failing inject is never retried. Only
        // RenveVexFragment2 can pass the cast; any other subclass fails on the first attach.
        if (!injected) {
            injected = true;
            ((FragmentInjector2) generatedComponent()).inject((RenveVexFragment2) this);
        }
    }

    @Override
    public GeneratedComponentManager<?> componentManager() {
        // Forces the manager into existence before the field is returned.
        generatedComponent();
        return componentManager;
    }

    // The names RenveVexFragment2 gives BaseFragment's members.
    public abstract boolean usesToolbar();

    public abstract void initViews();

    public abstract void renderApiState(ApiRenderState apiRenderState);

    public void clearViewCache() {
    }

    @Override
    public boolean hasLoadingState() {
        return usesToolbar();
    }

    @Override
    public void onViewReady() {
        // BaseFragment's onViewReady and state hooks are where initViews and renderApiState run.
        initViews();
    }

    @Override
    public void state(ApiRenderState apiRenderState) {
        renderApiState(apiRenderState);
    }
}
