/*
 * Observer shared by the cart screen's two LiveData subscriptions. Kind 0 redraws the cart list
 * through rvUtil when it exists. Any other kind recomputes the cart total in the view model. The
 * emitted value is not read in either case.
 */
package app.menu.ui;

import androidx.lifecycle.Observer;

import ui.recycler.RecyclerViewUtil;

public final class ChefObserver implements Observer {

    // 0: cart items changed, otherwise: chef changed
    public final int kind;

    public final CartFragment fragment;

    public ChefObserver(CartFragment cartFragment, int i) {
        this.kind = i;
        this.fragment = cartFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                RecyclerViewUtil recyclerViewUtil = this.fragment.rvUtil;
                if (recyclerViewUtil != null) {
                    recyclerViewUtil.refresh();
                }
                return;
            }
            default:
                this.fragment.getViewModel().updateCartTotal();
                return;
        }
    }
}
