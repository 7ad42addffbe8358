package app.entry;

import com.lorlavex.presentation.main.entrymodule.view.SignUpAct;

/**
 * Injection entry point the generated component is cast to for SignUpAct.
 */
public interface SignUpEntryPoint {
    void inject(SignUpAct signUpAct);
}
