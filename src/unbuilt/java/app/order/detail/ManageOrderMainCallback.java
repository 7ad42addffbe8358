package app.order.detail;

/**
 * Passes the ManageOrderMainFragment being shown to the implementer.
 */
public interface ManageOrderMainCallback {
    void onManageOrderShown(ManageOrderMainFragment manageOrderMainFragment);
}
