/*
 * Hilt entry point in the activity component, used to inject a WalletAct's fields.
 */
package app.settingsui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.lorlavex.presentation.main.settingsmodule.view.WalletAct;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface WalletActInjector {

    void inject(WalletAct walletAct);

}
