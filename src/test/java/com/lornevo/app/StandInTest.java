package com.lornevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lornevo.app.feature.account.feature.login.LoginActivity;
import com.lornevo.app.feature.main.MainActivity;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.preferences.HttpCache;
import com.lornevo.app.httpclient.utils.MD5Utils;
import com.lornevo.app.imclient.TioIMClient;
import com.lornevo.app.mvp.launcher.LauncherActivity;

import com.lornevo.server.StandInServer;
import com.lornevo.server.Store;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Runs the app under Robolectric against a fresh server stand-in for each test class; the
 * setting "lornevo.domain_json_url" points the app's launcher at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

    protected static StandInServer server;

    @BeforeClass
    public static void startServer() {
        System.setProperty("lornevo.stand-in.sms-interval", "0");
        server = StandInServer.start(0);
        System.setProperty("lornevo.domain_json_url", server.domainJsonUrl());
    }

    /**
     * Robolectric gives each test a fresh application, but statics outlive it: forget the
     * SharedPreferences that utilcode's SPUtils keeps, the addresses that HttpCache keeps, the
     * application AppLauncher keeps, and the default EventBus (one whose main-thread delivery was
     * under way when Robolectric dropped the last test's queue delivers nothing more).
     */
    @Before
    public void freshApp() throws ReflectiveOperationException {
        Field cache = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        HttpCache.BASE_URL = null;
        HttpCache.RES_URL = null;
        Field application = AppLauncher.class.getDeclaredField("application");
        application.setAccessible(true);
        application.set(AppLauncher.getInstance(), null);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Nothing of one test goes on into the next: the IM connection and the HTTP calls in flight end. */
    @After
    public void endConnections() {
        TioIMClient.getInstance().close();
        TioHttpClient.getClient().dispatcher().cancelAll();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("lornevo.domain_json_url");
    }

    /** Lets the main looper run (HTTP answers come back on it) until the condition holds. */
    protected static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    private static Intent started;

    /** The class name of the activity that the app started next (kept for follow), or null. */
    protected static String startedNextName() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent != null && intent.getComponent() != null) {
            started = intent;
            return intent.getComponent().getClassName();
        }
        return null;
    }

    /** Opens the activity that the app started last, as the system would. */
    protected static <T extends Activity> T follow(Class<T> type) {
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    protected static <T extends Activity> T awaitOpened(Class<T> type) {
        await(type.getSimpleName(), () -> type.getName().equals(startedNextName()));
        return follow(type);
    }

    /** Like awaitOpened, keeping the controller to bring the page back later. */
    protected static <T extends Activity> ActivityController<T> awaitController(Class<T> type) {
        Intent[] intent = new Intent[1];
        await(type.getSimpleName(), () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && type.getName().equals(next.getComponent().getClassName())) {
                intent[0] = next;
            }
            return intent[0] != null;
        });
        return Robolectric.buildActivity(type, intent[0]).setup();
    }

    /** From the launcher, through the privacy consent, to the login page. */
    protected static LoginActivity openLoginPage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positiveBtn).performClick();
        await("the login page", () -> LoginActivity.class.getName().equals(startedNextName()));
        return follow(LoginActivity.class);
    }

    /** Logs in through the login page with an account registered by the API, and opens the main page. */
    protected static MainActivity openMainPage(String tiono, String pwd) {
        LoginActivity login = openLoginPage();
        typeInto(login, R.id.ll_account, tiono);
        typeInto(login, R.id.ll_pwd, pwd);
        clickView(login, R.id.tv_checkBox);
        clickView(login, R.id.checkbox_remberpwd);
        clickText(login, "登录");
        await("the main page", () -> MainActivity.class.getName().equals(startedNextName()));
        return follow(MainActivity.class);
    }

    /** Before a tap, lets the app's requests in flight come back, as a person waits for a page to load. */
    private static void waitForPage() {
        okhttp3.Dispatcher http = TioHttpClient.getClient().dispatcher();
        long end = System.currentTimeMillis() + 30_000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            quiet = http.runningCallsCount() + http.queuedCallsCount() == 0 ? quiet + 1 : 0;
        }
    }

    /** Types text into the edit text at (or inside) the view with the given id. */
    protected static void typeInto(Activity activity, int id, String text) {
        EditText edit = find(activity.findViewById(id), EditText.class, null);
        edit.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view with the given id, at a user's pace (the app ignores a second tap within a moment). */
    protected static void clickView(Activity activity, int id) {
        waitForPage();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown view whose text is the given one (waiting for it to show), at a user's pace. */
    protected static void clickText(Activity activity, String text) {
        View[] found = new View[1];
        await("a view showing " + text, () -> (found[0] = find(activity.getWindow().getDecorView(), TextView.class, text)) != null);
        View view = found[0];
        waitForPage();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast, also where utilcode's ToastUtils shows it in a view of its own. */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null || toast.getView() == null ? ShadowToast.getTextOfLatestToast() : textIn(toast.getView());
    }

    private static String textIn(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = textIn(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View root, Class<V> type, String text) {
        if (type.isInstance(root) && root.isShown()
                && (text == null || text.contentEquals(((TextView) root).getText()))) {
            return (V) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Registers an account without a phone through the stand-in's API; returns its ID number. */
    protected static String registerByApi(String nick, String pwd) {
        JsonObject data = api("/account/registerNoPhone.tio_x", "nick", nick, "pwd", MD5Utils.getMd5(pwd),
                "invitecode", "").getAsJsonObject("data");
        return data.get("tiono").getAsString();
    }

    /**
     * Puts fen into the user's opened wallet. Only the tests have this way: recharges answer
     * unpaid, so a test that needs money gives it here.
     */
    protected static void credit(int uid, long fen) {
        Store s = server.store();
        synchronized (s) {
            s.wallet.wallets.get(uid).cny += fen;
        }
    }

    /** Posts a form to the stand-in's API and returns its answer. */
    protected static JsonObject api(String path, String... keysAndValues) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < keysAndValues.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=')
                        .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + server.settings().route + path)
                    .openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
            try (InputStream in = c.getInputStream()) {
                JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject();
                assertTrue(answer.toString(), answer.get("ok").getAsBoolean());
                return answer;
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
