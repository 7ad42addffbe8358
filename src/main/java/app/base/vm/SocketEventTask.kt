/*
 * Handles socket events as Runnables and picks the handler by kind. Kind 0 reconnects after a
 * server error, and the secondary constructor defaults to it. Kind 1 joins the chat room. Kind 2
 * binds the socket listeners again after a disconnect. Any other kind adds an incoming message to
 * the chat list. Kind 1 and the message case cast the owner to ChatRoomFrag.
 */
package app.base.vm

import com.lorlavex.core.domain.ChatMessagesResModel
import com.lorlavex.presentation.main.chatmodule.view.ChatRoomFrag
import org.json.JSONObject

class SocketEventTask(
    val args: Array<Any>,
    val owner: SocketChatFragment<*, *>,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // On a server error the current socket connects again, but only if a socket
                // exists.
                owner.socket?.let { it.connect() }
                "onServerError------------$args"
            }
            1 -> {
                "onConnect------------$args"
                // The cast throws ClassCastException if the owner is some other
                // SocketChatFragment.
                val socketExtended = owner as ChatRoomFrag
                val json = JSONObject()
                json.put("room",socketExtended.viewModel.room)
                json.put("type", socketExtended.viewModel.type)
                "onJoinChannel:------------- ${json}"
                // The join payload carries the view model's room and type, and it is not sent when
                // no socket exists.
                socketExtended.socket?.emit("join",json)
                owner.socket!!
            }
            2 ->{
                "onDisconnect------------${args[0]}"
                owner.bindSocketListeners()
            }
            else -> {
            "onNewMessage------------${args[0]}"
            // args[0] must be a JSONObject, and getString throws JSONException if any of the seven
            // keys is missing.
            val data = args[0] as JSONObject
                val socketExtended = owner as ChatRoomFrag
                val message = ChatMessagesResModel.Message(
                    "",
                    data.getString("message"),
                    data.getString("profile"),
                    data.getString("user"),
                    data.getString("name"),
                    data.getString("time"),
                    data.getString("type"),
                )
                // newest message goes on top of the list
                socketExtended.messageList.add(0, message)
                // The whole list is redrawn because inserting at 0 shifts every position, and
                // scrolling to 0 shows the new message.
                socketExtended.rvUtil.notifyDataSetChanged()
                socketExtended.binding.recyclerView.scrollToPosition(0)
            }
        }
    }

    constructor(owner: SocketChatFragment<*, *>, args: Array<Any>) : this(args, owner, 0)
}
