/*
 * Row bind action for the sub-menu list. It registers each row's swipe layout with the fragment's
 * swipe manager under the item's subMenuId. MenuItemClickAction later closes the layout through
 * that same key.
 */
package app.restaurant.ui;

import android.view.View;

import com.lorlavex.R;
import com.lorlavex.core.domain.SubMenu;
import com.lorlavex.presentation.helper.custom.swipereveallayout.SwipeRevealLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SwipeMenuItemAction extends Lambda implements Function3 {
    public final MenuListFragment fragment;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        View subView = (View) o;
        SubMenu subMenu = (SubMenu) o1;
        ((Number) o2).intValue();
        // Expects every row to contain a swipeLayout view. The found view is cast directly to
        // SwipeRevealLayout.
        SwipeRevealLayout layout = (SwipeRevealLayout) subView.findViewById(R.id.swipeLayout);
        MenuListFragment.getSwipeManager(fragment).bindLayout(layout, subMenu.getSubMenuId());
        return Unit.INSTANCE;
    }

    public SwipeMenuItemAction(MenuListFragment fragment) {
        super(3);
        this.fragment = fragment;
    }
}
