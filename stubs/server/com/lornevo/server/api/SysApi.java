/*
 * The stand-in of the app's server (stubs/server): the start area. The app's config list
 * (AppConfigReq), the server config the launcher reads before going on, and the version check
 * (GetAppVersionReq).
 */
package com.lornevo.server.api;

import com.lornevo.server.Call;
import com.lornevo.server.Json;
import com.lornevo.server.Routes;
import com.lornevo.server.StandInServer;
import com.lornevo.server.Store;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SysApi implements Routes.Area {

    @Override
    public void register(Routes r) {
        r.open("/sys/appconfig.tio_x", SysApi::appConfig);
        r.open("/sys/config.tio_x", SysApi::serverConfig);
        r.open("/sys/versions.tio_x", SysApi::versions);
    }

    /** A list of {name, value, remark} (AppConfigResp). */
    private static Object appConfig(Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.ConfigItem i : c.store().appConfig) {
            list.add(Json.map("name", i.name, "value", i.value, "remark", i.remark));
        }
        return list;
    }

    /** What the app needs to know of this server beyond the domain list. */
    private static Object serverConfig(Call c) {
        StandInServer s = c.server();
        Map<String, Object> m = Json.map("api_domain", s.baseUrl(), "res_domain", s.resUrl(),
                "route", s.settings().route, "session_cookie", StandInServer.SESSION_COOKIE,
                "im_ip", "127.0.0.1", "im_port", 0, "upload_max_size", 20 * 1024 * 1024,
                "servertime", Store.now());
        m.putAll(c.store().serverConfig);
        return m;
    }

    /**
     * GetAppVersionResp: {android, ios}. updateflag is 1 only when the stand-in holds a version
     * newer than the one sent ("version"); otherwise the sent version comes back with updateflag 0.
     */
    private static Object versions(Call c) {
        String current = c.param("version", "0");
        Store.AppVersion v = c.store().appVersion;
        Map<String, Object> app;
        if (v != null && compare(v.version, current) > 0) {
            // A kept APK is given as a full URL, ready for the download manager.
            String url = v.url.startsWith("/res/") ? c.server().resUrl() + v.url : v.url;
            app = Json.map("version", v.version, "content", v.content, "url", url, "md5", v.md5,
                    "updateflag", 1, "forceflag", v.force ? 1 : 0);
        } else {
            app = Json.map("version", current, "content", "已是最新版本", "url", "", "md5", "",
                    "updateflag", 0, "forceflag", 0);
        }
        c.msg(((Integer) app.get("updateflag")) == 1 ? "发现新版本" : "已是最新版本");
        return Json.map("android", app, "ios", app);
    }

    /** Compares dotted versions by their numbers: "1.10.0" > "1.9". */
    static int compare(String a, String b) {
        String[] x = a.split("[^0-9]+"), y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i].replaceFirst("^0+", "") : "";
            String q = i < y.length ? y[i].replaceFirst("^0+", "") : "";
            if (p.length() != q.length()) return p.length() < q.length() ? -1 : 1;
            int d = p.compareTo(q);
            if (d != 0) return d < 0 ? -1 : 1;
        }
        return 0;
    }
}
