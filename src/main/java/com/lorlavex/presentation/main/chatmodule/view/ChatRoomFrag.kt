/*
 * ChatRoomFrag shows one chat room: it pages messages in through the activity-scoped ChatVm and
 * exchanges live messages over the app's socket. onViewReady builds a RecyclerView adapter and a
 * date-header decoration over the one messages list, then requests the current page. handleState
 * appends each returned page to that list and refreshes the adapter. onResume reattaches the
 * socket listeners and connects; onPause emits "leave" for the room. sendMessage serializes a
 * MessageReq and emits it as "message".
 */
package com.lorlavex.presentation.main.chatmodule.view

import adapter.BindingListAdapter
import androidx.annotation.Keep
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.BaseChatRoomFragment
import app.chat.ChatDateHeaderProvider
import app.chat.ChatRoomScrollListener
import app.chat.MessageLayoutResolver
import app.chat.ReceivedMessageCheck
import app.ui.click.ClickDispatcher
import com.lorlavex.R
import com.lorlavex.core.domain.ChatMessagesResModel
import com.lorlavex.core.domain.NewMessage
import com.lorlavex.presentation.App
import com.lorlavex.presentation.helper.custom.view.DabbToolbar
import com.lorlavex.presentation.main.chatmodule.model.ChatVm
import com.google.gson.Gson
import app.databinding.FragChatRoomBinding
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import org.json.JSONObject
import ui.recycler.HeaderItemDecoration
import ui.recycler.RecyclerViewUtil
import state.ApiRenderState

class ChatRoomFrag : BaseChatRoomFragment<FragChatRoomBinding, ChatVm>(R.layout.frag_chat_room) {
    @JvmField var pageSize: Int = 12
    @JvmField var pageIndex: Int = INITIAL_PAGE
    lateinit var rvUtil: RecyclerViewUtil

    /**
     * The view model is scoped to the activity, so roomId and roomType set there are visible here.
     */
    override val viewModel: ChatVm by activityViewModels()

    override fun hasLoadingState(): Boolean = true

    /**
     * The same list instance feeds the adapter and the header provider, so any change must be
     * followed by a notify to show.
     */
    var messages: MutableList<ChatMessagesResModel.Message> = mutableListOf()

    /** The names the socket tasks use: the message list and the view cache SocketChatFragment clears. */
    val messageList: MutableList<ChatMessagesResModel.Message> get() = messages
    @JvmField val viewCache: MutableMap<Int, android.view.View> = LinkedHashMap()

    /** The message list of the layout's binding, under the name this screen uses. */
    private val FragChatRoomBinding.rvMessages get() = recyclerView

    override fun onViewReady() {
        val roomId = viewModel.roomId
        rvUtil =
            RecyclerViewUtil(
                (binding as FragChatRoomBinding).rvMessages, adapter = BindingListAdapter(
                    data = messages,
                    layoutResolver = MessageLayoutResolver.INSTANCE,
                    itemCheck = ReceivedMessageCheck(this),
                    variableId = 26
                )
            )
        val headerItemDecoration = HeaderItemDecoration(
            sectionHeaderGap = resources.getDimensionPixelSize(R.dimen._30dp),
            isRightReading = false,
            layoutResourceId = R.layout.row_chat_header,
            headerProvider = ChatDateHeaderProvider(this.messages, this)
        )
        (binding as FragChatRoomBinding).rvMessages.addItemDecoration(headerItemDecoration)

        // stackFromEnd lays the messages out from the bottom of the list upward, as chat lists are
        // usually shown.
        val linearLayoutManager = (binding as FragChatRoomBinding).rvMessages.layoutManager as LinearLayoutManager
        linearLayoutManager.stackFromEnd = true
        // The list is cleared only when the first page is being loaded; at a later page,
        // recreating the view keeps the messages already fetched.
        if (pageIndex == INITIAL_PAGE) {
            messages.clear()
        }
        rvUtil.notifyDataSetChanged()
        rvUtil.setScrollListener(ChatRoomScrollListener(this))

        (requireActivity() as ChatAct).findViewById<DabbToolbar>(R.id.toolbar)!!
            .setTitle(getString(R.string.chat_room))
        viewModel.chatMessages(
            roomId, pageSize, pageIndex, viewModel.roomType, null,
        )
        (binding as FragChatRoomBinding).inputLayout.setEndIconOnClickListener(ClickDispatcher(this))

    }

    override fun handleState(apiRenderState: ApiRenderState) {
        when (apiRenderState) {
            is ApiRenderState.UiError -> {
                hideLoading()

            }

            is ApiRenderState.Success -> {
                hideLoading()

                when (apiRenderState.data) {
                    is ChatMessagesResModel -> {
                        messages.addAll(apiRenderState.data.messages)

                        // An empty page leaves the adapter untouched, so paging past the end does
                        // not redraw the list.
                        if (apiRenderState.data.messages.isNotEmpty()) {
                            rvUtil.notifyDataSetChanged()
                        }

                        // Only the first page scrolls to position 0; later pages keep the user's
                        // scroll position.
                        if (pageIndex == INITIAL_PAGE) {
                            (binding as FragChatRoomBinding).rvMessages.scrollToPosition(0)
                        }

                    }
                }
            }

            ApiRenderState.Finished -> {

            }

            ApiRenderState.Loading -> {
                showLoading()

            }

            else -> {

            }
        }
    }


    @Keep
    data class MessageReq(
        var message: NewMessage,
        var room: String?,
    )


    override fun onPause() {
        super.onPause()
        val messageObj = JSONObject()
        /**
         * The leave payload carries the same room and type as the view model's room and type
         * getters.
         */
        messageObj.put("room", viewModel.roomId)
        messageObj.put("type", viewModel.roomType)
        socket?.emit("leave", messageObj)
        bindSocketListeners()
    }

    override fun onResume() {
        super.onResume()
        // The socket is fetched again and its listeners attached on every resume (those left on
        // it taken off first), then it connects.
        socket = (requireActivity().application as App).iSocket
        socket?.off()
        socket?.on(io.socket.client.Socket.EVENT_CONNECT, connectListener)
        socket?.on(io.socket.client.Socket.EVENT_CONNECT_ERROR, connectErrorListener)
        socket?.on(io.socket.client.Socket.EVENT_DISCONNECT, disconnectListener)
        socket?.on(wentWrongEvent, wentWrongListener)
        socket?.on(messageEvent, messageListener)
        // Regular and support messages both go to the one messageListener.
        socket?.on(messageSupportEvent, messageListener)
        socket?.connect()
    }

    fun sendMessage(sender: String?, senderName: String?, msg: String, type: String, additionalData: String) {
        val roomId = viewModel.roomId
        // The current instant is rendered in UTC as "yyyy-MM-dd HH:mm:ss" with no zone suffix.
        // created and sent are taken separately, so they can differ when the clock ticks between
        // the two calls.
        val created =
            Instant.parse(Instant.now().toString()).atOffset(ZoneOffset.UTC)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        val sent =
            Instant.parse(Instant.now().toString()).atOffset(ZoneOffset.UTC)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        val gson = Gson()
        // Gson writes MessageReq to a string, which is then parsed into a JSONObject, because the
        // socket emit is given the JSONObject.
        val messageObj = JSONObject(
            gson.toJson(
                MessageReq(
                    message =
                    NewMessage(
                        sender,
                        senderName,
                        roomId,
                        type,
                        created,
                        "message",
                        msg,
                        sent,
                        additionalData
                    ),
                    room = viewModel.roomId,
                )
            )
        )
        // The input field is cleared even when socket is null and nothing was sent.
        socket?.emit("message", messageObj)
        (binding as FragChatRoomBinding).searchInput.setText("")
    }


    companion object {
        /**
         * Page numbering starts at 0, and this value also decides when to clear the list and
         * scroll to the top.
         */
        const val INITIAL_PAGE = 0
    }
}
