/*
 * Supplies the ViewModelProvider.Factory for CreateRestaurantStep4Fragment's RestaurantVM lazy.
 * The factory is fetched from FragmentViewModelFactories for the held fragment only when that lazy
 * resolves.
 */
package app.restaurant.ui;

import androidx.fragment.app.Fragment;

import app.menu.ui.FragmentViewModelFactories;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateStep4FactoryProvider extends Lambda implements Function0 {

   public final Fragment fragment;

   public CreateStep4FactoryProvider(Fragment fragment) {
      super(0);

      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      return FragmentViewModelFactories.getDefaultViewModelFactory(this.fragment, "requireActivity()");
   }
}
