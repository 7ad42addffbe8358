/*
 * Supplies a ViewModelStore for the wrapped fragment each time it is invoked; ChatListFragment
 * passes it as the store source of its lazily created view model.
 */
package app.chat;

import androidx.fragment.app.Fragment;

import app.menu.ui.FragmentViewModelStores;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreSupplier extends Lambda implements Function0 {

  public final Fragment fragment;

  @Override
  public Object invoke() {
    return FragmentViewModelStores.getViewModelStore(
        this.fragment, "requireActivity()", "requireActivity().viewModelStore");
  }

  public ActivityStoreSupplier(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
