// The replacement servers' state: one JSON array a table, seeded from the data files in
// stubs/data (what customers, drivers and the platform create) and changed by the app's calls.
package com.talvilio.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Store {

    private final Map<String, JsonArray> tables = new HashMap<>();
    private final Map<String, Integer> ids = new HashMap<>();
    final Path uploads;

    public Store() {
        try {
            uploads = Files.createTempDirectory("talvilio-uploads");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** A table, loaded from stubs/data/NAME.json on first use (empty if there is no such file). */
    public JsonArray table(String name) {
        return tables.computeIfAbsent(name, this::load);
    }

    private JsonArray load(String name) {
        InputStream in = Store.class.getResourceAsStream("/stubs/" + name + ".json");
        if (in == null) {
            return new JsonArray();
        }
        JsonArray rows = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
        for (JsonElement row : rows) {
            JsonObject object = row.getAsJsonObject();
            // Seeded dates are kept relative to today, so that "today" always has its orders.
            if (object.has("days_ago")) {
                object.addProperty("order_date", LocalDate.now().minusDays(object.get("days_ago").getAsInt()).toString());
                object.remove("days_ago");
            }
        }
        return rows;
    }

    /** The next free id of a table (or of any named sequence). */
    public int nextId(String name) {
        int next = ids.computeIfAbsent(name, key -> {
            int max = 0;
            for (JsonElement row : table(key)) {
                JsonObject object = row.getAsJsonObject();
                for (String field : new String[]{"id", key + "_id"}) {
                    if (object.has(field)) {
                        max = Math.max(max, object.get(field).getAsInt());
                    }
                }
            }
            return max;
        }) + 1;
        ids.put(name, next);
        return next;
    }

    public List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement row : table(table)) {
            if (filter.test(row.getAsJsonObject())) {
                result.add(row.getAsJsonObject());
            }
        }
        return result;
    }

    /** The rows of one store. */
    public List<JsonObject> rowsOf(String table, int merchantId) {
        return rows(table, row -> row.get("merchant_id").getAsInt() == merchantId);
    }

    public JsonObject find(String table, String idField, int id) {
        for (JsonObject row : rows(table, row -> row.has(idField) && row.get(idField).getAsInt() == id)) {
            return row;
        }
        return null;
    }

    /** The row of a table with this id, if it belongs to the given store; else null. */
    public JsonObject owned(String table, int id, JsonObject vendor) {
        JsonObject row = find(table, "id", id);
        return row != null && row.get("merchant_id").getAsInt() == vendor.get("id").getAsInt() ? row : null;
    }

    /** The store that sent a request with the app's key and a known user_id, or null. */
    public JsonObject vendor(ApiServer.Request request) {
        if (!ApiServer.API_KEY.equals(request.get("api_key")) || request.get("user_id") == null) {
            return null;
        }
        try {
            return find("vendors", "id", Integer.parseInt(request.get("user_id")));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
