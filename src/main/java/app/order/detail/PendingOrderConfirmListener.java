/*
 * Confirms completion of one pending order from a dialog button: on click it records the row
 * position in the fragment's pendingPosition and asks the fragment's OrderPendVM to mark the order
 * with this id complete through markCompleteOrderCoroutine. The fragment, position and order are
 * fixed when the listener is built.
 */
package app.order.detail;

import kotlin.coroutines.Continuation;

import android.content.DialogInterface;

import app.base.vm.BaseViewModel;
import app.ordermodule.coroutine.MarkCompleteOrderCoroutineKt;

import kotlin.jvm.internal.Intrinsics;

import com.lorlavex.core.domain.OrderPendingResModel;
import com.lorlavex.presentation.main.ordermodule.model.OrderPendVM;

import java.util.Objects;

public final class PendingOrderConfirmListener implements DialogInterface.OnClickListener {
    public final OrderPendingFragment owner;
    public final int position;
    public final OrderPendingResModel pendingOrder;

    public PendingOrderConfirmListener(OrderPendingFragment orderPendingFragment, int i, OrderPendingResModel orderPendingResModel) {
        this.owner = orderPendingFragment;
        this.position = i;
        this.pendingOrder = orderPendingResModel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        OrderPendingFragment orderPendingFragment = this.owner;
        int itemPosition = this.position;
        OrderPendingResModel orderPendingResModel = this.pendingOrder;
        Intrinsics.checkNotNullParameter(orderPendingFragment, "this$0");
        Intrinsics.checkNotNullParameter(orderPendingResModel, "$item");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
        // Only start a completion request when none is in progress
        if (orderPendingFragment.pendingPosition == -1) {
            // The position is stored before launching, so later confirmations do nothing until
            // pendingPosition returns to -1.
            orderPendingFragment.pendingPosition = itemPosition;
            // The view model and the order id must both be non-null, or the checks that follow
            // fail before any request starts.
            OrderPendVM viewModel = orderPendingFragment.getViewModel();
            String id = orderPendingResModel.getId();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(id, "id");
            // Example: with pendingPosition -1, confirming the order at row 4 stores 4 above, then
            // launches the completion for that order's id here.
            BaseViewModel.coroutineScopeHandler$default(viewModel, null, (scope, c) -> MarkCompleteOrderCoroutineKt.markCompleteOrderCoroutine(viewModel, id, (Continuation) c), 1, null);
        }
    }
}
