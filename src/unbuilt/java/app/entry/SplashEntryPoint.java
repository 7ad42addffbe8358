package app.entry;

import com.lorlavex.presentation.main.entrymodule.view.SplashAct;

/**
 * Injection entry point the generated component is cast to for SplashAct.
 */
public interface SplashEntryPoint {
    void inject(SplashAct splashAct);
}
