// Part of the server stand-in (see ApiServer): a plain stand-in for Facebook's Graph API, the sign-in
// service that the Facebook SDK and LoginFragment ask after a Facebook log-in, reached through
// UploadHost's https tunnel. It is not rebuilt: it answers a user's node (/vX.Y/me or /vX.Y/<id>) for
// an access token of the seed's "facebookUsers" table with the fields asked for, a placeholder for
// /<id>/picture, and Graph's error for any other token or path.
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class FacebookGraph {
    private FacebookGraph() {
    }

    static void send(HttpExchange ex, Store store) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.endsWith("/picture")) {
            Placeholders.send(ex, path);
            return;
        }
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String node = path.substring(path.lastIndexOf('/') + 1);
        JsonObject user = null;
        synchronized (store) {
            for (JsonObject u : store.table("facebookUsers")) {
                if (u.get("token").getAsString().equals(query.get("access_token"))) {
                    user = u;
                }
            }
        }
        JsonObject out = new JsonObject();
        int code = 200;
        if (user == null || !(node.equals("me") || node.equals(user.get("id").getAsString()))) {
            JsonObject error = new JsonObject();
            error.addProperty("message", user == null ? "Invalid OAuth access token." : "Unsupported get request.");
            error.addProperty("type", "OAuthException");
            error.addProperty("code", user == null ? 190 : 100);
            out.add("error", error);
            code = 400;
        } else {
            for (String field : query.getOrDefault("fields", "id,name").split(",")) {
                if (user.has(field) && !field.equals("token")) {
                    out.add(field, user.get(field));
                }
            }
        }
        ApiServer.sendJson(ex, code, out);
    }
}
