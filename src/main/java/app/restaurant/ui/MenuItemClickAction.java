/*
 * Click handler for a sub-menu row inside a menu section, dispatching on the clicked view's id.
 * The add and edit icons open AddMenuItemFragment in AddMenuAct with the section id, and edit also
 * passes the item's subMenuId. The delete icon shows a yes/no dialog that runs
 * DeleteMenuItemAction2 on yes and does nothing on no. After the click, the row's swipe layout is
 * closed through the fragment's swipe manager.
 */
package app.restaurant.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.lorlavex.R;
import com.lorlavex.core.domain.MenuModel;
import com.lorlavex.core.domain.SubMenu;
import com.lorlavex.presentation.main.restaurantmodule.view.AddMenuAct;

import app.bindingadapters.MiscUtilKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class MenuItemClickAction extends Lambda implements Function3 {
    public final MenuModel section;
    public final MenuListFragment fragment;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        View v1 = (View) o;
        SubMenu subMenu = (SubMenu) o1;
        ((Number) o2).intValue();
        int id = v1.getId();
        Fragment targetFragment;
        Bundle bundle;
        // ivAdd is tested first and delete and edit are handled in its else branch. Any other id
        // only closes the swipe layout.
        if (id != R.id.ivAdd) {
            if (id == R.id.ivDeleteItem) {
                Context context = fragment.requireContext();
                String message = fragment.getString(R.string.e_delete_menu_item, subMenu.getName());
                String positiveText = fragment.getString(R.string.yes);
                String negativeText = fragment.getString(R.string.no);
                // The message includes the item's name. Yes runs the delete action and no runs the
                // shared no-op.
                MiscUtilKt.showDialog(context, null, message, positiveText, negativeText, false,
                        new DeleteMenuItemAction2(fragment, section, subMenu), EmptyAction2.INSTANCE, null, 145);
            } else if (id == R.id.ivEditItem) {
                targetFragment = new AddMenuItemFragment();
                Pair[] pairs = new Pair[2];
                String subMenuId = subMenu.getSubMenuId();
                // Edit passes both subMenuId and sectionId, while add passes only sectionId. That
                // is the only difference between the two fragments opened.
                pairs[0] = new Pair<>("subMenuId", subMenuId);
                String sectionId = section.getId();
                pairs[1] = new Pair<>("sectionId", sectionId);
                bundle = BundleKt.bundleOf(pairs);
                targetFragment.setArguments(bundle);
                // requireActivity is cast to AddMenuAct, so this handler requires a fragment
                // hosted by that activity.
                AddMenuAct.showFragment((AddMenuAct) fragment.requireActivity(), targetFragment, true, false, 4);
            }
        } else {
            targetFragment = new AddMenuItemFragment();
            Pair[] pairs = new Pair[1];
            String sectionId = section.getId();
            pairs[0] = new Pair<>("sectionId", sectionId);
            bundle = BundleKt.bundleOf(pairs);
            targetFragment.setArguments(bundle);
            AddMenuAct.showFragment((AddMenuAct) fragment.requireActivity(), targetFragment, true, false, 4);
        }
        // Runs after every branch, including a click on an unknown id. It uses the same subMenuId
        // key that SwipeMenuItemAction bound.
        MenuListFragment.getSwipeManager(fragment).close(subMenu.getSubMenuId());
        return Unit.INSTANCE;
    }

    public MenuItemClickAction(MenuModel section, MenuListFragment fragment) {
        super(3);
        this.section = section;
        this.fragment = fragment;
    }
}
