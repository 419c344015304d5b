/*
 * The stand-in of the app's server (stubs/server): its own calls, outside the app's route, for a
 * test or a run that drives the stand-in as a process (in-process tests have the same as Java
 * methods on StandInServer). What a real server would do out of sight of the app: the SMS a
 * person receives, an admin publishing a new app version or changing a config switch.
 */
package com.lornevo.server.api;

import com.lornevo.server.ApiError;
import com.lornevo.server.Call;
import com.lornevo.server.Routes;
import com.lornevo.server.Store;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class StandInApi implements Routes.Area {

    @Override
    public void register(Routes r) {
        r.raw("/stand-in/ping", c -> "pong");
        r.raw("/stand-in/smscode", StandInApi::smsCode);
        r.raw("/stand-in/version", StandInApi::version);
        r.raw("/stand-in/appconfig", StandInApi::appConfig);
    }

    /** phone: the last code sent to it. */
    private static Object smsCode(Call c) throws ApiError {
        Store.SmsCode code = c.store().smsCodes.get(c.need("phone", "缺少参数phone"));
        if (code == null) throw ApiError.fail("没有发给该手机号的验证码");
        return code.code;
    }

    /** version, content, force (1/0), and an APK file (multipart) or a url. */
    private static Object version(Call c) throws ApiError {
        Call.Upload apk = c.file(null);
        publishVersion(c.store(), c.need("version", "缺少参数version"), c.param("content", ""),
                "1".equals(c.param("force")), apk == null ? null : apk.bytes, c.param("url"));
        return null;
    }

    /** name, value: changes one entry of the app's config list. */
    private static Object appConfig(Call c) throws ApiError {
        Store.ConfigItem item = c.store().config(c.need("name", "缺少参数name"));
        if (item == null) throw ApiError.fail("没有该配置项");
        item.value = c.param("value", "");
        return null;
    }

    public static void publishVersion(Store s, String version, String content, boolean force, byte[] apk, String url) {
        Store.AppVersion v = new Store.AppVersion();
        v.version = version;
        v.content = content;
        v.force = force;
        if (apk != null) {
            v.url = s.putFile("apk", "app-" + version + ".apk", "application/vnd.android.package-archive", apk);
            v.md5 = md5(apk);
        } else {
            v.url = url == null ? "" : url;
            v.md5 = "";
        }
        s.appVersion = v;
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
