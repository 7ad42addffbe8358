/*
 * Gives a dialog fragment its own Hilt component, created lazily under a lock, and a context
 * wrapper built from the attached context. getContext and the layout inflater both hand out
 * wrapped contexts, so views and lookups reach the fragment component. Injection happens on the
 * first onAttach only, and view models come from Hilt's fragment factory.
 */
package app.home;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.vm.BaseDialogFragment;
import app.base.vm.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of RestaurantImagesFrag, a dialog (layout dial_frag_rest_image) shown over the home
 * tab: owns the fragment component, wraps the context and injects through RestaurantImagesListener.
 */
public abstract class AbstractHiltFragmentWithArgs<Binding extends ViewDataBinding, VM extends BaseViewModel> extends BaseDialogFragment<Binding, VM> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * volatile for the double-checked creation in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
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
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so views this dialog inflates can reach the fragment
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public Context getContext() {
        // Returns null whenever the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        // The wrapper is built on first use if getContext runs before onAttach has built it.
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A retained fragment reattached to another activity would keep a wrapper over the old
        // one; this check throws instead.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == FragmentComponentManager.findActivity(context), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Guards against injecting again when the dialog is attached a second time.
        if (!this.injected) {
            this.injected = true;
            ((RestaurantImagesListener) generatedComponent()).onRestaurantImagesReady((RestaurantImagesFrag) this);
        }
    }

    public final void ensureContextWrapper() {
        // Built once from the base context and reused after reattach, which the onAttach check
        // keeps pointing at the same activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }
}
