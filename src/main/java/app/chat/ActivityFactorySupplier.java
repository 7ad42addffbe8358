/*
 * Supplies, on each invoke, a default ViewModel factory for the wrapped fragment; ChatListFragment
 * passes it as the factory source of its lazy view model.
 */
package app.chat;

import androidx.fragment.app.Fragment;

import app.menu.ui.FragmentViewModelFactories;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityFactorySupplier extends Lambda implements Function0 {

  public final Fragment fragment;

  @Override
  public Object invoke() {
    return FragmentViewModelFactories.getDefaultViewModelFactory(this.fragment, "requireActivity()");
  }

  public ActivityFactorySupplier(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
