/*
 * Returns, for any non-null order item and any position, a one-element list holding the pair (33,
 * true); neither the item's content nor the position changes the result. Being stateless, it is
 * shared through INSTANCE.
 */
package app.order.detail;


import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import com.lorlavex.core.domain.OrderPendingResModel;

import kotlin.jvm.internal.Lambda;

public final class PendingOrderPairProvider extends Lambda implements Function2 {
    public static final PendingOrderPairProvider INSTANCE = new PendingOrderPairProvider();

    public PendingOrderPairProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        OrderPendingResModel item = (OrderPendingResModel) o;
        ((Number) o1).intValue();
        Intrinsics.checkNotNullParameter(item, "$noName_0");
        return CollectionsKt.listOf(new Pair<>(33, Boolean.TRUE));
    }
}
