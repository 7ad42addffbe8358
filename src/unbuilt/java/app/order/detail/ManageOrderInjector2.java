package app.order.detail;

import com.lorlavex.presentation.main.ordermodule.view.ManageOrderAct;

/**
 * Component contract with a single member-injection method for ManageOrderAct.
 */
public interface ManageOrderInjector2 {
    void inject(ManageOrderAct manageOrderAct);
}
