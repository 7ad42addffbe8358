/*
 * Payment account calls: create an account, read it back by id, create a link for an account with
 * caller-supplied refresh and return URLs, fetch an ephemeral key and create a payment intent.
 * Account calls parse into StripeResModel, and the intent reply stays an untyped JsonObject.
 */
package app.network;

import com.lorlavex.core.domain.ApiResModel;
import com.lorlavex.core.domain.StripeResModel;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.JsonObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface StripeApi {
    /**
     * This is the only GET among these calls and it takes no input. Its reply is parsed into
     * StripeResModel, like the retrieve and link calls.
     */
    @GET("create/account")
    Object createAccount(Continuation<? super ApiResModel<StripeResModel>> continuation);

    @FormUrlEncoded
    @POST("account/retrieve")
    Object retrieveAccount(
            @Field("account") String account,
            Continuation<? super ApiResModel<StripeResModel>> continuation);

    @FormUrlEncoded
    @POST("create/account_link")
    Object createAccountLink(
            @Field("account") String account,
            @Field("refresh_url") String refreshUrl,
            @Field("return_url") String returnUrl,
            Continuation<? super ApiResModel<StripeResModel>> continuation);

    /**
     * Unlike every other call here, the reply is not wrapped in ApiResModel, so the raw JsonObject
     * is handed back as received.
     */
    @FormUrlEncoded
    @POST("ephemeral-key")
    Object getEphemeralKey(
            @Field("stripe_version") String stripeVersion,
            Continuation<? super JsonObject> continuation);

    /**
     * amount is a boxed Long written into the form as decimal text, and a null amount drops the
     * field.
     */
    @FormUrlEncoded
    @POST("create/payment_intents")
    Object createPaymentIntent(
            @Field("stripe_account") String stripeAccount,
            @Field("amount") Long amount,
            @Field("currency") String currency,
            @Field("payment_method_id") String paymentMethodId,
            Continuation<? super ApiResModel<JsonObject>> continuation);
}
