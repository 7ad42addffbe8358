/*
 * Load-more listener for a chat room's messages that pages forward using the fragment's pageIndex
 * and pageSize.
 */
package app.chat;

import com.lorlavex.presentation.main.chatmodule.model.ChatVm;
import com.lorlavex.presentation.main.chatmodule.view.ChatRoomFrag;

import ui.recycler.ScrollListener;

public final class ChatRoomScrollListener implements ScrollListener {
    public final ChatRoomFrag frag;

    @Override
    public final void onLoadMore(int position, int numberOfItems) {
        // Requests only when the loaded count has reached pageIndex; with pageIndex 0, pageSize 20
        // and 20 messages, pageIndex becomes 20 and the page at 20 is requested with the view
        // model's room id and room type.
        if (numberOfItems >= this.frag.pageIndex) {
            ChatRoomFrag roomFrag = this.frag;
            roomFrag.pageIndex += roomFrag.pageSize;
            ChatVm viewModel = this.frag.getViewModel();
            String roomId = this.frag.getViewModel().getRoomId();
            ChatRoomFrag current = this.frag;

            viewModel.chatMessages(roomId, current.pageSize, current.pageIndex, current.getViewModel().getRoomType(), null);
        }
    }

    public ChatRoomScrollListener(ChatRoomFrag frag) {
        super();
        this.frag = frag;
    }
}
