/*
 * The stand-in of the app's server (stubs/server): the "hes" values. Six requests of the app
 * (createGroup, delFriend, delGroup, friendApply, checkAddFriend, getForbiddenGroupUser) send their
 * parameters only inside one form value "hes": the text of a java.util.HashMap (e.g.
 * "{touid=5, greet=你好}"), AES/ECB/PKCS5Padding encrypted with the shared key and Base64 encoded,
 * as the app's util.AESUtils does. This class undoes that with the same setting (lornevo.aes.key).
 * A JSON object or a query string inside is read too.
 */
package com.lornevo.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class Hes {

    private static final String ALGORITHM = "AES/ECB/PKCS5Padding";

    private Hes() {
    }

    /** Encrypts as the app does; the tests use it to build "hes" values. */
    public static String encrypt(String plain, String key) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalArgumentException("AES encrypt failed: " + e.getMessage(), e);
        }
    }

    /** The parameters of a "hes" value; keys are the names the request class puts in its map. */
    public static Map<String, String> open(String hes, String key, String... keys) throws ApiError {
        String plain;
        try {
            // A '+' that reached us unescaped arrives as a space; line breaks are allowed.
            byte[] raw = Base64.getMimeDecoder().decode(hes.trim().replace(' ', '+'));
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            plain = new String(cipher.doFinal(raw), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw ApiError.fail("参数解密失败");
        }
        return parse(plain.trim(), keys);
    }

    static Map<String, String> parse(String plain, String... keys) {
        Map<String, String> out = new LinkedHashMap<>();
        if (plain.startsWith("{\"")) {
            JsonObject o = JsonParser.parseString(plain).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                out.put(e.getKey(), e.getValue().isJsonNull() ? null
                        : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else if (plain.startsWith("{") && plain.endsWith("}")) {
            // Map.toString: "{k1=v1, k2=v2}". A value may hold ", ", so an entry starts only where
            // one of the expected keys follows (any word key when none are given).
            String body = plain.substring(1, plain.length() - 1);
            String names = keys.length == 0 ? "\\w+" : "(?:" + String.join("|", quoteAll(keys)) + ")";
            Matcher m = Pattern.compile("(?:^|, )(" + names + ")=").matcher(body);
            String name = null;
            int valueStart = 0;
            while (m.find()) {
                if (name != null) out.put(name, nullText(body.substring(valueStart, m.start())));
                name = m.group(1);
                valueStart = m.end();
            }
            if (name != null) out.put(name, nullText(body.substring(valueStart)));
        } else {
            for (String pair : plain.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return out;
    }

    private static String[] quoteAll(String[] keys) {
        String[] q = new String[keys.length];
        for (int i = 0; i < keys.length; i++) q[i] = Pattern.quote(keys[i]);
        return q;
    }

    // HashMap prints a null value as "null".
    private static String nullText(String v) {
        return "null".equals(v) ? null : v;
    }
}
