/*
 * Hilt entry point in the fragment component; the room fragment base casts its generated component
 * to this type to inject a ChatRoomFrag.
 */
package app.chat;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.lorlavex.presentation.main.chatmodule.view.ChatRoomFrag;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatRoomInjector {

  public abstract void inject(ChatRoomFrag fragment);
}
