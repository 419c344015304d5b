/*
 * Wraps one shared Gson instance to convert between objects and JSON, returning null for empty
 * input and for parse failures instead of throwing.
 */
package com.lornevo.app.imclient.engine;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * IM 包体、消息内容（InnerMsg*）与 JSON 文本之间的转换
 */
public class TioJsonEngine {

    private static final Gson GSON = new Gson();

    /**
     * JSON 文本转对象；文本为空或不是该类型的 JSON 时返回 null
     */
    public <T> T string2Object(String json, Class<T> clazz) {
        // The Class overload delegates to the Type one, so both handle null the same way.
        return string2Object(json, (Type) clazz);
    }

    public <T> T string2Object(String json, Type type) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }

    public String object2String(Object object) {
        // A null object gives null rather than the text "null".
        return object == null ? null : GSON.toJson(object);
    }
}
