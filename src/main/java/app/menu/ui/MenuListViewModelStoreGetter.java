/*
 * Supplies the hosting activity's ViewModelStore as the store producer for MenuListFragment's
 * CartVM, so that view model lives in and is shared through the activity.
 */
package app.menu.ui;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuListViewModelStoreGetter extends Lambda implements Function0 {

  public MenuListViewModelStoreGetter(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public Object invoke() {
    return FragmentViewModelStores.getViewModelStore(fragment, "requireActivity()", "requireActivity().viewModelStore");
  }

  public final Fragment fragment;
}
