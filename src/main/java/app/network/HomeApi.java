package app.network;

import com.lorlavex.core.domain.ApiResModel;
import com.lorlavex.core.domain.FollowResModel;
import com.lorlavex.core.domain.HomeResModel;
import com.lorlavex.core.domain.RestaurantAlgoResModel;
import com.lorlavex.core.domain.ReviewDetailsResModel;
import com.lorlavex.core.domain.VersionRes;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.JsonObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Home feed, reviews (likes, comments, tips), follows, the unread count and the app version, each
 * a suspend call through its trailing Continuation. getNotificationCount, getVersion and follow
 * reply with their own top-level shape instead of ApiResModel.
 */
public interface HomeApi {

    @FormUrlEncoded
    @POST("home")
    Object fetchHome(
            @Field("lat") String lat,
            @Field("long") String longitude,
            Continuation<? super ApiResModel<HomeResModel>> continuation);

    @FormUrlEncoded
    @POST("restaurant/for-you")
    Object fetchRestaurantAlgo(
            @Field("lat") String lat,
            @Field("long") String longitude,
            @Field("address") String address,
            @Field("version") String version,
            Continuation<? super ApiResModel<ArrayList<RestaurantAlgoResModel>>> continuation);

    /**
     * Toggles the logged-in user's like on the review. user_id is sent as the app has it; the
     * token decides who likes.
     */
    @FormUrlEncoded
    @POST("review/like")
    Object likeReview(
            @Field("review_id") String reviewId,
            @Field("user_id") String userId,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    /**
     * Reviews written by user_id (every user's when empty), limit from offset, as the profile's
     * reviews tab asks for them (ReviewFragment: its user's id, 10, the offset); meta.count is the
     * total.
     */
    @FormUrlEncoded
    @POST("review/list")
    Object fetchReviewList(
            @Field("user_id") String id,
            @Field("limit") int limit,
            @Field("offset") int offset,
            Continuation<? super ApiResModel<ArrayList<ReviewDetailsResModel>>> continuation);

    @FormUrlEncoded
    @POST("review/detail")
    Object fetchReviewDetails(
            @Field("review_id") String id,
            Continuation<? super ApiResModel<ReviewDetailsResModel>> continuation);

    @FormUrlEncoded
    @POST("review/comment")
    Object addComment(
            @Field("comment") String comment,
            @Field("review_id") String reviewId,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    @POST("notification/count")
    Object getNotificationCount(Continuation<? super JsonObject> continuation);

    @POST("app-version")
    Object getVersion(Continuation<? super VersionRes> continuation);

    /**
     * Gives amount DCX points to user_id, the author of review_id; type says whose points pay
     * (user: the sender's own, restaurant: the sender's restaurant's), as the tip sheets send it.
     */
    @FormUrlEncoded
    @POST("tip/send")
    Object sendTip(
            @Field("amount") String amount,
            @Field("type") String type,
            @Field("user_id") String userId,
            @Field("review_id") String reviewId,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    /** is_follow y follows user_id, n unfollows. */
    @FormUrlEncoded
    @POST("follow/add")
    Object addFollower(
            @Field("user_id") String userId,
            @Field("is_follow") String isFollow,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    /** type is followers or following (of the logged-in user); meta.count is the total. */
    @FormUrlEncoded
    @POST("follow/list")
    Object follow(
            @Field("type") String type,
            @Field("limit") int limit,
            @Field("offset") int offset,
            Continuation<? super FollowResModel> continuation);
}
