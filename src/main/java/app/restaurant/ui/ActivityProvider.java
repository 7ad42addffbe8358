/*
 * Supplies, on each call, the default ViewModel factory that FragmentViewModelFactories gives for
 * the held fragment; AddMenuItemFragment passes it as the factory source for its lazily created
 * MenuVM.
 */
package app.restaurant.ui;

import androidx.fragment.app.Fragment;

import app.menu.ui.FragmentViewModelFactories;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityProvider extends Lambda implements Function0 {
   public final Fragment fragment;

   @Override
   public Object invoke() {
      return FragmentViewModelFactories.getDefaultViewModelFactory(this.fragment, "requireActivity()");
   }

   public ActivityProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
