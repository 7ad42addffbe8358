/*
 * Stand-in for Facebook's log-in and Graph API (not Facebook's servers), for the app's Facebook
 * sign-in stand-ins (stubs/android/java/signin): facebook/dialog/oauth signs a Facebook account
 * in by its e-mail address (made at its first log-in, its name the part of the address before
 * "@") and issues an access token; facebook/me answers the token's user with the fields asked
 * for (id, name, email; id and name by default) as Graph's "me" does, and 401 for a token it did
 * not issue.
 */
package stubserver;

import static stubserver.Http.fail;
import static stubserver.Http.obj;
import static stubserver.Http.raw;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class Facebook {

    static final long TOKEN_SECONDS = 60L * 24 * 3600;

    private Facebook() {
    }

    static void register(Http.Routes routes) {
        Map<String, Map<String, Object>> accounts = new HashMap<>();
        Map<String, Map<String, Object>> tokens = new HashMap<>();
        routes.open("facebook/dialog/oauth", "facebook/me");

        routes.get("facebook/dialog/oauth", r -> {
            r.need("client_id");
            String email = r.need("email");
            Map<String, Object> account = accounts.computeIfAbsent(email, e -> obj("id",
                    String.valueOf(1_000_000_000L + accounts.size()), "name", e.contains("@") ? e.substring(0, e.indexOf('@')) : e, "email", e));
            String token = UUID.randomUUID().toString();
            tokens.put(token, account);
            return raw(obj("access_token", token, "user_id", account.get("id"), "expires_in", TOKEN_SECONDS));
        });

        routes.get("facebook/me", r -> {
            Map<String, Object> account = tokens.get(r.str("access_token"));
            if (account == null) {
                throw fail(401, "Invalid OAuth access token.");
            }
            Map<String, Object> profile = new LinkedHashMap<>();
            for (String field : Http.csv(r.str("fields", "id,name"))) {
                if (account.containsKey(field)) {
                    profile.put(field, account.get(field));
                }
            }
            return raw(profile);
        });
    }
}
