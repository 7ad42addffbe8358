package app.network;

import com.lorlavex.core.domain.ApiResModel;
import com.lorlavex.core.domain.CartCount;
import com.lorlavex.core.domain.CartResModel;
import com.lorlavex.core.domain.ChefOrderResModel;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.JsonObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Cart and checkout calls, each a suspend call through its trailing Continuation. The cart is the
 * logged-in user's; a checkout places the order only once its payment intent has succeeded.
 */
public interface ApiService {

    /**
     * type is menu or special_dish and item_id the item; info is a comma list of ingredient ids
     * taken as extras, e.g. "12,15,". chef_id is kept with the line.
     */
    @FormUrlEncoded
    @POST("cart/add")
    Object addIntoCart(
            @Field("type") String type,
            @Field("chef_id") String chefId,
            @Field("item_id") String itemId,
            @Field("info") String info,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    @POST("cart/list")
    Object cartList(Continuation<? super ApiResModel<CartResModel>> continuation);

    @POST("cart/count")
    Object cartCount(Continuation<? super ApiResModel<CartCount>> continuation);

    @FormUrlEncoded
    @POST("cart/delete")
    Object deleteCartItem(
            @Field("id") String cartItemId,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    /**
     * item_id is the cart line; type plus or minus steps its quantity by one, any other type sets
     * it to qty. add_ons (comma list of ingredient ids) replaces the extras, each variation_qty
     * times.
     */
    @FormUrlEncoded
    @POST("cart/update")
    Object updateCart(
            @Field("item_id") String itemId,
            @Field("recipe_item_id") String recipeItemId,
            @Field("type") String type,
            @Field("qty") String qty,
            @Field("variation_qty") String variationQty,
            @Field("add_ons") String addOns,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    /**
     * Orders a chef offer paid by payment_intent (an id from StripeApi.createPaymentIntent).
     */
    @FormUrlEncoded
    @POST("chef-order")
    Object chefOrder(
            @Field("chef_id") String chefId,
            @Field("order_type") String orderType,
            @Field("delivery_time") String deliveryTime,
            @Field("note") String note,
            @Field("name") String name,
            @Field("phone") String phone,
            @Field("currency") String currency,
            @Field("order_address") String orderAddress,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude,
            @Field("user_data") String userData,
            @Field("payment_intent") String paymentIntent,
            Continuation<? super ApiResModel<ChefOrderResModel>> continuation);

    /**
     * Turns the cart into an order once the payment intent payment_intent_id (from
     * StripeApi.createPaymentIntent) is paid. The keys follow what StripeAct sends through
     * CartRepo.cartPayNow, in that order: cart id, notes, total, intent id, subtotal, DCX points,
     * tax and tip.
     */
    @FormUrlEncoded
    @POST("cart/pay-now")
    Object cartPayNow(
            @Field("currency") String currency,
            @Field("notes") String email,
            @Field("cart_id") String name,
            @Field("total_amount") String phone,
            @Field("payment_intent_id") String country,
            @Field("sub_total") String state,
            @Field("dcx_point") String postalCode,
            @Field("state_tax") String city,
            @Field("tip") String line1,
            @Field("user_id") String userId,
            @Field("payment_method_id") String paymentMethodId,
            Continuation<? super ApiResModel<CartResModel>> continuation);
}
