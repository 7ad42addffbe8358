/*
 * Abstract base for a pending-order row binding: it holds the swipe layout and the title and price
 * text views as final fields, plus public fields for the order, an expanded flag and a click
 * listener, which start as null.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.lorlavex.core.domain.OrderPendingResModel;
import com.lorlavex.presentation.helper.custom.swipereveallayout.SwipeRevealLayout;

public abstract class OrderPendingBinding extends ViewDataBinding {
    public OrderPendingResModel mOrder;
    public Boolean mExpanded;
    public android.view.View.OnClickListener mClickListener;

    public final SwipeRevealLayout swipeLayout;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final com.google.android.material.textview.MaterialTextView priceText;

    public OrderPendingBinding(Object bindingComponent, android.view.View root,
                               int localFieldCount, SwipeRevealLayout swipeLayout, com.google.android.material.textview.MaterialTextView titleText, com.google.android.material.textview.MaterialTextView priceText) {
        super(bindingComponent, root, localFieldCount );
        this.swipeLayout = swipeLayout;
        this.titleText = titleText;
        this.priceText = priceText;
    }
}
