package app.network;

import com.lorlavex.core.domain.ApiResModel;
import com.lorlavex.core.domain.CuisineResModel;
import com.lorlavex.core.domain.EditProfileReqModel;
import com.lorlavex.core.domain.FoodieLabelResModel;
import com.lorlavex.core.domain.LoginUser;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.JsonObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Account calls of the entry screens (log in, sign up, profile) and the cuisine and foodie-label
 * lists, each a suspend call through its trailing Continuation. Login, social login and sign up
 * return the session token in meta.auth_token.
 */
public interface ApiCall {

    @FormUrlEncoded
    @POST("user/login")
    Object login(
            @Field("email") String email,
            @Field("password") String password,
            @Field("version") String version,
            Continuation<? super ApiResModel<LoginUser>> continuation);

    /**
     * social_type is google or facebook; an unknown email makes a new account. The fields go by
     * position as every caller fills them (LoginGoogleFlow, HomeVMGoogleLogin, the menu and cart
     * sign-ins): e-mail, user name (always empty), full name, type, device id.
     */
    @FormUrlEncoded
    @POST("user/social-login")
    Object socialLogin(
            @Field("email") String email,
            @Field("username") String username,
            @Field("name") String name,
            @Field("social_type") String socialType,
            @Field("device_id") String deviceId,
            Continuation<? super ApiResModel<LoginUser>> continuation);

    // The sign-up form's three fields in the order SignUpCoroutine checks them (SignUpVM's name,
    // email and password observables): e-mail, password and its confirmation.
    @FormUrlEncoded
    @POST("user/signup")
    Object signUp(
            @Field("email") String email,
            @Field("password") String password,
            @Field("password_confirmation") String passwordConfirmation,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    @FormUrlEncoded
    @POST("user/forgot-password")
    Object forgotPassword(
            @Field("email") String email,
            Continuation<? super ApiResModel<JsonObject>> continuation);

    /**
     * The model goes as a JSON body; editUserProfileMultipart posts to the same path as parts.
     */
    @POST("user/edit-profile")
    Object editUserProfile(
            @Body EditProfileReqModel reqModel,
            Continuation<? super ApiResModel<LoginUser>> continuation);

    /**
     * A null part is left out. The photo part carries its own form name, profile_photo. The parts
     * are what the profile screen saves (SaveProfile: name, short description, cuisine and label
     * ids "3,7,"), which CuisineRepo passes on in this order.
     */
    @Multipart
    @POST("user/edit-profile")
    Object editUserProfileMultipart(
            @Part("name") RequestBody name,
            @Part("short_description") RequestBody shortDescription,
            @Part("res_cuisine_id") RequestBody cuisineIds,
            @Part("lable_id") RequestBody labelIds,
            @Part("type") RequestBody apiType,
            @Part MultipartBody.Part photo,
            Continuation<? super ApiResModel<LoginUser>> continuation);

    @POST("cuisine/list")
    Object getCuisines(Continuation<? super ApiResModel<ArrayList<CuisineResModel>>> continuation);

    @POST("foodie-label/list")
    Object getFoodieLabels(Continuation<? super ApiResModel<ArrayList<FoodieLabelResModel>>> continuation);
}
