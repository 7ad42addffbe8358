/*
 * Injects the user edit-profile activity once, when its context becomes available, through the
 * component that its Hilt base creates on demand.
 */
package app.profileedit;

import android.content.Context;

import com.lorlavex.presentation.main.profilemodule.view.UserEditProfileAct;

import androidx.activity.contextaware.OnContextAvailableListener;

public class UserEditContextListener implements OnContextAvailableListener {
    public final HiltUserEditActivityBase host;

    public UserEditContextListener(HiltUserEditActivityBase hiltUserEditActivityBase) {
        this.host = hiltUserEditActivityBase;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag is set before injecting, so repeat context callbacks do nothing.
        // Casting host to UserEditProfileAct throws for any other subclass.
        if (!this.host.injected) {
            this.host.injected = true;
            ((UserEditProfileEntryPoint) this.host.generatedComponent()).injectUserEditProfile((UserEditProfileAct) this.host);
        }
    }
}
