/*
 * Deletes one cart item after removal is confirmed. Invoking it reads the fragment's CartVM and
 * the item's cart id, then launches DeleteCartItem for that id in the view model's scoped
 * coroutine.
 */
package app.menu.ui;

import kotlin.coroutines.Continuation;

import com.lorlavex.core.domain.Cart;
import com.lorlavex.presentation.main.cartmodule.model.CartVM;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import cart.coroutines.DeleteCartItem;
import app.base.vm.BaseViewModel;

public final class CartRemoveAction extends Lambda implements Function0 {
    public final CartFragment fragment;
    public final Cart item;

    public CartRemoveAction(CartFragment cartFragment, Cart cart) {
        super(0);
        this.fragment = cartFragment;
        this.item = cart;
    }

    @Override
    public Object invoke() {
        CartVM viewModel = this.fragment.getViewModel();
        // The id is read when the action runs, and the coroutine lambda captures that value.
        String cartId = this.item.getCartId();
        Objects.requireNonNull(viewModel);
        // This returns at once, so the deletion finishes later, off this call.
        BaseViewModel.asyncScoped$default(viewModel, null, (scope, c) -> new DeleteCartItem(viewModel, cartId).invoke((Continuation) c), 1, null);
        return Unit.INSTANCE;
    }
}
