/*
 * Forwards the custom toolbar's back button to the edit-profile activity's own onBackPressed, so
 * it behaves like the system back key.
 */
package app.profileedit;

import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.lorlavex.presentation.main.profilemodule.view.UserEditProfileAct;

public final class ToolbarBackListener implements DabbToolbar.BackPressListener {
    public final UserEditProfileAct activity;

    public ToolbarBackListener(UserEditProfileAct userEditProfileAct) {
        this.activity = userEditProfileAct;
    }

    @Override
    public final void onBackPressed() {
        this.activity.onBackPressed();
    }
}
