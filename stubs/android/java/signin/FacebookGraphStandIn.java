// Stand-in for Facebook's Graph API: GraphRequest.newMeRequest asks the fixed https address
// graph.facebook.com for the signed-in user's profile, through a connection that the JVM's
// HttpURLConnection refuses for a GET (the SDK sets chunked streaming on every request). The "me"
// request made here asks the Facebook stand-in of the server the app is pointed at (facebook/me
// under ServerConfig's base URL) with the access token that FacebookLoginStandInActivity got there
// and the parameters it was given, and hands the profile (null when refused) to the same callback
// on the main thread.
package signin;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import app.network.ServerConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class FacebookGraphStandIn {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private FacebookGraphStandIn() {
    }

    /** The profile of the token's user, as GraphRequest.newMeRequest gives it. */
    public static MeRequest newMeRequest(AccessToken accessToken, GraphRequest.GraphJSONObjectCallback callback) {
        return new MeRequest(accessToken, callback);
    }

    public static final class MeRequest {
        private final AccessToken accessToken;
        private final GraphRequest.GraphJSONObjectCallback callback;
        private Bundle parameters = new Bundle();

        MeRequest(AccessToken accessToken, GraphRequest.GraphJSONObjectCallback callback) {
            this.accessToken = accessToken;
            this.callback = callback;
        }

        public void setParameters(Bundle parameters) {
            this.parameters = parameters;
        }

        public void executeAsync() {
            Uri.Builder me = Uri.parse(baseUrl(FacebookSdk.getApplicationContext()) + "me").buildUpon()
                    .appendQueryParameter("access_token", accessToken.getToken());
            for (String key : parameters.keySet()) {
                me.appendQueryParameter(key, String.valueOf(parameters.get(key)));
            }
            get(me.build(), profile -> callback.onCompleted(profile, null));
        }
    }

    interface Reply {
        void onReply(JSONObject body);
    }

    static String baseUrl(Context context) {
        return ServerConfig.baseUrl(context) + "facebook/";
    }

    /** GETs the address and hands its JSON object, or null when it fails, to the main thread. */
    static void get(Uri uri, Reply reply) {
        Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(new Request.Builder().url(uri.toString()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> reply.onReply(null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JSONObject body = null;
                try (Response answer = response) {
                    if (answer.isSuccessful()) {
                        body = new JSONObject(answer.body().string());
                    }
                } catch (JSONException e) {
                    body = null;
                }
                JSONObject result = body;
                main.post(() -> reply.onReply(result));
            }
        });
    }
}
