/*
 * Click handler for chat list rows, given to the list adapter. A click on a row's root view stores
 * the room id in the view model and adds a ChatRoomFrag to the chat activity. When the row's
 * unread count is missing or non-zero, it also broadcasts the message-count action to the widget
 * class.
 */
package app.chat;

import android.content.Intent;
import android.view.View;

import com.lorlavex.R;
import com.lorlavex.core.domain.ChatRoomResModel;
import com.lorlavex.presentation.main.chatmodule.model.ChatVm;
import com.lorlavex.presentation.main.chatmodule.view.ChatAct;
import com.lorlavex.presentation.main.chatmodule.view.ChatRoomFrag;
import com.lorlavex.presentation.main.widgets.view.DabbOrderWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChatRowClickHandler extends Lambda implements Function3 {

    public final ChatListFragment listFrag;

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Unboxes the adapter's generic arguments into the view, the row item and the position.
        invoke((View) p1, (ChatRoomResModel) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public ChatRowClickHandler(ChatListFragment f) {
        super(3);
        this.listFrag = f;
    }

    public final void invoke(View view, ChatRoomResModel item, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(item, "item");
        // Clicks on other views inside the row are ignored.
        if (view.getId() == R.id.root) {
            ChatVm viewModel = listFrag.getViewModel();
            String id = item.getId();
            // A room without an id fails here, before any navigation happens.
            Intrinsics.checkNotNull(id);
            // Set before the room fragment is added, so that fragment, whose scroll listener reads
            // getRoomId, finds the chosen room.
            viewModel.setRoomId(id);
            ChatAct.addFragment ((ChatAct)listFrag.requireActivity(), new ChatRoomFrag(), true, null, 4);
            Integer unreadCount = item.getUnreadCount();
            // Let the home screen widget refresh its message count
            if (unreadCount == null || unreadCount != 0) {
                Intent intent = new Intent(listFrag.requireContext(), DabbOrderWidget.class);
                intent.setAction("com.lorlavex.message.count");
                listFrag.requireContext().sendBroadcast(intent);
            }

        }
    }
}
