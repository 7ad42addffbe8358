/*
 * Base for data-binding fragments that inject their own Hilt members. It swaps the fragment's
 * context and inflater for Hilt's fragment context wrapper, keeps a single lazily built
 * FragmentComponentManager, and injects on the first onAttach only. Those three pieces of state
 * (wrapper, manager, injected flag) are shared across the methods below, and the component cannot
 * be used before onAttach supplies a base context. BaseFragment's hasLoadingState, onViewReady and
 * state hooks are forwarded to the subclass-named abstract methods, while clearCache has an empty
 * default.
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

public abstract class BaseHiltScreen<Binding extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<Binding, VM> implements GeneratedComponentManagerHolder {
    /**
     * Created at most once from the first non-null base context; getContext always returns this
     * rather than the raw context.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile for the double-checked creation in generatedComponent, so an unlocked read never
     * sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps repeated onAttach calls from injecting members a second time.
     */
    public boolean injected = false;

    public BaseHiltScreen(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get an inflater built on the Hilt fragment context wrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(local, this));
    }

    public final void initContextWrapper() {
        // Once set, the wrapper is never rebuilt, which is why onAttach(Activity) verifies the
        // activity has not changed.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before any attach null is returned; after a detach the already built wrapper is still
        // handed out.
        if (super.getContext() != null || this.contextWrapper != null) {
            initContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models made by the default factory are routed through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Rejects an attach to a different activity while the cached wrapper still refers to the
        // previous one.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Injection follows wrapper creation so the component sees this fragment's wrapped
        // context.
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
        // The flag is set before injecting; the cast demands that this instance be a
        // ChefActiveFragment, the type ChefActiveInjector takes.
        if (!this.injected) {
            this.injected = true;
            ((ChefActiveInjector) generatedComponent()).inject((ChefActiveFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lock taken only while the manager is missing; the inner check stops two threads that
        // both saw null from creating two managers.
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
        // Forces creation so the returned field is not null.
        generatedComponent();
        return componentManager;
    }

    // The names ChefActiveFragment gives BaseFragment's members.
    public abstract boolean shouldRetainBinding();

    public abstract void init();

    public abstract void render(ApiRenderState apiRenderState);

    /**
     * Empty default, so only subclasses that hold cached views need to override it.
     */
    public void clearCache() {
    }

    @Override
    public boolean hasLoadingState() {
        // hasLoadingState answers with the subclass's shouldRetainBinding.
        return shouldRetainBinding();
    }

    @Override
    public void onViewReady() {
        init();
    }

    @Override
    public void state(ApiRenderState apiRenderState) {
        render(apiRenderState);
    }
}
