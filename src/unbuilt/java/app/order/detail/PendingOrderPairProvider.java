package app.order.detail;

import c0.p0_2;

import ci.p_2;

import com.lorlavex.core.domain.OrderPendingResModel;

import di.m_2;

/**
 * A two-argument function over a pending order and its position. The position must be a Number or
 * the cast throws.
 */
public final class PendingOrderPairProvider extends m_2 implements p_2 {
    public static final PendingOrderPairProvider INSTANCE = new PendingOrderPairProvider();

    public PendingOrderPairProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        OrderPendingResModel item = (OrderPendingResModel) o;
        ((Number) o1).intValue();
        p0_2.f(item, "$noName_0");
        // The result is built only from the constants 33 and TRUE, never from the item.
        return nb.d_2.j(new sh.l_2<>(33, Boolean.TRUE));
    }
}
