// Stands in for the app's server: its in-memory tables of JSON rows, seeded from seed.json.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Each top-level array of the seed is a table; any other top-level entry is a value. Requests run
 * while holding this object's lock, so a handler's reads and writes are not interleaved.
 */
public class Store {

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, JsonElement> values = new HashMap<>();

    public Store(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = rows(e.getKey());
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
            } else {
                values.put(e.getKey(), e.getValue());
            }
        }
    }

    /**
     * The seed: classpath resource localserver/seed.json, else stubs/localserver/seed.json under the working directory.
     * Its "{server}" stands for the running server's address (files and pages it serves).
     */
    public static Store seeded(String server) throws IOException {
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) {
            Path file = Paths.get("stubs", "localserver", "seed.json");
            in = Files.newInputStream(file);
        }
        try (InputStream seed = in) {
            String text = new String(seed.readAllBytes(), StandardCharsets.UTF_8).replace("{server}", server);
            return new Store(JsonParser.parseString(text).getAsJsonObject());
        }
    }

    /** The live rows of a table (an empty table is made on first use). */
    public synchronized List<JsonObject> rows(String table) {
        List<JsonObject> rows = tables.get(table);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(table, rows);
        }
        return rows;
    }

    public synchronized JsonElement value(String key) {
        return values.get(key);
    }

    public synchronized List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (test.test(row)) {
                found.add(row);
            }
        }
        return found;
    }

    public synchronized List<JsonObject> where(String table, String field, Object value) {
        return where(table, row -> is(row, field, value));
    }

    public synchronized JsonObject find(String table, String field, Object value) {
        List<JsonObject> found = where(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** As find, but a missing row answers the request with the error code and message. */
    public JsonObject require(String table, String field, Object value, int code, String message) {
        JsonObject row = find(table, field, value);
        if (row == null) {
            throw new ApiError(code, message);
        }
        return row;
    }

    /** Adds the row; an absent idField gets the table's largest id plus one. */
    public synchronized JsonObject insert(String table, String idField, JsonObject row) {
        if (idField != null && !row.has(idField)) {
            long max = 0;
            for (JsonObject r : rows(table)) {
                if (r.has(idField)) {
                    max = Math.max(max, r.get(idField).getAsLong());
                }
            }
            row.addProperty(idField, max + 1);
        }
        rows(table).add(row);
        return row;
    }

    public synchronized boolean delete(String table, String field, Object value) {
        return rows(table).removeIf(row -> is(row, field, value));
    }

    /** True when the row's field, read as text, equals value's text (null matches an absent field). */
    public static boolean is(JsonObject row, String field, Object value) {
        JsonElement e = row.get(field);
        if (e == null || e.isJsonNull()) {
            return value == null;
        }
        return value != null && e.isJsonPrimitive() && e.getAsString().equals(String.valueOf(value));
    }

    public static String str(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static long num(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    public static boolean flag(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** Values of an array field as text (an absent field gives an empty list). */
    public static List<String> list(JsonObject row, String field) {
        List<String> out = new ArrayList<>();
        JsonElement e = row.get(field);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(item.getAsString());
            }
        }
        return out;
    }

    /** A copy of the row without the named fields (server-side data such as passwords). */
    public static JsonObject without(JsonObject row, String... fields) {
        JsonObject copy = row.deepCopy();
        for (String f : fields) {
            copy.remove(f);
        }
        return copy;
    }

    /**
     * One page in PageResultOutput's form: {"pageData":[...],"pageInfo":{"total":n}}.
     * pageIndex counts from 0; a handler whose callers send pageNo from 1 passes pageNo - 1.
     */
    public static JsonObject page(List<JsonObject> rows, int pageIndex, int pageSize) {
        JsonArray data = new JsonArray();
        int from = Math.max(pageIndex, 0) * Math.max(pageSize, 1);
        for (int i = from; i < rows.size() && i < from + pageSize; i++) {
            data.add(rows.get(i));
        }
        JsonObject info = new JsonObject();
        info.addProperty("total", rows.size());
        JsonObject page = new JsonObject();
        page.add("pageData", data);
        page.add("pageInfo", info);
        return page;
    }
}
