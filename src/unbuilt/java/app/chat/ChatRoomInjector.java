package app.chat;

import com.lorlavex.presentation.main.chatmodule.view.ChatRoomFrag;

public interface ChatRoomInjector {

  /**
   * Hilt hook that injects a ChatRoomFrag, called once per fragment instance.
   */
  public abstract void inject(ChatRoomFrag fragment);
}
