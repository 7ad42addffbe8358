/*
 * Hilt entry point in the activity component through which the context listener injects a ChatAct.
 */
package app.chat;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.lorlavex.presentation.main.chatmodule.view.ChatAct;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface ChatActInjector {

  public abstract void inject(ChatAct activity);
}
