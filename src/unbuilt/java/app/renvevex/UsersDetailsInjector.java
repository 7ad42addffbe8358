package app.renvevex;

import com.lorlavex.presentation.main.virtualkitchenmodule.view.UsersChefDetailsAct;

/**
 * Member injector whose only target is UsersChefDetailsAct.
 */
public interface UsersDetailsInjector {
    void inject(UsersChefDetailsAct obj);
}
