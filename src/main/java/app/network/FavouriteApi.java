/*
 * Two form-posted lookups keyed by user_id: one returns the user's favourites as an ArrayList of
 * FavRestResModel, the other returns the profile as LoginUser. Both are wrapped in ApiResModel and
 * resumed through a coroutine continuation.
 */
package app.network;

import com.lorlavex.core.domain.ApiResModel;
import com.lorlavex.core.domain.FavRestResModel;
import com.lorlavex.core.domain.LoginUser;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FavouriteApi {

    @FormUrlEncoded
    @POST("favourite-list")
    Object getFavouriteList(
            @Field("user_id") String userId,
            Continuation<? super ApiResModel<ArrayList<FavRestResModel>>> continuation);


    @FormUrlEncoded
    @POST("user/get-profile")
    Object getUserProfile(
            @Field("user_id") String userId,
            Continuation<? super ApiResModel<LoginUser>> continuation);
}
