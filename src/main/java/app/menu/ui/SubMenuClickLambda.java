/*
 * Click handler for sub-menu rows in SubMenuFragment. A tap on the row body opens a details
 * fragment for that item. A tap on the add button checks three things in order: a non-empty user
 * id, then a complete profile, then the item's edit category. It then either adds the item to the
 * cart at once or opens a customize sheet. A missing or empty user id leads to the login prompt
 * instead.
 */
package app.menu.ui;

import android.content.Context;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorlavex.R;
import com.lorlavex.core.domain.Cart;
import com.lorlavex.core.domain.SubMenu;
import com.lorlavex.presentation.main.cartmodule.model.CartVM;
import com.lorlavex.presentation.main.cartmodule.view.MenuCartActivity;

import app.bindingadapters.MiscUtilKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SubMenuClickLambda
        extends Lambda implements Function3 {
    public final SubMenuFragment fragment;

    public SubMenuClickLambda(SubMenuFragment fragmentRef) {
        super(3);
        this.fragment = fragmentRef;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        View view = (View) o;
        SubMenu menu = (SubMenu) o2;
        int i = ((Number) o3).intValue();

        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(menu, "item");

        // Clicks on views other than clMain and ivAdd do nothing.
        switch (view.getId()) {
            case R.id.clMain:
                Fragment detailsFragment = new MenuItemDetailsFragment();
                // The bundle carries the fixed type tag, the menu index this fragment was built
                // with, and the clicked item's sub-menu id.
                Pair[] pairArr = new Pair[3];
                pairArr[0] = new Pair<>("type", "menuDetails");
                pairArr[1] = new Pair<>("menuIndex", fragment.menuIndex);
                pairArr[2] = new Pair<>("subMenuId", menu.getSubMenuId());

                detailsFragment.setArguments(BundleKt.bundleOf(pairArr));
                // The cast assumes the host is a MenuCartActivity; any other host throws
                // ClassCastException.
                MenuCartActivity.openFragment((MenuCartActivity) fragment.requireActivity(), detailsFragment, true, false, 4);
                break;

            case R.id.ivAdd:
                if (fragment.getPrefs().getUserId() != null) {
                    String userId = fragment.getPrefs().getUserId();
                    // A null or empty user id skips this block and falls through to the login
                    // prompt below. The break inside is what keeps a signed-in user from reaching
                    // that prompt.
                    if (!Intrinsics.areEqual(userId, "")) {
                        if (fragment.getPrefs().isProfileComplete()) {
                            String editCategory = menu.getEditByCategory();
                            Intrinsics.checkNotNull(editCategory);
                            // This is a case-sensitive prefix test. For example, "n1" adds the
                            // item directly, while "N1" opens the customize sheet. A null category
                            // throws at the check above.
                            if (StringsKt.startsWith(editCategory, "n", false)) {
                                fragment.getViewModel().addIntoCart(menu, false);
                            } else {
                                Context context = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                                CartVM cartVM = fragment.getViewModel();
                                // The sheet gets a new Cart that wraps only this sub-menu.
                                Cart cart = new Cart();
                                cart.setMenu(menu);
                                new CustomizeItemSheet(context, cartVM, cart, false, null, null, true, 56).attachAndShow();
                            }
                        } else { // incomplete_profile alert
                            FragmentActivity activity = fragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                            String title = fragment.getString(R.string.incomplete_profile);
                            String message = fragment.getString(R.string.please_add_user_profile_information);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(Strings.please…user_profile_information)");
                            // A signed-in user with an incomplete profile only gets this alert,
                            // and nothing is added to the cart.
                            MiscUtilKt.showDialog(activity, title, message, null, fragment.getString(R.string.ok), false, null, null, null, 244);
                        }
                        break;
                    }
                }
                MenuCartActivity cartActivity = (MenuCartActivity) fragment.requireActivity();
                // The prompt receives a GoogleSignInLauncherLambda so it can start sign-in for
                // this fragment.
                cartActivity.showLoginPrompt(new GoogleSignInLauncherLambda(fragment));
                break;

            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
