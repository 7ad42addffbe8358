/*
 * Supplies the ViewModelProvider.Factory for CreateRestaurantStep3Fragment's RestaurantVM lazy.
 * FragmentViewModelFactories is asked for the held fragment's factory only when that lazy
 * resolves.
 */
package app.restaurant.ui;

import androidx.fragment.app.Fragment;

import app.menu.ui.FragmentViewModelFactories;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateStep3FactoryProvider extends Lambda implements Function0 {

   public final Fragment fragment;

   public CreateStep3FactoryProvider(Fragment fragment) {
      super(0);

      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      return FragmentViewModelFactories.getDefaultViewModelFactory(this.fragment, "requireActivity()");
   }
}
