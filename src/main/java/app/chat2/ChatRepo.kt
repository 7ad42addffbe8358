/*
 * Fetches one room's chat messages or a page of chat rooms through the inherited safeApiCall and
 * returns only the response body. When the body is null, the result type, error and response code
 * are passed to the optional callback instead, so the caller gets either data or a reported
 * outcome.
 */
package app.chat2

import app.base.vm.ApiResult
import app.base.vm.BaseRepo
import app.network.ChatApi
import com.lorlavex.core.domain.ApiResModel
import com.lorlavex.core.domain.ChatMessagesResModel
import com.lorlavex.core.domain.ChatRoomResModel
import javax.inject.Inject

class ChatRepo @Inject constructor(private val api: ChatApi) : BaseRepo() {

    suspend fun chatMessages(
        roomId: String?,
        page: Int,
        limit: Int?,
        filter: String?,
        search: String?,
        callback: ((ApiResult<Any?>) -> Unit)?
    ): ApiResModel<ChatMessagesResModel>? {
        return safeApiCall(call = { api.chatMessages(roomId, page, limit, filter, search) }).let {
            // The callback runs only when the body is null, so a successful call returns its data
            // without invoking it.
            if (it.data == null && callback != null) callback?.invoke(ApiResult(data = null, resultType = it.resultType, error = it.error, resCode = it.resCode))
            it.data
        }
    }

    suspend fun chatRoom(
        page: Int,
        limit: Int?,
        search: String?,
        callback: ((ApiResult<Any?>) -> Unit)?
    ): ApiResModel<ArrayList<ChatRoomResModel>>? {
        return safeApiCall(call = { api.chatRoom(page, limit, search) }).let {
            if (it.data == null && callback != null) callback?.invoke(ApiResult(data = null, resultType = it.resultType, error = it.error, resCode = it.resCode))
            it.data
        }
    }
 }
