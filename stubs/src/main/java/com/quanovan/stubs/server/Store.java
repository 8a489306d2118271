// API stand-in: the in-memory data of the local replacement for the dashboard backend, loaded from
// the seed file (stubs/seed.json) and changed by the routes while the server runs.
package com.quanovan.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Tables of JSON records keyed by name (users, owners, shops, customers, governorates, regions,
 * categories, products, discounts, orders, order_chats, support_chats, languages, banners,
 * banner_homes), plus issued tokens and uploaded files. Not thread-safe by itself: the server
 * handles one request at a time per store.
 */
public final class Store {
    /** A file sent in a multipart body; once stored, {@link #uploads} maps its path to it. */
    public static final class Upload {
        final String field, filename, contentType;
        final byte[] bytes;

        Upload(String field, String filename, String contentType, byte[] bytes) {
            this.field = field;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    /** Upload path under /uploads/ -> file. */
    final Map<String, Upload> uploads = new HashMap<>();
    /** Token -> user id. */
    final Map<String, Integer> tokens = new HashMap<>();
    /** "http://127.0.0.1:PORT", set when the server binds; prefixes stored paths like "/uploads/x". */
    volatile String baseUrl = "http://127.0.0.1";
    private int uploadCounter;

    static Store load(Path seed) {
        String text;
        try {
            text = Files.readString(seed, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("API stand-in: cannot read seed file " + seed.toAbsolutePath(), e);
        }
        Store s = new Store();
        JsonObject root = JsonParser.parseString(text).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (!e.getValue().isJsonArray()) continue; // "_comment"
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
            s.tables.put(e.getKey(), rows);
        }
        return s;
    }

    /** The rows of a table (live list; an unknown name gives a new empty table). */
    public List<JsonObject> table(String name) { return tables.computeIfAbsent(name, k -> new ArrayList<>()); }

    /** The row with this id, or null. */
    public JsonObject byId(String table, Integer id) {
        if (id == null) return null;
        for (JsonObject o : table(table)) if (id.equals(intOf(o, "id"))) return o;
        return null;
    }

    int nextId(String table) {
        int max = 0;
        for (JsonObject o : table(table)) max = Math.max(max, intOr(o, "id", 0));
        return max + 1;
    }

    /** The next id for a product image (ids are unique across all products). */
    int nextImageId() {
        int max = 0;
        for (JsonObject p : table("products")) {
            for (JsonElement i : arr(p, "images")) max = Math.max(max, intOr(i.getAsJsonObject(), "id", 0));
        }
        return max + 1;
    }

    /** Keeps the file and returns its path "/uploads/{folder}/{n}-{name}". */
    String saveUpload(Upload u, String folder) {
        String name = u.filename == null ? "file" : u.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        String key = folder + "/" + (++uploadCounter) + "-" + name;
        uploads.put(key, u);
        return "/uploads/" + key;
    }

    /** Absolute URL for a stored path ("/uploads/..."); other strings (full URLs) as they are. */
    String url(String path) {
        if (path == null || path.isEmpty()) return null;
        return path.startsWith("/") ? baseUrl + path : path;
    }

    /** Issues a token for the user, as a login does. */
    String issueToken(int userId) {
        String token = UUID.randomUUID().toString().replace("-", "") + Integer.toHexString(userId);
        tokens.put(token, userId);
        return token;
    }

    /** For tests: a fresh token for the user with this email (any type), or null. */
    public String tokenFor(String email) {
        for (JsonObject u : table("users")) {
            if (email.equalsIgnoreCase(str(u, "email")) && !bool(u, "deleted")) return issueToken(intOf(u, "id"));
        }
        return null;
    }

    void revokeTokens(int userId) { tokens.values().removeIf(id -> id == userId); }

    // --- small JSON helpers used across the stand-in ---

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Integer intOf(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return null;
        try {
            return (int) Math.round(e.getAsDouble());
        } catch (RuntimeException notNumber) {
            return null;
        }
    }

    static int intOr(JsonObject o, String k, int dflt) {
        Integer v = intOf(o, k);
        return v == null ? dflt : v;
    }

    static double dbl(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean bool(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return false;
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        String s = e.getAsString();
        return s.equals("1") || s.equalsIgnoreCase("true");
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            if (o != null) o.add(k, a);
            return a;
        }
        return e.getAsJsonArray();
    }
}
