package app.order.detail;

/**
 * Component contract that OrderPendingHiltBase casts its component to, so it can inject
 * OrderPendingFrag.
 */
public interface OrderPendingFragInjector {
    void inject(OrderPendingFrag orderPendingFragment);
}
