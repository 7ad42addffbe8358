package app.entry;

import com.lorlavex.presentation.main.entrymodule.view.LoginAct;

/**
 * Injection entry point the generated component is cast to for LoginAct.
 */
public interface LoginEntryPoint {
    void inject(LoginAct loginAct);
}
