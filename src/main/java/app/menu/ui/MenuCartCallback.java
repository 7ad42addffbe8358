/*
 * Listens to the back stack of a menu cart activity: after each change it looks up the fragment
 * shown in the container and, if that is a MenuListFragment, asks it to fetch its cart again.
 */
package app.menu.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorlavex.R;
import com.lorlavex.presentation.main.cartmodule.view.MenuCartActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MenuCartCallback implements FragmentManager.OnBackStackChangedListener {
    /**
     * Picks the switch branch; the only constructor sets 0, so case 0 always runs.
     */
    public final int kind;
    public final Object target;

    public MenuCartCallback(MenuCartActivity menuCartActivity) {
        this.kind = 0;
        this.target = menuCartActivity;
    }

    @Override
    public final void onBackStackChanged() {
        Fragment fragmentH;
        switch (this.kind) {
            case 0: {
                MenuCartActivity activity = (MenuCartActivity) this.target;
                int code = MenuCartActivity.DEFAULT_CODE;
                // Throws if the stored activity is null.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                fragmentH = activity.getSupportFragmentManager().findFragmentById(R.id.container);
                // Reload the cart when the menu list is back on top.
                if (fragmentH instanceof MenuListFragment) {
                    ((MenuListFragment) fragmentH).fetchCart();
                }
                break;
            }
        }
    }
}
