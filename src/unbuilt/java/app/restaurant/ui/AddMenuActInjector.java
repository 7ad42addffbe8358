package app.restaurant.ui;

import com.lorlavex.presentation.main.restaurantmodule.view.AddMenuAct;

public interface AddMenuActInjector {

    /**
     * Called with the AddMenuAct instance whose members are to be injected.
     */
    void injectAddMenuAct(AddMenuAct act);
}
