// Part of the stand-in for the app's own backend, which can't be had (stubs/server; see StubServer).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in's data: named tables of JSON rows, loaded from resources/stubserver/seed/AREA.json (each a JSON
 * object: table name -> array of rows; tables of the same name in several files are joined) and changed as
 * the app asks. Rows compare field values as strings, so 5 and "5" match. Users are the table "users".
 */
public final class Db {

    private final Map<String, JsonArray> tables = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();

    static Db seed(String... areas) {
        Db db = new Db();
        for (String area : areas) {
            InputStream in = Db.class.getResourceAsStream("/stubserver/seed/" + area + ".json");
            if (in == null) {
                continue;
            }
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
                db.table(table.getKey()).addAll(table.getValue().getAsJsonArray());
            }
        }
        return db;
    }

    public synchronized JsonArray table(String name) {
        return tables.computeIfAbsent(name, k -> new JsonArray());
    }

    public List<JsonObject> rows(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    /** The rows whose field equals the value (compared as strings). */
    public List<JsonObject> where(String table, String field, Object value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(String.valueOf(value))) {
                rows.add(row);
            }
        }
        return rows;
    }

    public JsonObject find(String table, String field, Object value) {
        List<JsonObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Adds the row, giving it the next free numeric "id" when it has none. */
    public JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) {
            int max = 0;
            for (JsonObject r : rows(table)) {
                max = Math.max(max, r.get("id").getAsInt());
            }
            row.addProperty("id", max + 1);
        }
        table(table).add(row);
        return row;
    }

    public boolean delete(String table, JsonObject row) {
        return table(table).remove(row);
    }

    /** Opens a session for the user and returns its token. */
    public String login(JsonObject user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user.get("id").getAsString());
        return token;
    }

    public JsonObject userByToken(String token) {
        String id = token == null ? null : sessions.get(token);
        return id == null ? null : find("users", "id", id);
    }

    /** A page of rows as the app's list beans read it: current_page, last_page, per_page, total, data. */
    public static JsonObject page(List<JsonObject> rows, int page, int size) {
        JsonObject out = new JsonObject();
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < rows.size() && i < page * size; i++) {
            data.add(rows.get(i));
        }
        out.addProperty("current_page", page);
        out.addProperty("last_page", Math.max(1, (rows.size() + size - 1) / size));
        out.addProperty("per_page", size);
        out.addProperty("total", rows.size());
        out.add("data", data);
        return out;
    }

    /** A JSON object from name, value pairs. */
    public static JsonObject obj(Object... pairs) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            out.add((String) pairs[i], StubServer.GSON.toJsonTree(pairs[i + 1]));
        }
        return out;
    }

    /** The row's field as a string, "" when it is absent or null. */
    public static String s(JsonObject row, String field) {
        JsonElement v = row == null ? null : row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
