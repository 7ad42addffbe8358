/*
 * Collects user-level calls: logout and account deletion, password change, device token
 * registration, feedback, wallet and transaction history, events, sharing, invites, badges and
 * foodie-level data. Paged history and event calls take primitive int limit and offset, so both
 * values are always sent. The export endpoint is declared twice with identical fields: once parsed
 * into a TransactionHistory list and once kept as a raw JsonElement. This lets a caller pick the
 * result shape for the same request. Every call is suspend-style and returns an ApiResModel
 * wrapper.
 */
package app.network;

import com.lorlavex.core.domain.ApiResModel;
import com.lorlavex.core.domain.TransactionHistory;
import com.lorlavex.core.domain.ViewEventResModel;
import com.lorlavex.core.domain.WalletResModel;
import com.lorlavex.core.domain.WalletRestaurantResModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserApi {
    // Logout
    @POST("user/logout")
    Object logout(Continuation<? super ApiResModel<JsonObject>> continuation);

    /**
     * Posts with no fields. The foodie level payload is kept as an untyped JsonObject, as is the
     * popup variant.
     */
    @POST("foodie-level")
    Object getFoodieLevel(Continuation<? super ApiResModel<JsonObject>> continuation);

    // Feedback (form)
    @FormUrlEncoded
    @POST("user/feedback")
    Object sendFeedback(
            @Field("comment") String comment,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    /**
     * limit and offset are primitive ints, so unlike boxed fields they can never be omitted. For
     * example, limit 20 and offset 40 go out as limit=20&offset=40.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("restaurant-wallet-history")
    Object getRestaurantWalletHistory(
            @retrofit2.http.Field("limit") int limit,
            @retrofit2.http.Field("offset") int offset,
            Continuation<? super ApiResModel<WalletRestaurantResModel>> continuation);


    /**
     * Sends the user id together with a type string; which type values are accepted is decided by
     * the server.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("open-link")
    Object openLink(
            @retrofit2.http.Field("user_id") String userId,
            @retrofit2.http.Field("type") String type,
            Continuation<? super ApiResModel<JsonObject>> continuation);


    // Share / invite / foodie level popup
    @POST("invite-friend")
    Object inviteFriend(Continuation<? super ApiResModel<JsonObject>> continuation);

    @POST("foodie-level-popup")
    Object getFoodieLevelPopup(Continuation<? super ApiResModel<JsonObject>> continuation);

    /**
     * Posts restaurant_id to the share path, which is separate from share-chef in ChefApi that
     * sends chef_id.
     */
    @FormUrlEncoded
    @POST("share")
    Object shareRestaurant(
            @Field("restaurant_id") String restaurantId,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    // Export as a transaction list
    @FormUrlEncoded
    @POST("export")
    Object exportTransactionHistory(
            @Field("start_date") String startDate,
            @Field("end_date") String endDate,
            @Field("export") String exportFlag,
            @Field("type") String type,
            Continuation<? super ApiResModel<List<TransactionHistory>>> continuation);


    // Export as raw JSON
    @FormUrlEncoded
    @POST("export")
    Object exportTransactionJson(
            @Field("start_date") String startDate,
            @Field("end_date") String endDate,
            @Field("export") String exportFlag,
            @Field("type") String type,
            Continuation<? super ApiResModel<JsonElement>> continuation);

    /**
     * Multipart event creation. The date and time travel as a single text part, and the photo is
     * an unnamed MultipartBody.Part that must already carry its own form-data name.
     */
    @retrofit2.http.Multipart
    @retrofit2.http.POST("event/add")
    Object addEvent(
            @retrofit2.http.Part("restaurant_id") RequestBody restaurantId,
            @retrofit2.http.Part("event_title") RequestBody eventTitle,
            @retrofit2.http.Part("event_description") RequestBody eventDescription,
            @retrofit2.http.Part("event_date_time") RequestBody eventDateTime,
            @retrofit2.http.Part MultipartBody.Part photo,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    /**
     * Paged the same way as the wallet histories, with primitive int limit and offset. The reply
     * is an ArrayList of ViewEventResModel.
     */
    @FormUrlEncoded
    @POST("event/list")
    Object getEventList(
            @Field("limit") int limit,
            @Field("offset") int offset,
            Continuation<? super ApiResModel<ArrayList<ViewEventResModel>>> continuation);


    // Restaurant DCX
    @FormUrlEncoded
    @POST("restaurant-dcx")
    Object updateRestaurantDcx(
            @Field("restaurant_id") String restaurantId,
            @Field("dcx_used") String dcxUsed,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    /**
     * Uses the same paging fields as the restaurant wallet history but a different path, and the
     * payload is parsed into WalletResModel.
     */
    @FormUrlEncoded
    @POST("user-wallet-history")
    Object getUserWalletHistory(
            @Field("limit") int limit,
            @Field("offset") int offset,
            Continuation<? super ApiResModel<WalletResModel>> continuation);


    // Badges
    @POST("badges")
    Object getBadges(Continuation<? super ApiResModel<JsonObject>> continuation);


    // Delete account
    @POST("delete/account")
    Object deleteAccount(Continuation<? super ApiResModel<JsonObject>> continuation);

    /**
     * All three password fields are sent as given. No equality check between password and
     * password_confirmation happens in this interface.
     */
    @FormUrlEncoded
    @POST("user/change-password")
    Object changePassword(
            @Field("current_password") String currentPassword,
            @Field("password") String password,
            @Field("password_confirmation") String passwordConfirmation,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    // Register device token (form)
    @FormUrlEncoded
    @POST("device-token")
    Object registerDeviceToken(
            @Field("device_token") String deviceToken,
            @Field("device_type") String deviceType,
            Continuation<? super ApiResModel<JsonObject>> continuation);


}
