package app.entry;

import com.lorlavex.presentation.main.entrymodule.view.ForgotPasswordAct;

/**
 * Injection entry point the generated component is cast to for ForgotPasswordAct.
 */
public interface ForgotPasswordEntryPoint {
    void inject(ForgotPasswordAct forgotPasswordAct);
}
