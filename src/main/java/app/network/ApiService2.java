package app.network;

import com.lorlavex.core.domain.ApiResModel;
import com.lorlavex.core.domain.OrderDetailResModel;
import com.lorlavex.core.domain.OrderPendingResModel;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.JsonObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Order handling (both sides of an order), the route to a restaurant and the notification list,
 * each a suspend call through its trailing Continuation. The notification calls and
 * getRedirection reply with a bare JSON object, not the ApiResModel envelope.
 */
public interface ApiService2 {

    /** pending to confirmed; the restaurant's owner only. */
    @FormUrlEncoded
    @POST("order/confirm")
    Object confirmOrder(
            @Field("order_id") String orderId,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    /** pending to rejected; the restaurant's owner only. */
    @FormUrlEncoded
    @POST("order/reject")
    Object rejectOrder(
            @Field("order_id") String orderId,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    /** confirmed or in progress to complete; the restaurant's owner only. */
    @FormUrlEncoded
    @POST("order/complete")
    Object markCompleteOrder(
            @Field("order_id") String orderId,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    /** complete to history. */
    @FormUrlEncoded
    @POST("order/move-to-history")
    Object moveToHistory(
            @Field("order_id") String orderId,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    /** The buyer tells the restaurant they are there. */
    @FormUrlEncoded
    @POST("order/arrived")
    Object notifyYouArrived(
            @Field("order_id") String orderId,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    @FormUrlEncoded
    @POST("order/detail")
    Object orderDetail(
            @Field("order_id") String orderId,
            Continuation<? super ApiResModel<OrderDetailResModel>> continuation);

    /** The restaurant checks the buyer's QR token; confirmed to in progress. */
    @FormUrlEncoded
    @POST("order/verify-qr")
    Object verifyQRCode(
            @Field("order_id") String orderId,
            @Field("qr_code") String qrCode,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    /**
     * The three order lists take a page size, an offset and user or restaurant (the orders the
     * user placed or the ones their restaurant received); meta.count is the total.
     */
    @FormUrlEncoded
    @POST("order/pending")
    Object viewPendingOrder(
            @Field("limit") int limit,
            @Field("offset") int offset,
            @Field("type") String type,
            Continuation<? super ApiResModel<ArrayList<OrderPendingResModel>>> continuation);

    @FormUrlEncoded
    @POST("order/in-progress")
    Object viewOrderInProgress(
            @Field("limit") int limit,
            @Field("offset") int offset,
            @Field("type") String type,
            Continuation<? super ApiResModel<ArrayList<OrderPendingResModel>>> continuation);

    @FormUrlEncoded
    @POST("order/history")
    Object viewOrderHistory(
            @Field("limit") int limit,
            @Field("offset") int offset,
            @Field("type") String type,
            Continuation<? super ApiResModel<ArrayList<OrderPendingResModel>>> continuation);

    /**
     * A full directions URL (origin=lat,lng&destination=lat,lng); the reply is the directions
     * JSON whose routes[0].overview_polyline.points the caller decodes.
     */
    @GET
    Object getRedirection(
            @Url String url,
            Continuation<? super JsonObject> continuation);

    /** type is all or unread. */
    @FormUrlEncoded
    @POST("notification/list")
    Object fetchNotifications(
            @Field("limit") int limit,
            @Field("offset") int offset,
            @Field("type") String type,
            Continuation<? super JsonObject> continuation);

    @POST("notification/clear-all")
    Object clearAllNotifications(Continuation<? super JsonObject> continuation);

    @FormUrlEncoded
    @POST("notification/clear")
    Object clearNotifications(
            @Field("id") String id,
            Continuation<? super JsonObject> continuation);

    @POST("notification/read-all")
    Object markAllAsRead(Continuation<? super JsonObject> continuation);
}
