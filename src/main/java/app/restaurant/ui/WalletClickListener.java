/*
 * Click handler for the restaurant wallet screen. Action 0 opens WalletDialogFragment. Any other
 * code starts the wallet view model's restaurant flow for the restaurant of the user held in the
 * session.
 */
package app.restaurant.ui;

import android.view.View;

import app.base.vm.BaseViewModel;
import app.settingsui.WalletDialogFragment;
import settings.coroutines.RestaurantDcxFlowKt;
import kotlin.coroutines.Continuation;

import com.lorlavex.core.domain.LoginUser;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.presentation.main.restaurantmodule.view.WalletRestaurantAct;
import com.lorlavex.presentation.main.settingsmodule.model.WalletVM;

public final class WalletClickListener implements View.OnClickListener {
    public final int action;
    public final WalletRestaurantAct activity;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        switch (action) {
            case 0:
                {
                    // Shown with an empty tag through the activity's fragment manager.
                    new WalletDialogFragment().show(activity.getSupportFragmentManager(), "");
                    return;
                }
            default:
                {
                    WalletRestaurantAct activity = this.activity;
                    WalletVM viewModel = activity.getViewModel();
                    LoginUser user = activity.getSession().getLoginUser();
                    String id;
                    RestaurantDetails restaurantDetails;
                    // The id is null when no user is logged in or the user has no restaurant
                    // details.
                    if (user != null && (restaurantDetails = user.getRestaurantDetails()) != null) {
                        id = restaurantDetails.getId();
                    } else {
                        id = null;
                    }
                    // A missing id becomes the empty string, so the flow still launches rather
                    // than being skipped.
                    String restaurantId = id != null ? id : "";
                    // Runs in the view model's coroutine scope. The lambda captures the final
                    // restaurantId computed just above.
                    BaseViewModel.launch(viewModel, null, (scope, c) -> RestaurantDcxFlowKt.restaurantDcxFlow(viewModel, restaurantId, (Continuation) c), 1, null);
                    return;
                }
        }
    }

    public WalletClickListener(WalletRestaurantAct activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
