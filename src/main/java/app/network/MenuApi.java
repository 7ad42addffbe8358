/*
 * Covers a restaurant's catalogue: the restaurant itself, menu sections, menu items, special
 * dishes, house recommendations, discovery search, visibility and favourites. Read and delete
 * calls post a single id in a URL-encoded form and resume with an ApiResModel payload. Add and
 * edit calls for restaurants, menu items and special dishes are multipart, so a photo file can
 * travel beside the text parts. Each edit mirrors its add call with an extra id part. Menu item
 * and restaurant edits return the saved SubMenu or RestaurantDetails, while special dish edits
 * return only a JsonObject.
 */
package app.network;

import com.lorlavex.core.domain.ApiResModel;
import com.lorlavex.core.domain.MenuModel;
import com.lorlavex.core.domain.RestaurantDetails;
import com.lorlavex.core.domain.SubMenu;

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

/**
 * Every method is independent and suspend-style. discoverRestaurants sends each filter, including
 * lat and long, as a string form field, and a null filter is left out of the form.
 */
public interface MenuApi {

    /**
     * Sends only the section id, and the reply is kept as a JsonObject with no typed model.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("section/delete")
    Object deleteSection(
            @retrofit2.http.Field("id") String id,
            Continuation<? super ApiResModel<JsonObject>> continuation);


    /**
     * Takes the same parts as addSpecialDish plus special_dish_id, which selects the record to
     * change. Part names go on the wire exactly as annotated, and any null part is dropped from
     * the body.
     */
    @retrofit2.http.Multipart
    @retrofit2.http.POST("restaurant/special-dish/edit")
    Object editSpecialDish(
            @retrofit2.http.Part("restaurant_id") RequestBody restaurantId,
            @retrofit2.http.Part("special_dish_id") RequestBody specialDishId,
            @retrofit2.http.Part("label_id") RequestBody labelId,
            @retrofit2.http.Part("name") RequestBody name,
            @retrofit2.http.Part("price") RequestBody price,
            @retrofit2.http.Part("description") RequestBody description,
            @retrofit2.http.Part("preparation_time") RequestBody preparationTime,
            @retrofit2.http.Part("is_available") RequestBody isAvailable,
            @retrofit2.http.Part("pickup_method") RequestBody pickupMethod,
            @retrofit2.http.Part MultipartBody.Part photo,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    /**
     * Posts a single id field, and the reply is parsed into SubMenu, the same type that the
     * special dish list and the menu item add and edit calls return.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("special-dish/detail")
    Object getSpecialDish(
            @retrofit2.http.Field("id") String id,
            Continuation<? super ApiResModel<SubMenu>> continuation);

    /**
     * The reply carries no dish list, so a view showing special dishes gets the updated list only
     * through getSpecialDishList.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("special-dish/remove")
    Object removeSpecialDish(
            @retrofit2.http.Field("id") String id,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    // Get restaurant detail (form)
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("restaurant/detail")
    Object getRestaurantDetail(
            @retrofit2.http.Field("restaurant_id") String restaurantId,
            Continuation<? super ApiResModel<RestaurantDetails>> continuation);

    /**
     * No restaurant id part is sent, unlike the special dish edit. Latitude and longitude travel
     * as text parts under the keys written here. The two photo parts are independent: either may
     * be null and is then omitted.
     */
    @retrofit2.http.Multipart
    @retrofit2.http.POST("restaurant/edit")
    Object editRestaurant(
            @retrofit2.http.Part("name") RequestBody name,
            @retrofit2.http.Part("description") RequestBody description,
            @retrofit2.http.Part("address") RequestBody address,
            @retrofit2.http.Part("restaurant_cuisine_id") RequestBody restaurantCuisineId,
            @retrofit2.http.Part("location_latitude") RequestBody locationLatitude,
            @retrofit2.http.Part("location_logitude") RequestBody locationLogitude,
            @retrofit2.http.Part("start_time") RequestBody startTime,
            @retrofit2.http.Part("end_time") RequestBody endTime,
            @retrofit2.http.Part("working_days") RequestBody workingDays,
            @retrofit2.http.Part("pickup_method") RequestBody pickupMethod,
            @retrofit2.http.Part MultipartBody.Part photo,
            @retrofit2.http.Part MultipartBody.Part photo2,
            Continuation<? super ApiResModel<RestaurantDetails>> continuation);

    /**
     * Creates a special dish for restaurant_id. The reply is an untyped JsonObject, so any
     * returned id must be read from the raw JSON.
     */
    @retrofit2.http.Multipart
    @retrofit2.http.POST("restaurant/special-dish")
    Object addSpecialDish(
            @retrofit2.http.Part("restaurant_id") RequestBody restaurantId,
            @retrofit2.http.Part("label_id") RequestBody labelId,
            @retrofit2.http.Part("name") RequestBody name,
            @retrofit2.http.Part("price") RequestBody price,
            @retrofit2.http.Part("description") RequestBody description,
            @retrofit2.http.Part("preparation_time") RequestBody preparationTime,
            @retrofit2.http.Part("is_available") RequestBody isAvailable,
            @retrofit2.http.Part("pickup_method") RequestBody pickupMethod,
            @retrofit2.http.Part MultipartBody.Part photo,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    /**
     * Has no fields and no body annotation, so as a POST Retrofit sends an empty request body. The
     * reply is the whole list as an ArrayList of SubMenu.
     */
    @POST("restaurant/special-dish/list")
    Object getSpecialDishList(
            Continuation<? super ApiResModel<ArrayList<SubMenu>>> continuation);

    /**
     * Mirrors addMenu with a leading id part naming the item. edit_by_category and category travel
     * as ordinary text parts, and the reply is parsed into the saved SubMenu.
     */
    @retrofit2.http.Multipart
    @retrofit2.http.POST("menu/edit")
    Object editMenu(
            @retrofit2.http.Part("id") RequestBody id,
            @retrofit2.http.Part("lable_id") RequestBody labelId,
            @retrofit2.http.Part("menu_section_id") RequestBody menuSectionId,
            @retrofit2.http.Part("name") RequestBody name,
            @retrofit2.http.Part("price") RequestBody price,
            @retrofit2.http.Part("description") RequestBody description,
            @retrofit2.http.Part("preparation_time") RequestBody preparationTime,
            @retrofit2.http.Part("is_available") RequestBody isAvailable,
            @retrofit2.http.Part("edit_by_category") RequestBody editByCategory,
            @retrofit2.http.Part("category") RequestBody category,
            @retrofit2.http.Part("pickup_method") RequestBody pickupMethod,
            @retrofit2.http.Part MultipartBody.Part photo,
            Continuation<? super ApiResModel<SubMenu>> continuation);

    // House Recommendations
    // Add house recommendation (form)
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("house-recommendation/add")
    Object addHouseRecommendation(
            @retrofit2.http.Field("id") String id,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    /**
     * The label is sent under the literal part name lable_id, which differs from the Java
     * parameter labelId. Only the annotation string reaches the server. The created item comes
     * back as SubMenu.
     */
    @retrofit2.http.Multipart
    @retrofit2.http.POST("menu/add")
    Object addMenu(
            @retrofit2.http.Part("lable_id") RequestBody labelId,
            @retrofit2.http.Part("menu_section_id") RequestBody menuSectionId,
            @retrofit2.http.Part("name") RequestBody name,
            @retrofit2.http.Part("price") RequestBody price,
            @retrofit2.http.Part("description") RequestBody description,
            @retrofit2.http.Part("preparation_time") RequestBody preparationTime,
            @retrofit2.http.Part("is_available") RequestBody isAvailable,
            @retrofit2.http.Part("edit_by_category") RequestBody editByCategory,
            @retrofit2.http.Part("category") RequestBody category,
            @retrofit2.http.Part("pickup_method") RequestBody pickupMethod,
            @retrofit2.http.Part MultipartBody.Part photo,
            Continuation<? super ApiResModel<SubMenu>> continuation);


    // Location based discover (search, filters)
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("restaurant/discover")
    Object discoverRestaurants(
            @retrofit2.http.Field("search_query") String searchQuery,
            @retrofit2.http.Field("sort_by_top_rated_distance") String sortByTopRatedDistance,
            @retrofit2.http.Field("lat") String lat,
            @retrofit2.http.Field("long") String longitude,
            @retrofit2.http.Field("restaurant_cuisine_ids") String restaurantCuisineIds,
            @retrofit2.http.Field("version") String version,
            Continuation<? super ApiResModel<List<RestaurantDetails>>> continuation);



    /**
     * Uses the same parts in the same order as editRestaurant, including the location_logitude key
     * and two optional photo parts. The created restaurant comes back as RestaurantDetails.
     */
    @retrofit2.http.Multipart
    @POST("restaurant/add")
    Object addRestaurant(
            @retrofit2.http.Part("name") RequestBody name,
            @retrofit2.http.Part("description") RequestBody description,
            @retrofit2.http.Part("address") RequestBody address,
            @retrofit2.http.Part("restaurant_cuisine_id") RequestBody restaurantCuisineId,
            @retrofit2.http.Part("location_latitude") RequestBody locationLatitude,
            @retrofit2.http.Part("location_logitude") RequestBody locationLogitude,
            @retrofit2.http.Part("start_time") RequestBody startTime,
            @retrofit2.http.Part("end_time") RequestBody endTime,
            @retrofit2.http.Part("working_days") RequestBody workingDays,
            @retrofit2.http.Part("pickup_method") RequestBody pickupMethod,
            @retrofit2.http.Part MultipartBody.Part photo,
            @retrofit2.http.Part MultipartBody.Part photo2,
            Continuation<? super ApiResModel<RestaurantDetails>> continuation);

    // Menu
    // Delete menu item (form)
    @FormUrlEncoded
    @POST("menu/delete")
    Object deleteMenu(
            @Field("id") String id,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    // Visibility
    // Set visibility (form)
    @FormUrlEncoded
    @POST("visibility")
    Object setVisibility(
            @Field("restaurant_id") String restaurantId,
            @Field("is_visible") String isVisible,
            Continuation<? super ApiResModel<JsonElement>> continuation);

    // Restaurant profile
    @POST("restaurant/profile")
    Object getRestaurantProfile(Continuation<? super ApiResModel<RestaurantDetails>> continuation);

    // Section
    // Add section (form)
    @FormUrlEncoded
    @POST("section/add")
    Object addSection(
            @Field("name") String name,
            Continuation<? super ApiResModel<MenuModel>> continuation);

    // Menu list (form)
    @FormUrlEncoded
    @POST("menu/main-list")
    Object getMenuList(
            @Field("restaurant_id") String restaurantId,
            Continuation<? super ApiResModel<List<MenuModel>>> continuation);

    // Edit section (form)
    @FormUrlEncoded
    @POST("section/edit")
    Object editSection(
            @Field("id") String id,
            @Field("name") String name,
            Continuation<? super ApiResModel<MenuModel>> continuation);

    // Add to favourite (form)
    @FormUrlEncoded
    @POST("add-to-favourite")
    Object addToFavourite(
            @Field("restaurant_id") String restaurantId,
            @Field("is_favourite") String isFavourite,
            Continuation<? super ApiResModel<JsonObject>> continuation);


}
