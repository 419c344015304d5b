/*
 * The stand-in of the app's server (stubs/server): JSON output. Answers are built from maps and
 * lists (Json.map keeps the order of its keys) and written by one Gson that keeps null values, so
 * a bean field that the app reads is present even when it is empty.
 */
package com.lornevo.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Json {

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    /** A map from pairs: map("id", 1, "nick", "小明"). */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(String.valueOf(kv[i]), kv[i + 1]);
        return m;
    }

    /** The answer envelope. */
    public static String envelope(boolean ok, int code, String msg, Object data) {
        return GSON.toJson(map("ok", ok, "code", code, "msg", msg, "data", data));
    }

    /**
     * One page of a list in the shape of the app's paged beans (pageNumber, pageSize, totalPage,
     * totalRow, firstPage, lastPage, list). Page numbers start at 1.
     */
    public static Map<String, Object> page(List<?> all, int pageNumber, int pageSize) {
        if (pageNumber < 1) pageNumber = 1;
        if (pageSize < 1) pageSize = 20;
        int total = all.size();
        int totalPage = (total + pageSize - 1) / pageSize;
        int from = Math.min(total, (pageNumber - 1) * pageSize);
        int to = Math.min(total, from + pageSize);
        return map("pageNumber", pageNumber, "pageSize", pageSize, "totalPage", totalPage,
                "totalRow", total, "firstPage", pageNumber == 1, "lastPage", pageNumber >= totalPage,
                "list", new ArrayList<>(all.subList(from, to)));
    }
}
