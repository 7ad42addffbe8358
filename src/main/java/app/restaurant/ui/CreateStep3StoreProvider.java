/*
 * Supplies the ViewModelStore for CreateRestaurantStep3Fragment's RestaurantVM lazy. The store is
 * looked up through FragmentViewModelStores only when that lazy first resolves, never when this
 * object is built.
 */
package app.restaurant.ui;

import androidx.fragment.app.Fragment;

import app.menu.ui.FragmentViewModelStores;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateStep3StoreProvider extends Lambda implements Function0 {

   public final Fragment fragment;

   public CreateStep3StoreProvider(Fragment fragment) {
      super(0);

      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      return FragmentViewModelStores.getViewModelStore(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
   }
}
