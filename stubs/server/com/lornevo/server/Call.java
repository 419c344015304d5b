/*
 * The stand-in of the app's server (stubs/server): one request as a handler sees it. The
 * parameters come from the query string, a form body (application/x-www-form-urlencoded), a
 * multipart/form-data body (its files are kept apart) or a JSON object body; the current user
 * comes from the "tio_session" cookie.
 */
package com.lornevo.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Call {

    /** A file sent in a multipart body. */
    public static final class Upload {
        public final String field;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Upload(String field, String filename, String contentType, byte[] bytes) {
            this.field = field;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final StandInServer server;
    private final HttpExchange ex;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, Upload> files = new LinkedHashMap<>();
    private JsonObject json;
    private String msg = "操作成功";
    private String setCookie;

    Call(StandInServer server, HttpExchange ex) throws IOException {
        this.server = server;
        this.ex = ex;
        parseForm(ex.getRequestURI().getRawQuery());
        String type = header("Content-Type");
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (body.length == 0) return;
        String lower = type == null ? "" : type.toLowerCase();
        if (lower.startsWith("multipart/form-data")) {
            parseMultipart(body, boundary(type));
        } else if (lower.startsWith("application/json")) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                json = e.getAsJsonObject();
                for (Map.Entry<String, JsonElement> p : json.entrySet()) {
                    JsonElement v = p.getValue();
                    params.put(p.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    public StandInServer server() {
        return server;
    }

    public Store store() {
        return server.store();
    }

    public String method() {
        return ex.getRequestMethod();
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** The trimmed parameter, or null when it is absent or blank. */
    public String param(String name) {
        String v = params.get(name);
        if (v == null) return null;
        v = v.trim();
        return v.isEmpty() ? null : v;
    }

    public String param(String name, String def) {
        String v = param(name);
        return v == null ? def : v;
    }

    /** The parameter; refused with msg when it is missing. */
    public String need(String name, String msg) throws ApiError {
        String v = param(name);
        if (v == null) throw ApiError.fail(msg);
        return v;
    }

    public int intParam(String name, int def) throws ApiError {
        String v = param(name);
        if (v == null) return def;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw ApiError.fail("参数格式不正确：" + name);
        }
    }

    /** A user id parameter that must be a number. */
    public int needId(String name, String msg) throws ApiError {
        String v = need(name, msg);
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw ApiError.fail(msg);
        }
    }

    public Map<String, String> params() {
        return Collections.unmodifiableMap(params);
    }

    /** The JSON object body, or null. */
    public JsonObject json() {
        return json;
    }

    public Map<String, Upload> files() {
        return Collections.unmodifiableMap(files);
    }

    /** The file of the field, or the first file sent when field is null. */
    public Upload file(String field) {
        if (field != null) return files.get(field);
        return files.isEmpty() ? null : files.values().iterator().next();
    }

    /** The parameters sent inside the AES-encrypted form value "hes". */
    public Map<String, String> hes(String... keys) throws ApiError {
        String v = param("hes");
        if (v == null) throw ApiError.fail("缺少加密参数");
        Map<String, String> m = Hes.open(v, server.settings().aesKey, keys);
        for (Map.Entry<String, String> e : m.entrySet()) {
            if (e.getValue() != null) e.setValue(e.getValue().trim());
        }
        return m;
    }

    /** The session of the tio_session cookie, or null. */
    public Store.Session session() {
        String token = cookie(StandInServer.SESSION_COOKIE);
        return token == null ? null : store().sessions.get(token);
    }

    /** The logged-in user, or null. */
    public Store.User userOrNull() {
        Store.Session s = session();
        return s == null ? null : store().users.get(s.uid);
    }

    /** The logged-in user; refused with code 1001 "请先登录" without one. */
    public Store.User user() throws ApiError {
        Store.User u = userOrNull();
        if (u == null) throw ApiError.needLogin();
        return u;
    }

    public String cookie(String name) {
        for (String h : ex.getRequestHeaders().getOrDefault("Cookie", Collections.emptyList())) {
            for (String part : h.split(";")) {
                int eq = part.indexOf('=');
                if (eq > 0 && part.substring(0, eq).trim().equals(name)) return part.substring(eq + 1).trim();
            }
        }
        return null;
    }

    /** The "msg" of a successful answer. */
    public void msg(String msg) {
        this.msg = msg;
    }

    String msg() {
        return msg;
    }

    /** Sets the session cookie (null clears it). */
    public void sessionCookie(String token) {
        setCookie = StandInServer.SESSION_COOKIE + "=" + (token == null ? "; Max-Age=0" : token) + "; Path=/; HttpOnly";
    }

    String setCookie() {
        return setCookie;
    }

    private void parseForm(String text) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String boundary(String type) throws IOException {
        for (String part : type.split(";")) {
            part = part.trim();
            if (part.startsWith("boundary=")) {
                String b = part.substring("boundary=".length());
                return b.startsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        throw new IOException("multipart body without boundary");
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = null, filename = null, type = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                String l = line.toLowerCase();
                if (l.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    filename = attr(line, "filename");
                } else if (l.startsWith("content-type:")) {
                    type = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (name != null) {
                if (filename != null) files.put(name, new Upload(name, filename, type, data));
                else params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String line, String key) {
        for (String part : line.split(";")) {
            part = part.trim();
            if (part.startsWith(key + "=")) {
                String v = part.substring(key.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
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
