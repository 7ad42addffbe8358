/*
 * Gives each chat message a view type by comparing its sender with the view model's room type;
 * MessageLayoutResolver turns that type into a row layout.
 */
package app.chat;

import com.lorlavex.core.domain.ChatMessagesResModel;
import com.lorlavex.presentation.main.chatmodule.view.ChatRoomFrag;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// View type of a message: 0 when sent by this user, 1 when received
public final class ReceivedMessageCheck extends Lambda implements Function2 {
    public final ChatRoomFrag frag;

    public final int invoke(int position, ChatMessagesResModel.Message item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // A sender equal to the room type gives 0 and anything else gives 1, including a null
        // sender unless the room type is also null; position is not used.
        return !Intrinsics.areEqual(frag.getViewModel().getRoomType(), item.getSender()) ? 1 : 0;
    }

    public ReceivedMessageCheck(ChatRoomFrag frag) {
        super(2);
        this.frag = frag;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return  invoke( ((Number)p1).intValue(),(ChatMessagesResModel.Message)p2) ;
    }
}
