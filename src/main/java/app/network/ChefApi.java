/*
 * Declares the Retrofit endpoints for creating, editing, viewing, sharing and deleting a chef
 * record. Each method ends with a Continuation, so Retrofit runs it as a Kotlin coroutine call and
 * resumes with the body deserialized into ApiResModel. The add and edit calls are multipart forms
 * that pair string parts with one photo file part. The other calls are URL-encoded forms keyed by
 * chef_id. Paths have no leading slash, so they resolve under the base URL the Retrofit instance
 * was built with.
 */
package app.network;

import com.lorlavex.core.domain.ApiResModel;
import com.lorlavex.core.domain.Chef;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit builds the implementation at runtime from these annotations. The Java signature returns
 * Object because the typed result arrives through the trailing continuation.
 */
public interface ChefApi {
    /**
     * Each named part is a RequestBody whose part name comes from the annotation string, not from
     * the parameter name. A null part is left out of the body, so callers can omit a field by
     * passing null. The unnamed photo part must be a MultipartBody.Part that already carries its
     * own form-data name and filename.
     */
    @retrofit2.http.Multipart
    @POST("edit-chef")
    Object editChef(
            @retrofit2.http.Part("chef_id") RequestBody chefId,
            @retrofit2.http.Part("name") RequestBody name,
            @retrofit2.http.Part("price") RequestBody price,
            @retrofit2.http.Part("duration") RequestBody duration,
            @retrofit2.http.Part("label_id") RequestBody labelId,
            @retrofit2.http.Part("dish_availability") RequestBody dishAvailability,
            @retrofit2.http.Part("quantity") RequestBody quantity,
            @retrofit2.http.Part("valid_until") RequestBody validUntil,
            @retrofit2.http.Part("description") RequestBody description,
            @retrofit2.http.Part("pickup_method") RequestBody pickupMethod,
            @retrofit2.http.Part("end_time") RequestBody endTime,
            @retrofit2.http.Part("locations") RequestBody locations,
            @retrofit2.http.Part("group_offer") RequestBody groupOffer,
            @retrofit2.http.Part("ingredient") RequestBody ingredient,
            @retrofit2.http.Part("is_available") RequestBody isAvailable,
            @retrofit2.http.Part("pickup") RequestBody pickup,
            @retrofit2.http.Part MultipartBody.Part photo,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    // Share chef
    @FormUrlEncoded
    @POST("share-chef")
    Object shareChef(
            @Field("chef_id") String chefId,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    // Delete chef (form)
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("delete-chef")
    Object deleteChef(
            @retrofit2.http.Field("type") String type,
            @retrofit2.http.Field("chef_id") String chefId,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    /**
     * Unlike the other chef calls, this one deserializes the payload into Chef rather than a raw
     * JsonObject. A null chefId drops the field from the form entirely.
     */
    @FormUrlEncoded
    @POST("chef-detail")
    Object getChefDetail(
            @Field("chef_id") String chefId,
            Continuation<? super ApiResModel<Chef>> continuation);

    // Add chef (multipart)
    @Multipart
    @POST("add-chef")
    Object addChef(
            @Part("restaurant_id") RequestBody restaurantId,
            @Part("name") RequestBody name,
            @Part("price") RequestBody price,
            @Part("duration") RequestBody duration,
            @Part("label_id") RequestBody labelId,
            @Part("dish_availability") RequestBody dishAvailability,
            @Part("quantity") RequestBody quantity,
            @Part("valid_until") RequestBody validUntil,
            @Part("description") RequestBody description,
            @Part("pickup_method") RequestBody pickupMethod,
            @Part("end_time") RequestBody endTime,
            @Part("locations") RequestBody locations,
            @Part("group_offer") RequestBody groupOffer,
            @Part("ingredient") RequestBody ingredient,
            @Part("is_available") RequestBody isAvailable,
            @Part("pickup") RequestBody pickup,
            @Part MultipartBody.Part photo,
            Continuation<? super ApiResModel<JsonObject>> continuation);

}
