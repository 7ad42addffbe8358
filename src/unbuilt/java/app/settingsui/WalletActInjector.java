package app.settingsui;

import com.lorlavex.presentation.main.settingsmodule.view.WalletAct;

/**
 * Members-injection entry point taking a WalletAct; declares nothing else.
 */
public interface WalletActInjector {

    void inject(WalletAct walletAct);

}
