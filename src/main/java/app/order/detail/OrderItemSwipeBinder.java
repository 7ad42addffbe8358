/*
 * Prepares the swipe layout of one pending-order row when it is bound: unless the fragment's order
 * type is "6", the row's swipeLayout is registered with the fragment's SwipeRevealCoordinator
 * under the order's id; otherwise dragging on that layout is locked. The item must be non-null or
 * the check below fails.
 */
package app.order.detail;


import kotlin.Unit;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import com.lorlavex.R;
import com.lorlavex.core.domain.OrderPendingResModel;
import com.lorlavex.presentation.helper.custom.swipereveallayout.SwipeRevealCoordinator;
import com.lorlavex.presentation.helper.custom.swipereveallayout.SwipeRevealLayout;

import kotlin.jvm.internal.Lambda;

public final class OrderItemSwipeBinder extends Lambda implements Function3 {
    public final OrderPendingFragment fragment;

    public OrderItemSwipeBinder(OrderPendingFragment orderPendingFragment) {
        super(3);
        this.fragment = orderPendingFragment;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        View view = (View) o;
        OrderPendingResModel orderPendingResModel = (OrderPendingResModel) o1;
        ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(orderPendingResModel, "item");
        // The cast requires every row layout bound here to contain a SwipeRevealLayout with the id
        // swipeLayout.
        SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) view.findViewById(R.id.swipeLayout);
        // Orders of type "6" cannot be swiped
        if (!Intrinsics.areEqual(this.fragment.getOrderType(), "6")) {
            ((SwipeRevealCoordinator) this.fragment.swipeLayoutFactory.getValue()).bindLayout(swipeRevealLayout, orderPendingResModel.getId());
        } else {
            swipeRevealLayout.setLockDrag(true);
        }
        return Unit.INSTANCE;
    }
}
