/*
 * A HashMap whose append puts the entry and returns the same map so parameters can be chained;
 * iteration order is not defined.
 */
package com.lornevo.app.httpclient.model;

import java.util.HashMap;

/**
 * 请求参数表，append 可链式添加
 */
public class TioMap<K, V> extends HashMap<K, V> {

    public static TioMap<String, String> getParamMap() {
        return new TioMap<>();
    }

    public TioMap<K, V> append(K key, V value) {
        put(key, value);
        return this;
    }
}
