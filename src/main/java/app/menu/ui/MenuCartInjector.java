/*
 * Hilt entry point on the activity component, through which ActivityContextListener injects a
 * MenuCartActivity's members.
 */
package app.menu.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.lorlavex.presentation.main.cartmodule.view.MenuCartActivity;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface MenuCartInjector {
    void injectActivity(MenuCartActivity menuCartActivity);
}
