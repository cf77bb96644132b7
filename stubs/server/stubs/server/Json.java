// Part of the stand-in servers (see StubServer): the reply envelope the app's data/response classes
// parse ({"meta":{"title","status","message"},"data":...}) and small JSON builders.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;

final class Json {

    private Json() {
    }

    static JsonObject meta(int status, String title, String message) {
        JsonObject meta = new JsonObject();
        meta.addProperty("title", title);
        meta.addProperty("status", status);
        meta.addProperty("message", message);
        JsonObject out = new JsonObject();
        out.add("meta", meta);
        return out;
    }

    /** A successful reply carrying data, with a message in the caller's language. */
    static JsonObject ok(String lang, JsonElement data) {
        JsonObject out = meta(200, "", Texts.get(lang, "success"));
        if (data != null) out.add("data", data);
        return out;
    }

    static JsonObject ok(String lang) {
        return ok(lang, null);
    }

    /** A refused request: HTTP 200 with a meta status the app reads as a failure and shows. */
    static JsonObject fail(int status, String lang, String key, Object... args) {
        return meta(status, Texts.get(lang, "failed_title"), Texts.get(lang, key, args));
    }

    static StubServer.Reply refuse(int status, String lang, String key, Object... args) {
        return new StubServer.Reply(200, fail(status, lang, key, args));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String key, Object v) {
        if (v == null) o.add(key, null);
        else if (v instanceof JsonElement) o.add(key, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(key, (Number) v);
        else if (v instanceof Boolean) o.addProperty(key, (Boolean) v);
        else o.addProperty(key, v.toString());
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object v : items) {
            if (v instanceof JsonElement) a.add((JsonElement) v);
            else if (v instanceof Number) a.add((Number) v);
            else a.add(String.valueOf(v));
        }
        return a;
    }

    static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** Socket payloads go out as org.json objects: the app's listeners cast args[0] to JSONObject. */
    static JSONObject toSocket(JsonElement e) {
        try {
            return new JSONObject(new Gson().toJson(e));
        } catch (org.json.JSONException ex) {
            throw new IllegalStateException(ex);
        }
    }

    static JsonObject fromSocket(Object arg) {
        if (arg == null) return new JsonObject();
        JsonElement e = JsonParser.parseString(arg.toString());
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }
}
