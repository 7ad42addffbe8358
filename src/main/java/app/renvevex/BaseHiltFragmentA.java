/*
 * Connects BaseFragment to Hilt by hand and maps its hooks onto abstract methods named for
 * ChefCreationTypeFragment. On attach, initContextWrapper wraps the framework context in a Hilt
 * fragment context wrapper once. inject then hands this fragment to the lazily created fragment
 * component, cast to SelectionListener. getContext and onGetLayoutInflater give out the wrapper
 * instead of the raw context, and Hilt's factory wraps the view-model factory. The baseContext and
 * injected fields make wrapping and injection happen at most once per instance.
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

public abstract class BaseHiltFragmentA<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<B,VM> implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked check in generatedComponent sees a manager that another thread has
     * published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Hilt wrapper around the attach context; null until initContextWrapper first runs on an
     * attached fragment.
     */
    public ContextWrapper baseContext;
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

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // Returns an inflater whose context is a Hilt wrapper around the original inflater, so
        // views created through it receive that wrapper as their context.
        return cloneInContext.from(
                FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    public final void initContextWrapper() {
        if (baseContext == null) {
            Context context = super.getContext();
            baseContext = FragmentComponentManager.createContextWrapper(context, this);
        }
    }


    public BaseHiltFragmentA(int layoutId) {
        super(layoutId);
    }

    @Override
    public Context getContext() {
        // Returns null whenever the fragment is not attached.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        // Builds the wrapper on demand if no attach callback has created it yet.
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
        // Throws IllegalStateException if a wrapper already exists for a different activity, that
        // is, the same instance is being attached to a second host.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // The framework may also route attach through onAttach(Activity); the repeat is harmless
        // because both calls below return early once done.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public void inject() {
        if (!injected) {
            // The cast throws ClassCastException unless this instance is a
            // ChefCreationTypeFragment.
            injected = true;
            ((SelectionListener) generatedComponent()).onSelected((ChefCreationTypeFragment) this);
        }
    }

    // The names ChefCreationTypeFragment gives BaseFragment's members.
    public abstract boolean isBackEnabled();

    public abstract void setupTitle();

    public abstract void renderApiState(ApiRenderState apiRenderState);

    /**
     * Empty default; a subclass overrides it to drop cached views.
     */
    public void clearViewCache() {
    }

    @Override
    public boolean hasLoadingState() {
        return isBackEnabled();
    }

    @Override
    public void onViewReady() {
        setupTitle();
    }

    @Override
    public void state(ApiRenderState apiRenderState) {
        renderApiState(apiRenderState);
    }
}
