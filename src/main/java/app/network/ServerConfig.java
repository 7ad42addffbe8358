package app.network;

import android.content.Context;

import com.lorlavex.R;

/**
 * Where the app's backend is: the string resources server_url and socket_url, unless the system
 * property lorlavex.server (a base URL such as http://localhost:8080/) is set, as the tests and
 * the start command do to point the app at the replacement server in stubs/.
 */
public final class ServerConfig {

    public static final String PROPERTY = "lorlavex.server";

    private ServerConfig() {
    }

    public static String baseUrl(Context context) {
        String url = System.getProperty(PROPERTY);
        if (url == null || url.isEmpty()) {
            url = context.getString(R.string.server_url);
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public static String socketUrl(Context context) {
        String url = System.getProperty(PROPERTY);
        return url == null || url.isEmpty() ? context.getString(R.string.socket_url) : url;
    }
}
