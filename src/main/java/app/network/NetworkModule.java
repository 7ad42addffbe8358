/*
 * Builds the network graph once per app: the session store feeds the client's token interceptor,
 * the client feeds Retrofit, and Retrofit creates every API interface, so all of them share one
 * client, one base URL and one token rule. When the lorlavex.server property is set, the Retrofit
 * built here also sends Google directions requests to the base server.
 */
package app.network;

import android.content.Context;

import javax.inject.Singleton;

import app.bindingadapters.JsonConfig;
import app.bindingadapters.SessionStore;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

/**
 * Hilt bindings of the network layer: the encrypted session store, the OkHttp client that sends
 * the stored token as "Authorization: Bearer <token>" on every call once one is set, Retrofit on
 * ServerConfig.baseUrl with the app's Json settings, and the API interfaces made from it.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class NetworkModule {

    private NetworkModule() {
    }

    @Provides
    @Singleton
    static SessionStore sessionStore(@ApplicationContext Context context) {
        return new SessionStore(context);
    }

    @Provides
    @Singleton
    static OkHttpClient okHttpClient(SessionStore sessionStore) {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = sessionStore.getAccessToken();
                    if (token != null && !token.isEmpty()) {
                        // header() replaces any Authorization header the request already had
                        // rather than adding a second one.
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    @Provides
    @Singleton
    static Retrofit retrofit(@ApplicationContext Context context, OkHttpClient client) {
        // ServerConfig.baseUrl always ends with "/", which Retrofit's baseUrl requires for a URL
        // with a path.
        return retrofit(ServerConfig.baseUrl(context), client);
    }

    /** The Retrofit of the app on a given base URL (the provider above, and tests). */
    public static Retrofit retrofit(String baseUrl, OkHttpClient client) {
        String replacementServer = System.getProperty(ServerConfig.PROPERTY);
        if (replacementServer != null && !replacementServer.isEmpty()) {
            // The directions go to the baseUrl passed in, not to the property's value; HttpUrl.get
            // throws IllegalArgumentException on a malformed base URL. The new builder keeps the
            // token interceptor and adds this one after it.
            client = client.newBuilder().addInterceptor(directionsTo(HttpUrl.get(baseUrl))).build();
        }
        // Json.Default with JsonConfig applied as the builder block, so decoding matches the
        // settings JsonDecoderConfig and JsonEncoderConfig name.
        Json json = JsonKt.Json(Json.Default, JsonConfig.INSTANCE);
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(KotlinSerializationConverterFactory.create(json, MediaType.get("application/json")))
                .build();
    }

    /**
     * While the app runs against the replacement server (the lorlavex.server setting), the
     * directions it asks of maps.googleapis.com go to that server, which serves the same path.
     */
    static Interceptor directionsTo(HttpUrl server) {
        return chain -> {
            Request request = chain.request();
            // Exact host match; calls to any other host, the base server included, pass through
            // untouched.
            if (request.url().host().equals("maps.googleapis.com")) {
                request = request.newBuilder().url(request.url().newBuilder()
                        .scheme(server.scheme()).host(server.host()).port(server.port()).build()).build();
            }
            return chain.proceed(request);
        };
    }

    @Provides
    @Singleton
    static ApiCall apiCall(Retrofit retrofit) {
        // Each interface below is created once as a singleton, all on the same Retrofit and
        // client.
        return retrofit.create(ApiCall.class);
    }

    @Provides
    @Singleton
    static ApiService apiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Singleton
    static ApiService2 apiService2(Retrofit retrofit) {
        return retrofit.create(ApiService2.class);
    }

    @Provides
    @Singleton
    static ChatApi chatApi(Retrofit retrofit) {
        return retrofit.create(ChatApi.class);
    }

    @Provides
    @Singleton
    static HomeApi homeApi(Retrofit retrofit) {
        return retrofit.create(HomeApi.class);
    }

    @Provides
    @Singleton
    static ChefApi chefApi(Retrofit retrofit) {
        return retrofit.create(ChefApi.class);
    }

    @Provides
    @Singleton
    static FavouriteApi favouriteApi(Retrofit retrofit) {
        return retrofit.create(FavouriteApi.class);
    }

    @Provides
    @Singleton
    static MenuApi menuApi(Retrofit retrofit) {
        return retrofit.create(MenuApi.class);
    }

    @Provides
    @Singleton
    static RatingApi ratingApi(Retrofit retrofit) {
        return retrofit.create(RatingApi.class);
    }

    @Provides
    @Singleton
    static RewardsApi rewardsApi(Retrofit retrofit) {
        return retrofit.create(RewardsApi.class);
    }

    @Provides
    @Singleton
    static StripeApi stripeApi(Retrofit retrofit) {
        return retrofit.create(StripeApi.class);
    }

    @Provides
    @Singleton
    static UserApi userApi(Retrofit retrofit) {
        return retrofit.create(UserApi.class);
    }
}
