package app.menu.ui;

import com.lorlavex.presentation.main.cartmodule.view.MenuCartActivity;

/**
 * The activity component implements this. ActivityContextListener casts to it to inject
 * MenuCartActivity.
 */
public interface MenuCartInjector {
    void injectActivity(MenuCartActivity menuCartActivity);
}
