/*
 * ChatVm loads chat rooms and messages through ChatRepo and reports progress on the inherited
 * renderState. Each load emits Loading, then Success only when the repo returns a response. A null
 * response emits nothing further, which leaves failures to errorHandler. roomId and roomType are
 * set by the screens and read back by the chat room fragment.
 */
package com.lorlavex.presentation.main.chatmodule.model

import androidx.lifecycle.MutableLiveData
import app.base.vm.BaseViewModel
import com.lorlavex.core.domain.ChatRoomResModel
import state.ApiRenderState
import app.chat2.ChatRepo
import app.base.vm.asyncScoped
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChatVm @Inject constructor(
    val apiService: ChatRepo
) : BaseViewModel() {

    var roomId: String = ""
    var roomType: String = ""

    /**
     * The room list starts empty, so observers never see null before the first load.
     */
    var chatRooms: MutableLiveData<List<ChatRoomResModel>> = MutableLiveData(arrayListOf())

    fun chatMessages(room: String, pageSize: Int, pageIndex: Int, roomType: String?, lastMsgId: String?) {
        asyncScoped {
            renderState.emit(ApiRenderState.Loading)

            // The room's messages come back as a Success carrying the response's data, while the
            // room list goes into chatRooms instead.
            apiService.chatMessages(room, pageSize, pageIndex, roomType, null, errorHandler)?.let { response ->
                renderState.emit(ApiRenderState.Success(response.data))
            }
        }
    }

    fun chatRoom(pageSize: Int, pageIndex: Int, type: String) {
        asyncScoped {
            renderState.emit(ApiRenderState.Loading)
            apiService.chatRoom(pageSize, pageIndex, type, errorHandler)?.let { room ->
                chatRooms.postValue(room.data)
                // The Success carries the marker string "chatRoomList" rather than the rooms, so
                // observers read the list from chatRooms.
                renderState.emit(ApiRenderState.Success("chatRoomList"))
            }
        }
    }

    /** The room and its type under the names the chat socket's join message sends them. */
    val room: String get() = roomId

    val type: String get() = roomType
}
