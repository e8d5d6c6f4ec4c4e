// Part of the server stand-in (see ApiServer): the in-memory store, seeded from stubs/data/seed.json
// (on the class path as seed.json). Each top-level array of the seed is a table of JSON rows.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class Store {
    /** Tables by name: the seed's arrays, and any table a handler adds rows to. */
    public final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** The AuthToken of each user's newest log-in. */
    public final Map<Long, String> tokens = new HashMap<>();
    /** Billing: false answers unpaid; only tests may set it. */
    public boolean paid;
    private long nextId = 1000;

    static Store fromSeed() {
        Store store = new Store();
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                Store.class.getClassLoader().getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    store.table(e.getKey()).add(row.getAsJsonObject());
                }
            }
        }
        return store;
    }

    public synchronized long nextId() {
        return ++nextId;
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (p.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    public JsonObject find(String table, String key, long id) {
        for (JsonObject row : table(table)) {
            if (row.has(key) && row.get(key).getAsLong() == id) {
                return row;
            }
        }
        return null;
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            a.add(r.deepCopy());
        }
        return a;
    }
}
