package app.settingsui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.vm.BaseDialogFragment;
import app.base.vm.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Makes a data-bound dialog fragment compatible with Hilt: the fragment component is
 * created lazily and the fragment is injected once it gets attached.
 */
public abstract class BaseHiltFragment<binding extends ViewDataBinding, VM extends
        BaseViewModel> extends BaseDialogFragment<binding,VM> implements GeneratedComponentManager<Object> {

    // ContextWrapper for this Fragment.
    public ContextWrapper contextWrapper;

    // Whether the fragment has been injected already.
    public boolean componentInjected = false;

    // Hilt's FragmentComponentManager which provides the generated component.
    public volatile FragmentComponentManager componentManager;

    // Guards the lazy creation of the component manager.
    public final Object componentLock = new Object();

    /**
     * Double-checked locking: the volatile field lets the unlocked check see only a fully built
     * manager, and the lock makes sure at most one manager is created per fragment.
     */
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
     * Inflating through a FragmentContextWrapper gives every view inflated by this fragment a
     * context from which Hilt can reach the fragment component.
     */
    @NonNull
    @CallSuper
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }


    /**
     * {@inheritDoc}
     *
     * <p>If you override this method you must call up to the super implementation:
     *
     * <blockquote><pre>
     * &#64;Override
     * public void onAttach(@NonNull Context context) {
     *   super.onAttach(context);
     *   ...
     * }
     * </pre></blockquote>
     */
    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        // super.onAttach must run first so super.getContext() returns the host context that
        // initContextWrapper wraps.
        super.onAttach(context);
        initContextWrapper();
        // androidx Fragment.onAttach(Context) also calls onAttach(Activity) when the host is an
        // activity, so both overloads can run on one attach; the flag in inject keeps this to one
        // injection.
        inject();
    }

    /**
     * {@inheritDoc}
     *
     * <p>If you override this method you must call up to the super implementation:
     *
     * <blockquote><pre>
     * &#64;Override
     * public void onAttach(@NonNull Activity activity) {
     *   super.onAttach(activity);
     *   ...
     * }
     * </pre></blockquote>
     */
    @Override
    @CallSuper
    @SuppressWarnings("deprecation")
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left over from an earlier attach must belong to the same activity; a different
        // activity fails this check with an IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    /**
     * Returns null whenever the host context is gone, before the first attach or after detach;
     * otherwise the wrapper is returned.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Creates the wrapper once; later calls keep the first one.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models without Hilt injection still come
        // from the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before injecting so a second attach callback skips injection. Only a
     * FeedbackDialogFragment passes the cast below.
     */
    public void inject() {
        if (!this.componentInjected) {
            this.componentInjected = true;
            ((FeedbackDialogInjector) generatedComponent()).inject((FeedbackDialogFragment) this);
        }
    }

}
