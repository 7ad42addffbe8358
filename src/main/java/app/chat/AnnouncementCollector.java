/*
 * Coroutine body run when an announcement reaches the chat list. It marks the fragment as
 * refreshing from an announcement, empties the list through resetList and asks the view model for
 * the first page of rooms again. ChatListFragment hands a fresh instance to its announcer, and
 * create makes further copies that all point at the same fragment.
 */
package app.chat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

/* ChatListFrag$listenAnnouncement$1 */
@DebugMetadata(
  c = "com.lorlavex.presentation.main.chatmodule.view.ChatListFrag$listenAnnouncement$1",
  f = "ChatListFrag.kt",
  l = {},
  m = "invokeSuspend"
)
public final class AnnouncementCollector extends SuspendLambda implements Function2<Object, Object, Object> {

  public final ChatListFragment listFrag;

  @Override
  public Object invoke(Object param1, Object param2) {
    return ((AnnouncementCollector) (Continuation)
                create(param1, (Continuation) param2))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    ResultKt.throwOnFailure($result);

    this.listFrag.refreshOnAnnounce = true;
    this.listFrag.resetList();
    // resetList has just set pageOffset to 0, so this reload always starts at the first page of
    // 10, the same page size the load-more listener uses.
    listFrag.getViewModel().chatRoom(10, listFrag.pageOffset, "restaurant");
    return Unit.INSTANCE;
  }

  public AnnouncementCollector(ChatListFragment listFrag, Continuation<? super AnnouncementCollector> continuation) {
    super(2, (Continuation) continuation);
    this.listFrag = listFrag;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    // Each coroutine run needs its own instance; the copy keeps the same fragment reference and
    // takes the new completion.
    return new AnnouncementCollector(this.listFrag, (Continuation) completion);
  }
}
