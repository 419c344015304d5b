/*
 * The stand-in of the app's server (stubs/server): the table of served paths. Each area of the API
 * (SysApi, AccountApi, FriendApi...) is an Area that puts its handlers here; StandInServer.AREAS
 * lists the areas. A handler returns the "data" of the answer or throws ApiError.
 */
package com.lornevo.server;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.Set;

public final class Routes {

    public interface Handler {
        Object handle(Call c) throws ApiError;
    }

    public interface Area {
        void register(Routes r);
    }

    private final Map<String, Handler> api = new HashMap<>();
    private final Map<String, Handler> raw = new HashMap<>();

    /** A path under the route (e.g. "/sys/versions.tio_x") that needs no login. */
    public void open(String path, Handler h) {
        put(api, path, h);
    }

    /** A path under the route that needs a login: without one it answers code 1001. */
    public void login(String path, Handler h) {
        put(api, path, c -> {
            c.user();
            return h.handle(c);
        });
    }

    /** A path outside the route (the stand-in's own calls, e.g. "/stand-in/smscode"). */
    public void raw(String path, Handler h) {
        put(raw, path, h);
    }

    Handler find(String route, String path) {
        if (path.startsWith(route + "/")) {
            Handler h = api.get(path.substring(route.length()));
            if (h != null) return h;
        }
        return raw.get(path);
    }

    /** The served API paths (under the route), sorted. */
    public Set<String> apiPaths() {
        return Collections.unmodifiableSet(new TreeSet<>(api.keySet()));
    }

    private static void put(Map<String, Handler> m, String path, Handler h) {
        if (m.putIfAbsent(path, h) != null) throw new IllegalStateException("path served twice: " + path);
    }
}
