package app.chat;

public interface ChatListInjector {

  /**
   * Hilt hook that injects a ChatListFragment, called once per fragment instance.
   */
  void inject(ChatListFragment fragment);
}
