/*
 * Base data-binding fragment that wires a BaseFragment into Hilt. A FragmentComponentManager is
 * built lazily under a lock, and the fragment's context and layout inflater are wrapped so lookups
 * go through Hilt. Attaching the fragment creates the wrapper and runs inject(), which passes the
 * fragment to the component at most once per instance. BaseFragment's hooks hasLoadingState,
 * onViewReady and state forward to the abstract shouldRetainBinding, init and render.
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

public abstract class HiltBindingFragment<binding extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<binding, VM> implements GeneratedComponentManagerHolder {
    /**
     * Built once from the first non-null base context and reused after that, even across
     * re-attach.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so that readers outside the lock in generatedComponent see a fully built manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object lock = new Object();
    /**
     * Guards inject() so the component handles this fragment only once.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.lock) {
                // Double-checked locking: only one manager is created, even if several threads
                // race here.
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater's context is wrapped so views it inflates resolve through this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void initContextWrapper() {
        // Later calls keep the first wrapper, which is why onAttach(Activity) checks that it still
        // belongs to the same activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public HiltBindingFragment(int i) {
        super(i);
    }

    @Override
    public Context getContext() {
        // Returns null whenever the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        // Only reached when attached, so super.getContext() is non-null for the wrapper.
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A wrapper from an earlier attach whose activity differs fails the check below with an
        // IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Injection runs after the wrapper exists.
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // This overload skips the same-activity check and injects directly.
        inject();
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before the hand-off. The cast requires this instance to be a
        // RenveVexFragment; any other subclass throws ClassCastException.
        this.injected = true;
        ((Callback) generatedComponent()).handle((RenveVexFragment) this);
    }

    @Override
    public GeneratedComponentManager<?> componentManager() {
        // Called first so that the field is never null when it is returned.
        generatedComponent();
        return fragmentComponentManager;
    }

    // The names RenveVexFragment gives BaseFragment's members.
    public abstract boolean shouldRetainBinding();

    public abstract void init();

    public abstract void render(ApiRenderState apiRenderState);

    /**
     * No-op by default; subclasses may override it.
     */
    public void clearCache() {
    }

    @Override
    public boolean hasLoadingState() {
        // Answers BaseFragment's hasLoadingState with the subclass's shouldRetainBinding.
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
