/*
 * Handles taps inside a cart row by branching on the id of the tapped view, given that view, the
 * row's Cart and its position. Minus and plus send a "minus" or "plus" request for the item
 * through the fragment's CartVM. Customize opens a CustomizeItemSheet for the item. Delete shows a
 * confirmation dialog built from string resources, with CartRemoveAction and NoOpAction as its
 * actions. Views with any other id do nothing, and every path returns Unit.
 */
package app.menu.ui;

import android.content.Context;
import android.view.View;

import com.lorlavex.R;
import com.lorlavex.core.domain.Cart;
import com.lorlavex.presentation.main.cartmodule.model.CartVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.bindingadapters.MiscUtilKt;

public final class CartItemClickHandler extends Lambda implements Function3 {
    public final CartFragment fragment;

    public CartItemClickHandler(CartFragment cartFragment) {
        super(3);
        this.fragment = cartFragment;
    }

    @Override
    public Object invoke(Object viewArg, Object itemArg, Object positionArg) {
        View view = (View) viewArg;
        Cart cart = (Cart) itemArg;
        ((Number) positionArg).intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(cart, "item");
        int id = view.getId();
        if (id == R.id.tvMinus) {
            // A special dish sends null instead of its menu id, so the cart id and special dish id
            // identify it; any other item also sends its menu id. The plus branch below builds the
            // same arguments.
            CartVM.addIntoCartWithOptions$default(this.fragment.getViewModel(), cart.getCartId(), cart.isSpecialDish() ? null : cart.getMenuId(), "minus", false, null, cart.getSpecialDishId(), 24);
        } else if (id == R.id.tvPlus) {
            CartVM.addIntoCartWithOptions$default(this.fragment.getViewModel(), cart.getCartId(), cart.isSpecialDish() ? null : cart.getMenuId(), "plus", false, null, cart.getSpecialDishId(), 24);
        } else if (id == R.id.tvCustomize) {
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // The sheet is built on the fragment's context and shares the fragment's CartVM, so
            // changes made in it go through the same view model as the minus and plus buttons.
            new CustomizeItemSheet(requireContext, this.fragment.getViewModel(), cart, false, null, null, false, 120).attachAndShow();
        } else if (id == R.id.ivDelete) {
            Context requireContext2 = this.fragment.requireContext();
            String string = this.fragment.getString(R.string.e_remove_cart_item);
            String string2 = this.fragment.getString(R.string.yes);
            String string3 = this.fragment.getString(R.string.no);
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            Intrinsics.checkNotNullExpressionValue(string, "getString(Strings.e_remove_cart_item)");
            Intrinsics.checkNotNullExpressionValue(string2, "getString(Strings.yes)");
            // Nothing is removed here: CartRemoveAction runs only if the dialog calls it, and
            // NoOpAction is passed as the other action alongside the yes and no labels.
            MiscUtilKt.showDialog(requireContext2, null, string, string2, string3, false, new CartRemoveAction(this.fragment, cart), NoOpAction.INSTANCE, null, 145);
        }
        return Unit.INSTANCE;
    }
}
