package app.renvevex;

import com.lorlavex.presentation.main.virtualkitchenmodule.view.RenveVexAct;

/**
 * Member injector whose only target is RenveVexAct.
 */
public interface KitchenInjector {
    void inject(RenveVexAct obj);
}
