package com.lornevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.lornevo.app.androidutils.feature.browser.TioBrowserActivity;
import com.lornevo.app.feature.aboutapp.AboutAppActivity;
import com.lornevo.app.feature.main.MainActivity;
import com.lornevo.app.feature.settings.AvatarStyleActivity;
import com.lornevo.app.feature.settings.FontSettingActivity;
import com.lornevo.app.feature.settings.SettingsActivity;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.mvp.launcher.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Settings from the Me tab: font size, avatar style, and the about page with its update check. */
public class SettingsTest extends StandInTest {

    private static final byte[] APK = "PK\u0003\u0004 新版本安装包 lornevo 99.0".getBytes(StandardCharsets.UTF_8);

    /** No newer version outlives its test. */
    @After
    public void withdrawVersion() {
        server.setAppVersion("0", "", false, null);
    }

    @Test
    public void theFontSizeIsKeptAndAppliedToThePages() {
        SettingsActivity settings = openSettings("字体", "secret1");
        clickView(settings, R.id.rl_settings_font);
        FontSettingActivity font = follow(FontSettingActivity.class, startedNextName());
        drag(font.findViewById(R.id.slider), 13);
        assertEquals(14 * 1.3f, ((TextView) font.findViewById(R.id.yangli_tv)).getTextSize()
                / font.getResources().getDisplayMetrics().scaledDensity, 0.01f);

        clickText(font, "确定");
        assertEquals(1.3f, SPUtils.getInstance().getFloat("fontscal"), 0.001f);
        MainActivity main = follow(MainActivity.class, startedNextName());
        assertEquals(1.3f, main.getResources().getConfiguration().fontScale, 0.001f);
    }

    @Test
    public void theAvatarStyleIsSavedOnTheServer() {
        SettingsActivity settings = openSettings("头像", "secret2");
        clickView(settings, R.id.rl_settings_avatar_style);
        AvatarStyleActivity style = follow(AvatarStyleActivity.class, startedNextName());
        tapRow(style, "圆形");
        await("the answer", () -> "切换成功".equals(toastText()));
        assertEquals(2, HttpPreferences.getCurrAvatarStyle());
        synchronized (server.store()) {
            assertEquals(2, server.store().user((int) HttpPreferences.getCurrUid()).extra.get("avatarstyle"));
        }
    }

    @Test
    public void theAboutPageFindsANewerVersionThatDownloadsAndInstalls() throws IOException {
        SettingsActivity settings = openSettings("关于", "secret3");
        clickView(settings, R.id.rl_settings_about);
        AboutAppActivity about = follow(AboutAppActivity.class, startedNextName());
        clickView(about, R.id.rl_version);
        await("the answer", () -> "当前已是最新版本".equals(toastText()));

        server.setAppVersion("99.0", "修复已知问题", false, APK);
        clickView(about, R.id.rl_version);
        await("the update dialog", () -> shows(ShadowDialog.getLatestDialog(), "发现新版本 99.0\n修复已知问题"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog, "以后再说"));
        clickIn(dialog, "立即更新");
        assertFalse("an optional update lets the user go on", dialog.isShowing());

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        download(0);
        Intent install = startedIntent(Intent.ACTION_VIEW);
        assertNotNull("the checked APK is handed to the installer", install);
        assertEquals("application/vnd.android.package-archive", install.getType());

        clickView(about, R.id.rl_serviceItem);
        TioBrowserActivity browser = follow(TioBrowserActivity.class, startedNextName());
        WebView page = find(browser.getWindow().getDecorView(), WebView.class);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(server.resUrl() + "/"));
    }

    @Test
    public void aForcedUpdateStaysAndAnApkThatFailsItsMd5IsNotInstalled() throws IOException {
        server.setAppVersion("99.1", "必须更新", true, APK);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positiveBtn).performClick();
        await("the update dialog", () -> shows(ShadowDialog.getLatestDialog(), "发现新版本 99.1\n必须更新"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog, "退出"));
        dialog.onBackPressed();
        assertTrue("a forced update can't be dismissed", dialog.isShowing());

        clickIn(dialog, "立即更新");
        assertTrue(dialog.isShowing());
        assertTrue(shows(dialog, "下载中…"));
        download(3);
        assertEquals("安装包校验失败，请重新下载", toastText());
        assertNull("a broken APK is not installed", startedIntent(Intent.ACTION_VIEW));
        assertTrue(dialog.isShowing());
        assertTrue(shows(dialog, "重试"));
        assertNull("the start goes no further", startedNextName());
    }

    // ---- helpers ----

    /** Logs in a new user and opens the settings from the Me tab. */
    private static SettingsActivity openSettings(String nick, String pwd) {
        MainActivity main = openMainPage(registerByApi(nick, pwd), pwd);
        clickView(main, R.id.rl_tab_user);
        clickView(main, R.id.rl_settings);
        return follow(SettingsActivity.class, startedNextName());
    }

    private static <T extends Activity> T follow(Class<T> type, String startedName) {
        assertEquals(type.getName(), startedName);
        return follow(type);
    }

    /** Drags the seek bar's thumb to the value, as a finger does. */
    private static void drag(SeekBar bar, int value) {
        float width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float from = bar.getPaddingLeft() + width * (bar.getProgress() - bar.getMin()) / (bar.getMax() - bar.getMin());
        float to = bar.getPaddingLeft() + width * (value - bar.getMin()) / (bar.getMax() - bar.getMin());
        float y = bar.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, to, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, to, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(value, bar.getProgress());
    }

    /**
     * Does what the system's downloader does with the app's download: fetches it from its URL,
     * keeps what it received (all but the last lost bytes: a broken download) at the asked place,
     * and tells the app it is done.
     */
    private static void download(int lost) throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = -1;
        try (Cursor c = manager.query(new DownloadManager.Query())) {
            while (c.moveToNext()) {
                id = c.getLong(c.getColumnIndexOrThrow(DownloadManager.COLUMN_ID));
            }
        }
        assertTrue("the app asked for a download", id != -1);
        DownloadManager.Request request = shadowOf(manager).getRequest(id);
        ShadowDownloadManager.ShadowRequest shadow = shadowOf(request);
        byte[] received;
        try (InputStream in = new URL(shadow.getUri().toString()).openStream()) {
            received = in.readAllBytes();
        }
        File file = new File(shadow.getDestination().getPath());
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(received, 0, received.length - lost);
        }
        shadow.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .setPackage(app.getPackageName()).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest activity intent with the action that the app started, or null. */
    private static Intent startedIntent(String action) {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (action.equals(intent.getAction())) return intent;
        }
        return null;
    }

    private static void tapRow(Activity activity, String text) {
        View row = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no row shows " + text, row);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shows(Dialog dialog, String text) {
        return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null;
    }

    private static void clickIn(Dialog dialog, String text) {
        View view = find(dialog.getWindow().getDecorView(), text);
        assertNotNull("the dialog shows no " + text, view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) return (V) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            V found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
