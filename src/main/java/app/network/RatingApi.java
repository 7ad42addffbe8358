/*
 * Covers restaurant lookup and reviews: a name search posted as a form, a multipart rating
 * submission, and a list of ratings for one restaurant. The submission carries five separate score
 * parts, a visit date, a description and one photo part, each of which is omitted when null. The
 * list call takes boxed Integer limit and offset, so passing null drops that field from the form
 * rather than sending zero.
 */
package app.network;

import com.lorlavex.core.domain.AddRatingResModel;
import com.lorlavex.core.domain.ApiResModel;
import com.lorlavex.core.domain.RatingDetails;
import com.lorlavex.core.domain.RestaurantDetails;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit builds this interface at runtime. Each method returns Object because the typed result
 * arrives through the trailing Continuation of a Kotlin suspend call.
 */
public interface RatingApi {

    // Ratings & reviews
    // Search restaurants by name
    @retrofit2.http.FormUrlEncoded
    @POST("restaurant/search")
    Object searchRestaurants(
            @retrofit2.http.Field("name") String name,
            Continuation<? super ApiResModel<List<RestaurantDetails>>> continuation);

    // Add a rating for a restaurant (multipart)
    @Multipart
    @POST("rating/add")
    Object addRating(
            @Part("restaurant_id") RequestBody restaurantId,
            @Part("food_quality_rate") RequestBody foodQualityRate,
            @Part("cleanliness_rate") RequestBody cleanlinessRate,
            @Part("value_rate") RequestBody valueRate,
            @Part("staff_rate") RequestBody staffRate,
            @Part("atmosphere_rate") RequestBody atmosphereRate,
            @Part("visit_date") RequestBody visitDate,
            @Part("description") RequestBody description,
            @Part MultipartBody.Part photo,
            Continuation<? super ApiResModel<AddRatingResModel>> continuation);

    // Get ratings list for a restaurant
    @retrofit2.http.FormUrlEncoded
    @POST("rating/list")
    Object getRatings(
            @retrofit2.http.Field("restaurant_id") String restaurantId,
            @retrofit2.http.Field("limit") Integer limit,
            @retrofit2.http.Field("offset") Integer offset,
            Continuation<? super ApiResModel<List<RatingDetails>>> continuation);
}
