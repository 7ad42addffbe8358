/*
 * Sends the user to the login screen from RestaurantImagesFrag when invoked as a callback. It then
 * finishes the current activity together with the activities below it in the task that share its
 * affinity, so pressing back does not return to them.
 */
package app.home;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.Intent;

import com.lorlavex.presentation.main.entrymodule.view.LoginAct;

public final class LoginRedirect extends Lambda<Unit> implements Function0<Unit> {
    public final RestaurantImagesFrag restaurantImagesFrag;

    public LoginRedirect(RestaurantImagesFrag restaurantImagesFrag) {
        super(0);
        this.restaurantImagesFrag = restaurantImagesFrag;
    }

    @Override
    public Unit invoke() {
        this.restaurantImagesFrag.startActivity(new Intent(this.restaurantImagesFrag.requireActivity(), LoginAct.class));
        this.restaurantImagesFrag.requireActivity().finishAffinity();
        return Unit.INSTANCE;
    }
}
