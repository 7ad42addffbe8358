/*
 * Handles clicks on the rows of the list in HouseRecomFragment, choosing an action by the clicked
 * view's id. The checkbox toggles selection, with at most three selected items, counted in the
 * fragment's selectedCount. The card opens AddSpecialDishFrag for that item, and the delete icon
 * asks for confirmation before running SubMenuSelectAction. Clicks on any other view do nothing.
 */
package app.restaurant.ui;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import app.base.vm.BaseFragment;
import app.bindingadapters.MiscUtilKt;
import ui.recycler.RecyclerViewUtil;

import com.lorlavex.R;
import com.lorlavex.core.domain.SubMenu;
import com.lorlavex.presentation.main.restaurantmodule.view.HouseRecomAct;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuItemActionHandler extends Lambda implements Function3 {
   public final HouseRecomFragment fragment;

   @Override
   public Object invoke(Object view, Object item, Object position) {
      // Entry point for the three-argument function type; it unboxes the position, forwards the
      // call and always returns Unit.
      this.invoke((View)view, (SubMenu)item, ((Number)position).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(View view, SubMenu item, int position) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(item, "item");
      int id = view.getId();
      if (id != R.id.cb_selected) {
         if (id != R.id.cv_house) {
            if (id == R.id.iv_delete) {
               FragmentActivity activity = this.fragment.requireActivity();
               String message = this.fragment.getString(R.string.e_delete_special_dish, item.getName());
               String yes = this.fragment.getString(R.string.yes);
               String no = this.fragment.getString(R.string.no);
               Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
               Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.e_del…_special_dish, item.name)");
               Intrinsics.checkNotNullExpressionValue(yes, "getString(Strings.yes)");
               // Confirming runs SubMenuSelectAction with the fragment, the item and its position;
               // declining runs EmptyAction.
               MiscUtilKt.showDialog$default(activity, null, message, yes, no, false, new SubMenuSelectAction(this.fragment, item, position), EmptyAction.INSTANCE, null, 145);
            }
         } else {
            HouseRecomAct act = (HouseRecomAct)this.fragment.requireActivity();
            AddSpecialDishFrag dishFragment = new AddSpecialDishFrag();
            String subMenuId = item.getSubMenuId();
            // The item's subMenuId goes into the new fragment's arguments as the value of the
            // second pair.
            dishFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("11", "13"), new Pair<>("14", subMenuId)}));
            HouseRecomAct.showFragment$default(act, dishFragment, true, false, 4);
         }
      } else if (!item.isAvailableForOrder()) {
         HouseRecomFragment owner = this.fragment;
         String message = owner.getString(R.string.this_menu_disabled);
         Intrinsics.checkNotNullExpressionValue(message, "getString(Strings.this_menu_disabled)");
         BaseFragment.showErrorSnackbar$default(owner, message, null, null, 6, null);
         item.setSelected(false);
         RecyclerViewUtil recyclerHelper = this.fragment.rvUtilHouseRecom;
         if (recyclerHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvUtilHouseRecom");
            throw null;
         }

         recyclerHelper.refresh();
      } else {
         Boolean selected = item.isSelected();
         // isSelected returns a Boolean object, and a null value throws here.
         Intrinsics.checkNotNull(selected);
         // Unchecking always succeeds and lowers the count. Checking succeeds only while fewer
         // than three items are selected, so the count must stay in step with the flags. Example:
         // with selectedCount at 3, a fourth tap shows the limit message, clears the flag and
         // refreshes the list so the checkbox reverts.
         if (selected) {
            this.fragment.selectedCount--;
            item.setSelected(false);
         } else {
            HouseRecomFragment owner = this.fragment;
            if (owner.selectedCount < 3) {
               item.setSelected(true);
               this.fragment.selectedCount++;
            } else {
               String message = owner.getString(R.string.can_not_select_more_than_3);
               Intrinsics.checkNotNullExpressionValue(message, "getString(Strings.can_not_select_more_than_3)");
               BaseFragment.showErrorSnackbar$default(owner, message, null, null, 6, null);
               item.setSelected(false);
               RecyclerViewUtil recyclerHelper = this.fragment.rvUtilHouseRecom;
               if (recyclerHelper == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("rvUtilHouseRecom");
                  throw null;
               }

               recyclerHelper.refresh();
            }
         }
      }

   }

   public MenuItemActionHandler(HouseRecomFragment fragment) {
      super(3);
      this.fragment = fragment;
   }
}
