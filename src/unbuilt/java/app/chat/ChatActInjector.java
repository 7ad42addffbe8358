package app.chat;

import com.lorlavex.presentation.main.chatmodule.view.ChatAct;

public interface ChatActInjector {

  /**
   * Hilt hook that injects a ChatAct, called once per activity instance.
   */
  public abstract void inject(ChatAct activity);
}
