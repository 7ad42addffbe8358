/*
 * Base for data-binding fragments that do Hilt member injection by hand. It wraps the fragment's
 * context and layout inflater in Hilt's fragment context wrapper, builds one
 * FragmentComponentManager per instance on first use, and injects on the first onAttach. The
 * wrapper, the component manager and the injected flag are per-instance state shared by these
 * methods, and injection can only happen once onAttach has supplied a base context. It also maps
 * BaseFragment's hasLoadingState, onViewReady and state hooks onto abstract methods that carry the
 * subclass's names.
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

public abstract class BaseHiltDialog<Binding extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<Binding, VM> implements GeneratedComponentManagerHolder {
    /**
     * Built once from the first non-null base context and then reused; getContext hands this out
     * instead of the raw context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stops a second onAttach from injecting members again.
     */
    public boolean injected = false;

    public BaseHiltDialog(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters handed to this fragment's views are rebuilt on top of the Hilt fragment
        // context wrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(local, this));
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later calls keep it even if the base context has
        // changed, which onAttach(Activity) checks for.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before the first attach both are null and null is returned; after a detach an existing
        // wrapper is still returned.
        if (super.getContext() != null || this.contextWrapper != null) {
            initContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so view models obtained through the
        // default factory go through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Fails if a wrapper cached for one activity survives into an attach to a different
        // activity, since the cached wrapper would keep pointing at the old one.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Injection runs after the wrapper exists, because the component is built for this
        // fragment.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    // Hilt member injection, done once per instance
    public void inject() {
        // The flag is set before the call; the cast requires the runtime instance to be an
        // AddLocationFragment, the type FragmentInjector accepts.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((AddLocationFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check inside the lock keeps two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public GeneratedComponentManager<?> componentManager() {
        // Called for its side effect of creating the manager, so the field returned below is
        // non-null.
        generatedComponent();
        return componentManager;
    }

    // The names AddLocationFragment gives BaseFragment's members.
    public abstract boolean handlesBackPress();

    public abstract void setupViews();

    public abstract void renderState(ApiRenderState apiRenderState);

    public abstract void clearViews();

    @Override
    public boolean hasLoadingState() {
        // BaseFragment's hasLoadingState answer comes from the subclass's handlesBackPress.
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
