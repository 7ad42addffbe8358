package app.entry;

import com.lorlavex.presentation.main.entrymodule.view.MainAct;

/**
 * Injection entry point the generated component is cast to for MainAct.
 */
public interface MainEntryPoint {
    void inject(MainAct mainAct);
}
