/*
 * Binds one menu row by filling its nested rvSubMenu list with the menu's sub-items. It is invoked
 * with the row view, the MenuModel and a position.
 */
package app.restaurant.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorlavex.R;
import com.lorlavex.core.domain.MenuModel;

import java.util.ArrayList;
import java.util.List;

import adapter.BindingListAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class SubMenuRowBinder extends Lambda implements Function3 {
    public final MenuListFragment owner;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        View view = (View) o;
        MenuModel item = (MenuModel) o1;
        ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
        RecyclerView subMenuList = (RecyclerView)view.findViewById(R.id.rvSubMenu);
        List items = item.getItems();
        // The adapter uses row_sub_menu_swipable rows, an empty list when the model has no items,
        // SubMenuToPairFunction for the row data, and click and swipe actions that reach the owner
        // fragment. A fresh adapter is built on every bind.
        BindingListAdapter adapter = new BindingListAdapter(R.layout.row_sub_menu_swipable,
                items == null ? new ArrayList<>() : items, null, null, null, 10, SubMenuToPairFunction.INSTANCE,
                new MenuItemClickAction(item, this.owner), new SwipeMenuItemAction(this.owner), 28);
        subMenuList.setAdapter(adapter);
        return Unit.INSTANCE;
    }

    public SubMenuRowBinder(MenuListFragment owner) {
        super(3);
        this.owner = owner;
    }
}
