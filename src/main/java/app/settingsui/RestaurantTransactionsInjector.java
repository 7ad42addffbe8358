package app.settingsui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.lorlavex.presentation.main.settingsmodule.view.RestaurantTransactionsAct;

/**
 * RestaurantContextListener casts the activity component to this interface to inject the screen.
 */
@EntryPoint
@InstallIn(ActivityComponent.class)
public
interface RestaurantTransactionsInjector
{
    /**
     * Injects the members of the restaurant transactions screen.
     * @param activity the activity to inject
     */
    void injectRestaurantTransactions(RestaurantTransactionsAct activity);
}
