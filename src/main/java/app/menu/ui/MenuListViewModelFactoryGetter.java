/*
 * Supplies, when the lazy view model is first resolved, the default view model factory of the
 * activity hosting the given fragment, for MenuListFragment's CartVM.
 */
package app.menu.ui;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuListViewModelFactoryGetter extends Lambda implements Function0 {

  public MenuListViewModelFactoryGetter(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public Object invoke() {
    return FragmentViewModelFactories.getDefaultViewModelFactory(fragment, "requireActivity()");
  }

  public final Fragment fragment;
}
