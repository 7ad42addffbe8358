/*
 * Hilt entry point in the fragment component that the list fragment base uses to inject
 * ChatListFragment.
 */
package app.chat;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatListInjector {

  void inject(ChatListFragment fragment);
}
