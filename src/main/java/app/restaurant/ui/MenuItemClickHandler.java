/*
 * Dispatches clicks from menu section rows in MenuListFragment by view id: the delete icon asks
 * for confirmation before the section is removed, the edit icon opens AddMenuSectionFragment
 * filled with the section's id and name, and any other id is ignored.
 */
package app.restaurant.ui;

import android.content.Context;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.lorlavex.R;
import com.lorlavex.core.domain.MenuModel;
import com.lorlavex.presentation.main.restaurantmodule.view.AddMenuAct;

import app.bindingadapters.MiscUtilKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class MenuItemClickHandler extends Lambda implements Function3 {
    public final MenuListFragment menuFragment;

    public MenuItemClickHandler(MenuListFragment menuFragment) {
        super(3);
        this.menuFragment = menuFragment;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        View v1 = (View) o;
        MenuModel item = (MenuModel) o1;
        int id = v1.getId();
        // Delete is tested first and the edit test sits inside the non-delete path, so an id that
        // is neither falls straight through to the Unit return.
        if (id != R.id.ivDelete) {
            if (id == R.id.ivEdit) {
                Fragment fragment = new AddMenuSectionFragment();
                Pair[] params = new Pair[2];
                String sectionId = item.getId();
                params[0] = new Pair<>("sectionId", sectionId);
                String sectionName = item.getName();
                params[1] = new Pair<>("sectionName", sectionName);
                fragment.setArguments(BundleKt.bundleOf(params));
                // The cast needs the fragment to be hosted by AddMenuAct; any other host throws
                // ClassCastException here.
                AddMenuAct.showFragment$default((AddMenuAct) menuFragment.requireActivity(), fragment, true, false, 4);
            }
        } else {
            Context context = menuFragment.requireContext();
            String message = menuFragment.getString(R.string.e_delete_section);
            String yes = menuFragment.getString(R.string.yes);
            // "Yes" runs DeleteMenuItemAction for this item and "no" runs the do-nothing
            // NoOpAction2, so nothing is deleted until the user confirms.
            MiscUtilKt.showDialog$default(context, null, message, yes, menuFragment.getString(R.string.no), true,
                    new DeleteMenuItemAction(menuFragment, item), NoOpAction2.INSTANCE, null, 129);
        }
        return Unit.INSTANCE;
    }
}
