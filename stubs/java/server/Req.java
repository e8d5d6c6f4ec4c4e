// Part of the server stand-in (see ApiServer): one request's JSON body, with typed field access.
// A missing field is a failing answer (returncode -1), never a made-up success.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Req {
    public final String endpoint;
    public final JsonObject body;
    public final Store store;

    Req(String endpoint, JsonObject body, Store store) {
        this.endpoint = endpoint;
        this.body = body;
        this.store = store;
    }

    private JsonElement need(String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) {
            throw new ApiException(-1, "Missing field " + key);
        }
        return e;
    }

    public boolean has(String key) {
        return body.has(key) && !body.get(key).isJsonNull();
    }

    public String s(String key) {
        return need(key).getAsString();
    }

    public long l(String key) {
        return need(key).getAsLong();
    }

    public int i(String key) {
        return need(key).getAsInt();
    }

    public boolean b(String key) {
        return need(key).getAsBoolean();
    }

    /** The signed-in user's id (UserSysId). */
    public long user() {
        return l("UserSysId");
    }

    /** AuthToken must be the one issued by the user's newest log-in; else -6 (session no longer valid). */
    void checkSession() {
        String token = store.tokens.get(user());
        if (token == null || !token.equals(s("AuthToken"))) {
            throw new ApiException(-6, "Session is no longer valid");
        }
    }
}
