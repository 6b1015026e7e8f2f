/*
 * Keeps named tables of JSON object rows in State and gives the endpoints helpers to work on them.
 * The helpers filter rows by user or library, look a row up and return null or throw Fail when it
 * is missing, and insert a row at the head with a fresh id and createTime. They also build objects
 * from key/value pairs, read fields as text or numbers, and wrap a list as a paged result. Key
 * matching compares values as text, so 5, "5" and 5.0 all match one another.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stub.server.StubServer.Fail;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Rows kept as JSON objects (keys = the app's bean field names; extra keys such as userId are
 * ignored by the app), in {@link State#tables}, seeded from data.json "tables". Used by
 * CardEndpoints, ReaderEndpoints, AcquisitionEndpoints, DigitalEndpoints and ServiceEndpoints.
 */
final class Tables {

    private Tables() {
    }

    static List<JsonObject> t(State st, String name) {
        return st.tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    static List<JsonObject> where(State st, String name, Predicate<JsonObject> p) {
        return t(st, name).stream().filter(p).collect(Collectors.toList());
    }

    /** Rows of the user (key "userId"). */
    static Predicate<JsonObject> mine(State.User u) {
        return o -> is(o, "userId", u.id);
    }

    /** Rows of the library (key "libraryId"); a row without one belongs to every library. */
    static Predicate<JsonObject> in(State.Library l) {
        return o -> !o.has("libraryId") || o.get("libraryId").isJsonNull() || is(o, "libraryId", l.id);
    }

    static JsonObject find(State st, String name, String key, Object value) {
        return value == null ? null : t(st, name).stream().filter(o -> is(o, key, value)).findFirst().orElse(null);
    }

    static JsonObject need(State st, String name, String key, Object value, String what) {
        JsonObject o = find(st, name, key, value);
        if (o == null) {
            throw new Fail(what + " not found");
        }
        return o;
    }

    /** Adds a row at the head of the table with a new id under idKey and createTime. */
    static JsonObject add(State st, String name, String idKey, JsonObject o) {
        o.addProperty(idKey, st.newId());
        if (!o.has("createTime")) {
            o.addProperty("createTime", State.now());
        }
        t(st, name).add(0, o);
        return o;
    }

    /** An object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            put(o, (String) kv[i], kv[i + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) {
            return;
        }
        if (v instanceof JsonElement) {
            o.add(k, (JsonElement) v);
        } else if (v instanceof Number) {
            o.addProperty(k, (Number) v);
        } else if (v instanceof Boolean) {
            o.addProperty(k, (Boolean) v);
        } else if (v instanceof String) {
            o.addProperty(k, (String) v);
        } else {
            o.add(k, StubServer.GSON.toJsonTree(v));
        }
    }

    static boolean is(JsonObject o, String key, Object value) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.isJsonPrimitive() && value != null
                && numText(e.getAsString()).equals(numText(String.valueOf(value)));
    }

    private static String numText(String s) {
        return s.matches("-?\\d+\\.0+") ? s.substring(0, s.indexOf('.')) : s;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsBigDecimal().longValue();
    }

    static double d(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean contains(JsonObject o, String k, String words) {
        String v = s(o, k);
        return v != null && v.toLowerCase().contains(words.toLowerCase());
    }

    static Comparator<JsonObject> newest(String key) {
        return Comparator.comparingLong((JsonObject o) -> -l(o, key));
    }

    static JsonArray array(List<? extends JsonElement> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    /** A BaseListModel page: count, countPage, dataList, isHaveNextPage, nowPage. */
    static JsonObject listModel(Req r, List<?> all) {
        int size = Math.max(1, r.integer(State.PAGE_SIZE, "size"));
        JsonObject o = new JsonObject();
        o.addProperty("count", all.size());
        o.addProperty("countPage", (all.size() + size - 1) / size);
        o.addProperty("nowPage", r.page());
        o.add("dataList", StubServer.GSON.toJsonTree(r.paged(all)));
        o.addProperty("isHaveNextPage", r.page() * size < all.size());
        return o;
    }

    /** The caller's bound card number at the library, or "" when none. */
    static String cardNumber(State st, State.User u, State.Library l) {
        State.UserLibrary c = st.card(u, l);
        return c == null ? "" : c.cardNumber;
    }

    static State.UserLibrary needCard(State st, State.User u, State.Library l) {
        State.UserLibrary c = st.card(u, l);
        if (c == null) {
            throw new Fail("please bind a library card first");
        }
        return c;
    }

    /** A status object {id/keyid, title, style} from a status table, by id. */
    static JsonObject status(State st, String table, Object id) {
        JsonObject o = find(st, table, "id", id);
        return o == null ? null : o.deepCopy();
    }

    static boolean same(Object a, Object b) {
        return Objects.equals(String.valueOf(a), String.valueOf(b));
    }
}
