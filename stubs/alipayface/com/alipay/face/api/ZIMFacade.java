// Stand-in for the ZIM face check (com.alipay.face, not served; the check needs a device camera and
// the identity service, neither of which can be had here), written from this project's call sites.
// getMetaInfos describes the device as JSON; verify never passes: it answers, on the main thread,
// with a code other than 1000 and the reason.
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class ZIMFacade {

    /** The answer of a check that could not be made (no camera, no identity service). */
    public static final int CODE_UNAVAILABLE = 2006;

    private final Context context;

    ZIMFacade(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    /** The device description the server needs to open a check (sent with the name and ID number). */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
            meta.put("deviceModel", String.valueOf(Build.MODEL));
            meta.put("appName", context.getPackageName());
            meta.put("bioMetaInfo", "none");
        } catch (JSONException e) {
            return "{}";
        }
        return meta.toString();
    }

    /**
     * Runs the check of certifyId. Here it never passes: the callback gets CODE_UNAVAILABLE.
     */
    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        if (callback == null) return;
        String reason = certifyId == null || certifyId.isEmpty()
                ? "缺少认证编号"
                : "无法进行人脸核验：设备没有可用的摄像头与核验服务（" + context.getPackageName() + "）";
        new Handler(Looper.getMainLooper()).post(() -> callback.response(new ZIMResponse(CODE_UNAVAILABLE, reason)));
    }
}
