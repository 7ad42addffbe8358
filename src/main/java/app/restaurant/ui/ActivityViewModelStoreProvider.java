/*
 * Returns, each time it is invoked, the ViewModelStore that FragmentViewModelStores gives for the
 * held fragment; AddMenuItemFragment uses it as the store source when it lazily creates its
 * MenuVM.
 */
package app.restaurant.ui;

import androidx.fragment.app.Fragment;

import app.menu.ui.FragmentViewModelStores;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   @Override
   public Object invoke() {
      return FragmentViewModelStores.getViewModelStore(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
   }

   public ActivityViewModelStoreProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
