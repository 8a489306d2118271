// API stand-in: one parsed request to the local replacement of the dashboard backend (query string,
// form-urlencoded, multipart/form-data and JSON bodies).
package com.quanovan.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds one request from an HttpExchange. read() decodes the path, keeps the Authorization header
 * and reduces Accept-Language to "ar" or "en", then fills query from the raw query string. It
 * reads the whole body and sorts it by Content-Type: multipart bodies are split into text fields
 * and non-empty file parts, form-urlencoded bodies go to form, and any other type is parsed as
 * JSON when the trimmed text starts with "{", or as form pairs when it contains "=". param() then
 * looks in json, form and query in that order.
 */
final class ApiRequest {
    final String method;
    /** Path after "/api/", e.g. "owner/order/filter", without a trailing slash. */
    final String path;
    final Map<String, List<String>> query = new LinkedHashMap<>();
    /** Text fields of a form-urlencoded or multipart body. */
    final Map<String, List<String>> form = new LinkedHashMap<>();
    /** File parts of a multipart body, in the order sent. */
    final List<Store.Upload> files = new ArrayList<>();
    JsonObject json;
    final String authorization;
    final String language;
    /** Path variables filled by the route matcher ({userType}, {id}). */
    final Map<String, String> vars = new LinkedHashMap<>();

    private ApiRequest(String method, String path, String authorization, String acceptLanguage) {
        this.method = method;
        this.path = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        this.authorization = authorization;
        this.language = acceptLanguage != null && acceptLanguage.trim().toLowerCase(Locale.ROOT).startsWith("ar") ? "ar" : "en";
    }

    static ApiRequest read(HttpExchange ex, String rawPath) throws IOException {
        ApiRequest r = new ApiRequest(ex.getRequestMethod().toUpperCase(Locale.ROOT), decode(rawPath),
                ex.getRequestHeaders().getFirst("Authorization"), ex.getRequestHeaders().getFirst("Accept-Language"));
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), r.query);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
        if (body.length > 0) {
            if (lower.startsWith("multipart/")) {
                r.parseMultipart(body, type);
            } else if (lower.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), r.form);
            } else {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    JsonElement e = JsonParser.parseString(text);
                    r.json = e.getAsJsonObject();
                } else if (text.contains("=")) {
                    parseUrlEncoded(text, r.form);
                }
            }
        }
        return r;
    }

    /**
     * A named value from the JSON body, the form, or the query, in that order. Blank or the text
     * "null" (what the app's multipart code sends for a missing number) = absent.
     */
    String param(String name) {
        if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
            JsonElement e = json.get(name);
            String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            if (!v.isBlank() && !v.trim().equals("null")) return v.trim();
        }
        for (Map<String, List<String>> m : List.of(form, query)) {
            List<String> vs = m.get(name);
            if (vs != null) for (String v : vs) if (v != null && !v.isBlank() && !v.trim().equals("null")) return v.trim();
        }
        return null;
    }

    /** Every value of a repeated field (form first, then query), blanks dropped. */
    List<String> params(String name) {
        List<String> out = new ArrayList<>();
        for (Map<String, List<String>> m : List.of(form, query)) {
            for (String v : m.getOrDefault(name, List.of())) if (v != null && !v.isBlank()) out.add(v.trim());
        }
        return out;
    }

    /** Files whose part name is {@code name} or starts with {@code name + "["} (images[0], images[1]...). */
    List<Store.Upload> files(String name) {
        List<Store.Upload> out = new ArrayList<>();
        for (Store.Upload u : files) if (u.field.equals(name) || u.field.startsWith(name + "[")) out.add(u);
        return out;
    }

    private static String decode(String s) { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); }

    private static void parseUrlEncoded(String s, Map<String, List<String>> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE);
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern FILENAME = Pattern.compile("\\bfilename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    private void parseMultipart(byte[] body, String contentType) {
        Matcher bm = BOUNDARY.matcher(contentType);
        if (!bm.find()) throw new IllegalArgumentException("multipart without boundary");
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start = skipCrlf(body, start);
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd >= 0 && headerEnd <= end) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end));
                addPart(headers, content);
            }
            pos = next;
        }
    }

    private void addPart(String headers, byte[] content) {
        String disposition = "", type = null;
        for (String line : headers.split("\r\n")) {
            String l = line.toLowerCase(Locale.ROOT);
            if (l.startsWith("content-disposition:")) disposition = line;
            else if (l.startsWith("content-type:")) type = line.substring(line.indexOf(':') + 1).trim();
        }
        Matcher n = NAME.matcher(disposition);
        if (!n.find()) return;
        String name = n.group(1);
        Matcher f = FILENAME.matcher(disposition);
        if (f.find()) {
            if (content.length > 0) files.add(new Store.Upload(name, f.group(1), type, content));
            return;
        }
        String value = new String(content, StandardCharsets.UTF_8);
        // Retrofit's Gson converter sends non-RequestBody parts (e.g. an Int) as JSON values.
        if (type != null && type.toLowerCase(Locale.ROOT).contains("json") && value.startsWith("\"")) {
            value = JsonParser.parseString(value).getAsString();
        }
        form.computeIfAbsent(name, x -> new ArrayList<>()).add(value);
    }

    private static int skipCrlf(byte[] b, int i) {
        return i + 1 < b.length && b[i] == '\r' && b[i + 1] == '\n' ? i + 2 : i;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
