/*
 * Chooses the next screen from saved preferences when the splash video finishes. A first launch
 * goes to the walkthrough, and a missing token goes to the dashboard. A signed-in user without a
 * birth date goes to the profile step, and any other user goes to the dashboard with the splash
 * activity's two paths. Each branch passes the same flag list, and the splash closes afterward.
 */
package app.entry;


import kotlin.collections.CollectionsKt;
import android.media.MediaPlayer;

import androidx.core.os.BundleKt;

import com.lorlavex.core.domain.LoginUser;
import com.lorlavex.presentation.main.entrymodule.view.LetUsKnowYouAct;
import com.lorlavex.presentation.main.entrymodule.view.SplashAct;
import com.lorlavex.presentation.main.entrymodule.view.WalkThroughAct;
import com.lorlavex.presentation.main.homemodule.view.DashboardAct;

import app.base.vm.BaseAct;
import dagger.hilt.internal.Preconditions;

import kotlin.Pair;

public final class SplashCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SplashAct activity;

    public SplashCompletionListener(SplashAct splashAct) {
        this.activity = splashAct;
    }

    // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP; the int before the last argument marks the defaulted parameters
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SplashAct splashAct = this.activity;
        // Key "5" holds the first-launch flag
        if (splashAct.getPrefs().prefs.getBoolean("5", true)) {
            BaseAct.startActivity$default(splashAct, WalkThroughAct.class, null, CollectionsKt.listOf(67108864), false, 10, null);
            // Remember-me is switched off only on the first-launch path.
            splashAct.getPrefs().setRememberMe(false);
        } else {
            String token = splashAct.getPrefs().getAccessToken();
            // A null token counts as empty, so both cases go to the dashboard with no extras.
            if ((token == null ? "" : token).length() == 0) {
                BaseAct.startActivity$default(splashAct, DashboardAct.class, null, CollectionsKt.listOf(67108864), false, 10, null);
            } else {
                LoginUser loginUser = splashAct.getPrefs().getUser();
                String dob = loginUser == null ? null : loginUser.getDob();
                // A null user, a null birth date and an empty birth date all count as missing and
                // lead to LetUsKnowYouAct.
                if ((dob == null || dob.length() == 0 ? 1 : 0) != 0) {
                    BaseAct.startActivity$default(splashAct, LetUsKnowYouAct.class, null, CollectionsKt.listOf(67108864), false, 10, null);
                } else {
                    // This is the only branch that passes a bundle, keyed type and id from
                    // videoPath and secondaryPath. The mask 10 elsewhere sets bits 2 and 8,
                    // defaulting the bundle and the last boolean. Here 8 leaves only the boolean
                    // defaulted.
                    BaseAct.startActivity$default(splashAct, DashboardAct.class, BundleKt.bundleOf(new Pair<>("type", splashAct.videoPath), new Pair<>("id", splashAct.secondaryPath)), CollectionsKt.listOf(67108864), false, 8, null);
                }
            }
        }
        // Runs after whichever activity was started.
        splashAct.closeScreen();
    }
}
