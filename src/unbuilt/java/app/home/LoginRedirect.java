package app.home;

import android.content.Intent;

import com.lorlavex.presentation.main.entrymodule.view.LoginAct;

/**
 * Opens LoginAct and finishes this activity and those below it in the task, so Back cannot return
 * to them.
 */
public final class LoginRedirect extends di.m_2 implements ci.a_2<sh.x_2> {
    public final RestaurantImagesFrag restaurantImagesFrag;

    public LoginRedirect(RestaurantImagesFrag restaurantImagesFrag) {
        super(0);
        this.restaurantImagesFrag = restaurantImagesFrag;
    }

    @Override
    public sh.x_2 invoke() {
        this.restaurantImagesFrag.startActivity(new Intent(this.restaurantImagesFrag.requireActivity(), LoginAct.class));
        this.restaurantImagesFrag.requireActivity().finishAffinity();
        return sh.x_2.a;
    }
}
