/*
 * Back-press handler for the chat activity's toolbar that pops fragments until one is left, then
 * finishes the activity.
 */
package app.chat;

import com.lorlavex.presentation.helper.custom.view.DabbToolbar;
import com.lorlavex.presentation.main.chatmodule.view.ChatAct;

public final class ToolbarBackHandler implements DabbToolbar.BackPressListener {

    public final ChatAct activity;

    @Override
    public void onBackPressed() {
        // Close the activity when only one fragment is left on the back stack
        if (this.activity.getSupportFragmentManager().getBackStackEntryCount() == 1) {
            this.activity.finish();
        } else {
            // Otherwise only the top fragment is popped and the activity stays open.
            this.activity.getSupportFragmentManager().popBackStack();
        }
    }

    public ToolbarBackHandler(ChatAct activity) {
        super();
        this.activity = activity;
    }
}
