package app.network;

import com.lorlavex.core.domain.ApiResModel;
import com.lorlavex.core.domain.ChatMessagesResModel;
import com.lorlavex.core.domain.ChatRoomResModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Chat history over HTTP, each a suspend call through its trailing Continuation. A room is an
 * order (room id = order id); live messages go over the socket. Pages count from 0.
 *
 * ChatVm hands the repository its page size and page index as "page" and "limit", and the list's
 * side (restaurant) as "search": the fields here carry them as the page size (limit), the page
 * index (page) and the side (type).
 */
public interface ChatApi {

    /**
     * Messages of the room, newest first. type is the reader's side (user or restaurant) and
     * search filters the text; a null limit or search is left out.
     */
    @FormUrlEncoded
    @POST("chat/messages")
    Object chatMessages(
            @Field("room_id") String roomId,
            @Field("limit") int page,
            @Field("page") Integer limit,
            @Field("type") String filter,
            @Field("search") String search,
            Continuation<? super ApiResModel<ChatMessagesResModel>> continuation);

    @FormUrlEncoded
    @POST("chat/rooms")
    Object chatRoom(
            @Field("limit") int page,
            @Field("page") Integer limit,
            @Field("type") String search,
            Continuation<? super ApiResModel<ArrayList<ChatRoomResModel>>> continuation);
}
