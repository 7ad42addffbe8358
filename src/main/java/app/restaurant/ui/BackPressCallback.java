/*
 * Restores an edited menu item when the user leaves AddMenuItemFragment with back. It finds the
 * item object in its section's list with indexOf, which compares by equals, and replaces it with
 * the fragment's saved copy. It then pops one back stack entry, whether or not anything was
 * replaced.
 */
package app.restaurant.ui;

import androidx.activity.OnBackPressedCallback;

import com.lorlavex.core.domain.MenuModel;
import com.lorlavex.core.domain.SubMenu;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BackPressCallback extends OnBackPressedCallback {
   public final AddMenuItemFragment owner;
   public final MenuModel model;
   public final Ref.ObjectRef<SubMenu> selectedRef;

   @Override
   public void handleOnBackPressed() {
      MenuModel section = this.model;
      // index stays -1 when the section, its list or the item is missing, and then nothing is
      // replaced.
      int index = -1;
      if (section != null) {
         List<SubMenu> items = section.getItems();
         if (items != null) {
            index = CollectionsKt.indexOf(items, this.selectedRef.element);
         }
      }

      if (index >= 0) {
         section = this.model;
         if (section != null) {
            List<SubMenu> items = section.getItems();
            if (items != null) {
               SubMenu replacement = this.owner.selectedSubMenu;
               // If the item was found, the saved copy must not be null; checkNotNull throws
               // otherwise.
               Intrinsics.checkNotNull(replacement);
               items.set(index, replacement);
            }
         }
      }

      this.owner.requireActivity().getSupportFragmentManager().popBackStack();
   }

   public BackPressCallback(MenuModel model, Ref.ObjectRef<SubMenu> selectedRef, AddMenuItemFragment owner) {
      super(true);
      this.model = model;
      this.selectedRef = selectedRef;
      this.owner = owner;
   }
}
