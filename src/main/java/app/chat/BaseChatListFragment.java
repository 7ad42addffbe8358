/*
 * Hilt wiring for the chat list fragment. On attach it checks that the fragment is not being
 * attached to a different activity, builds a context wrapper once, and injects through the
 * ChatListInjector entry point of a lazily created component. getContext, the layout inflater and
 * the default ViewModel factory are all routed through Hilt wrappers tied to this fragment.
 */
package app.chat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.vm.BaseFragment;
import app.base.vm.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class BaseChatListFragment<binding extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<binding, VM> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity act) {
        super.onAttach(act);
        ContextWrapper wrapper = this.componentContext;
        boolean sameActivity = true;
        // A wrapper built on an earlier attach must belong to this same activity; a retained
        // fragment attached again to another activity fails the state check below.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != act) {
            sameActivity = false;
        }
        Preconditions.checkState(
                sameActivity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        this.initContextWrapper();
        this.inject();
    }

    public BaseChatListFragment(int layoutId) {
        super(layoutId);
    }

    /**
     * The flag keeps injection to a single run, even though both onAttach overloads call this
     * method.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ChatListInjector)this.generatedComponent()).inject((ChatListFragment)this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            // super.getContext is used, not this class's override, because the override calls back
            // into this method.
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped with this fragment, so they can reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Returns null whenever the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        } else {
            // Builds the wrapper on demand, so a caller gets the wrapped context even when
            // initContextWrapper has not yet run from onAttach.
            this.initContextWrapper();
            return (Context)this.componentContext;
        }
    }

    @Override
    public final Object generatedComponent() {
        // One manager per fragment: the volatile read avoids locking once it is set, and the inner
        // check prevents a second creation under contention.
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }
}
