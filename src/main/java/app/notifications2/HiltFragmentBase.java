/*
 * Hilt base for data-binding fragments that hands out a Hilt-aware context wrapper and injects the
 * fragment once on attach. The wrapper is created from the real context on first need and reused
 * afterwards. The layout inflater is built on a wrapped context too, so views inflated by the
 * fragment see the same bindings. Injection goes through the fragment component, which is built
 * lazily under a lock.
 */
package app.notifications2;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase<binding extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<binding, VM> implements GeneratedComponentManager {
  /**
   * Created once, on attach or on the first context request, and never reset in this class.
   */
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards injectOnce, so repeated attaches do not inject again.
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

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater so that inflation resolves against this fragment's component and not just
    // the activity's.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  public final void initContextWrapper() {
    // Every caller reaches this only after the superclass context is set, either after the null
    // check in getContext or after super.onAttach, since the wrapper is built from it.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /** The fragment's binding, under the name the list screen reads it by. */
  public binding getViewBinding() {
    return getBinding();
  }

  public HiltFragmentBase(int layoutID) {
    super(layoutID);
  }

  @Override
  public Context getContext() {
    // Returns null whenever the fragment is not attached.
    if (super.getContext() == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // If a wrapper already exists, it must belong to the activity now attaching. A fragment
    // re-attached to a different activity fails here instead of keeping a wrapper around the old
    // one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContextWrapper();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectOnce();
  }

  public void injectOnce() {
    // The flag is set before the call, so a failing inject is not retried; the cast means
    // injection only succeeds for a NotificationsListFragment.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).inject((NotificationsListFragment) this);
    }
  }
}
