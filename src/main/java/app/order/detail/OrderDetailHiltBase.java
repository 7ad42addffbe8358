/*
 * Adds dependency-injection wiring to a data-binding fragment built on BaseFragment. Attaching
 * builds a context wrapper for this fragment and then runs inject a single time; inject lazily
 * creates the FragmentComponentManager, casts its component to OrderListCallback and passes this
 * fragment, as a RestaurantRedirectionFrag, to onOrderSelected. The same wrapper is returned by
 * getContext and used by the layout inflater, and view models come from the factory supplied by
 * DefaultViewModelFactories.
 */
package app.order.detail;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

public abstract class OrderDetailHiltBase<binding extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment<binding, VM>
        implements GeneratedComponentManager<Object> {

    /**
     * Created on first need and then reused; onAttach(Activity) compares the activity behind it
     * with the new host.
     */
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    /**
     * Volatile so other threads passing the unlocked check in generatedComponent never see a
     * partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before the component call, so the second path into inject during the same attach
     * (onAttach(Context) also reaches onAttach(Activity)) does nothing.
     */
    public boolean injected = false;

    /**
     * Double-checked locking on componentLock: after the first call no lock is taken, and two
     * threads racing on the first call still end up sharing one manager.
     */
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

    /**
     * Wraps the inflater's context with this fragment so inflated views use the component-aware
     * context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            Context ctx = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(ctx, this);
        }
    }

    public OrderDetailHiltBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public Context getContext() {
        // Returns null whenever the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        } else {
            // Only reached with a non-null base context, so the lazily created wrapper is never
            // built from null.
            this.ensureContextWrapper();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper cw = this.componentContext;
        // Fails with IllegalStateException when an existing wrapper belongs to another activity
        // than the one now attaching.
        Preconditions.checkState(
                cw == null || FragmentComponentManager.findActivity(cw) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((OrderListCallback)this.generatedComponent())
                    .onOrderSelected((RestaurantRedirectionFrag) this);
        }
    }
}
