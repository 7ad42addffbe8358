/*
 * Context-available callback that injects the chat activity through its Hilt entry point the first
 * time a context exists.
 */
package app.chat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorlavex.presentation.main.chatmodule.view.ChatAct;

public class ChatActContextListener implements OnContextAvailableListener {

    public final BaseChatActivity activity;

    public ChatActContextListener(BaseChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {

        BaseChatActivity activity = this.activity;

        // Setting the flag first makes any later callback a no-op; the cast means this listener
        // only works when the activity is a ChatAct.
        if (!activity.injected) {
            activity.injected = true;
            ((ChatActInjector)activity.generatedComponent()).inject((ChatAct)activity);
        }
    }
}
