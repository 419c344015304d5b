/*
 * Keeps app-wide start-up state in one eager singleton. init prepares the utility library, loads
 * the saved font scale, registers a per-screen font scale hook and builds the request client.
 * saveServerConfig and getServerConfig store the launch page's server configuration as JSON in a
 * preferences file of its own, and read it back. Utils.init runs first in init because every
 * SPUtils read below depends on it.
 */
package com.lornevo.app;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.model.response.ConfigResp;

/**
 * 启动时的初始化（启动页取域名列表时调用 init）：工具库、字体大小、接口请求客户端，
 * 以及启动页取到的服务端配置
 */
public class AppLauncher {

    /**
     * 字体大小的保存键（字体设置页以同一个键保存）
     */
    private static final String KEY_FONT_SCALE = "fontscal";
    /**
     * A preferences file separate from the default one that holds the font scale, with one JSON
     * string under KEY_SERVER_CONFIG.
     */
    private static final String SP_SERVER_CONFIG = "tio_server_config";
    private static final String KEY_SERVER_CONFIG = "server_config";

    private static final AppLauncher INSTANCE = new AppLauncher();

    /**
     * 字体缩放比例，1 为系统默认大小；字体设置页拖动时修改，点“确定”后保存
     */
    public float fontScale = 1.0f;

    private Application application;

    private AppLauncher() {
    }

    public static AppLauncher getInstance() {
        return INSTANCE;
    }

    /**
     * Can be called more than once. The library setup and the font scale reload repeat each time,
     * but the lifecycle hook is registered only on the first call with a non-null app, so later
     * calls add no duplicate callbacks.
     */
    public synchronized void init(Application app) {
        if (app == null) return;
        Utils.init(app);
        // Reloaded on every call, so a value dragged on the font settings page but never saved is
        // replaced by the saved one.
        fontScale = SPUtils.getInstance().getFloat(KEY_FONT_SCALE, 1.0f);
        if (application == null) {
            application = app;
            app.registerActivityLifecycleCallbacks(new FontScaleCallbacks());
        }
        // 接口请求客户端（会话 cookie 从本地恢复）
        TioHttpClient.getClient();
    }

    /**
     * 启动页取到的服务端配置，保存到本地
     */
    public void saveServerConfig(ConfigResp config) {
        SPUtils.getInstance(SP_SERVER_CONFIG).put(KEY_SERVER_CONFIG, GsonUtils.toJson(config));
    }

    /**
     * 最近一次取到的服务端配置；从未取到时为 null
     */
    public ConfigResp getServerConfig() {
        String json = SPUtils.getInstance(SP_SERVER_CONFIG).getString(KEY_SERVER_CONFIG, null);
        // A null default marks a config that was never saved, so callers get null rather than an
        // empty object.
        return json == null ? null : GsonUtils.fromJson(json, ConfigResp.class);
    }

    /**
     * 每个页面创建时（setContentView 之前）按保存的字体大小设置页面的字体缩放
     */
    private static class FontScaleCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            // Reads the saved value, not the fontScale field, so only a confirmed size reaches new
            // screens.
            float scale = SPUtils.getInstance().getFloat(KEY_FONT_SCALE, 1.0f);
            Resources res = activity.getResources();
            Configuration config = res.getConfiguration();
            // A stored 0 or negative value is ignored, and an equal one needs no update. Example:
            // saved 1.2 with the system at 1.0 sets 1.2 and pushes the change into this activity's
            // resources.
            if (scale > 0 && config.fontScale != scale) {
                config.fontScale = scale;
                res.updateConfiguration(config, res.getDisplayMetrics());
            }
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }
}
