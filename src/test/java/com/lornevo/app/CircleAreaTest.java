package com.lornevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.lornevo.app.feature.main.MainActivity;
import com.lornevo.app.httpclient.utils.MD5Utils;

import com.lornevo.server.Hes;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import javax.imageio.ImageIO;

/**
 * What the tests of circles, circle center and moments share: other users' steps through the
 * stand-in's API with their own sessions (a VIP bought the way the app's users buy it, circles,
 * follows, friends), looking up shown texts in pages, lists and dialogs, pages taken through their
 * life, and pictures picked through the picker.
 */
public abstract class CircleAreaTest extends StandInTest {

    /**
     * EventBus keeps one default instance for the JVM. A post from a background thread (the IM
     * client's) that still waits for the main looper when a test ends is dropped with the looper's
     * queue, and its poster then stays "active" for good: no later background event reaches the
     * main thread. Each test starts with a new default instance.
     */
    @Before
    public void freshEventBus() throws ReflectiveOperationException {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** A user of the stand-in: ID number, password, uid and session. */
    protected static final class User {
        final String tiono;
        final String pwd;
        final int uid;
        final String session;

        User(String tiono, String pwd, int uid, String session) {
            this.tiono = tiono;
            this.pwd = pwd;
            this.uid = uid;
            this.session = session;
        }

        /** Posts a form with this user's session; the answer must be ok. */
        JsonObject api(String path, String... keysAndValues) {
            JsonObject answer = call(session, path, keysAndValues);
            assertTrue(answer.toString(), answer.get("ok").getAsBoolean());
            return answer;
        }

        /** The data of an ok answer, as text. */
        String data(String path, String... keysAndValues) {
            return api(path, keysAndValues).get("data").getAsString();
        }
    }

    /** Registers a user through the API and logs them in there (the app logs in on its own). */
    protected static User user(String nick, String pwd) {
        String tiono = registerByApi(nick, pwd);
        HttpURLConnection c = open("/account/login.tio_x", null, "loginname", tiono, "pwd", MD5Utils.getMd5(pwd));
        try {
            JsonObject answer = read(c);
            String cookie = c.getHeaderField("Set-Cookie");
            assertNotNull("login sets the session", cookie);
            String session = cookie.substring(0, cookie.indexOf(';'));
            return new User(tiono, pwd, answer.getAsJsonObject("data").get("id").getAsInt(), session);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static int idcards;

    /**
     * Makes the user a VIP of the given package (4 is rank 4) as a user would: opens the wallet
     * with a phone code, sets the pay password, and buys it from the wallet. The money comes from
     * the tests' credit, since recharges stay unpaid.
     */
    protected static void buyVip(User u, String vipid, long fen) {
        String phone = "139" + String.format("%08d", u.uid);
        u.api("/sms/send.tio_x", "phone", phone, "biztype", "0");
        u.api("/pay/open.tio_x", "name", "张三", "idcard", idcard(++idcards), "phone", phone,
                "code", server.smsCode(phone));
        u.api("/pay/setPayPwd.tio_x", "paypwd", MD5Utils.getMd5("123456"));
        credit(u.uid, fen);
        u.api("/vip/qianbaoBuyVip.tio_x", "vipid", vipid, "paypwd", MD5Utils.getMd5("123456"));
    }

    /** An 18-digit ID number with its check digit. */
    private static String idcard(int n) {
        String body = "11010519900101" + String.format("%03d", n);
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (body.charAt(i) - '0') * w[i];
        }
        return body + "10X98765432".charAt(sum % 11);
    }

    /** A user who may create circles (VIP rank 4). */
    protected static User owner(String nick) {
        User owner = user(nick, "secret1");
        buyVip(owner, "4", 29800);
        return owner;
    }

    /** A circle of the owner's, made through the API; its id. */
    protected static String newCircle(User owner, String name, String info) {
        return owner.data("/circle/addCircle.tio_x", "name", name, "info", info);
    }

    /** The fan asks to follow the circle and the owner agrees, through the API. */
    protected static void follows(User fan, User owner, String cid) {
        fan.api("/circleuser/applyForJoinCircle.tio_x", "cid", cid);
        JsonObject apply = owner.api("/circleuser/getCircleUserApplyList.tio_x", "cid", cid, "pageNum", "1",
                "pageSize", "10").getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        owner.api("/circleuser/checkForJoinApply.tio_x", "applyId", apply.get("id").getAsString(), "status", "1");
    }

    /** Makes two users friends: each asks the other (the second ask makes them friends at once). */
    protected static void friends(User a, User b) {
        a.api("/chat/friendApply.tio_x", "hes", Hes.encrypt("{touid=" + b.uid + ", greet=你好}", server.settings().aesKey));
        b.api("/chat/friendApply.tio_x", "hes", Hes.encrypt("{touid=" + a.uid + ", greet=你好}", server.settings().aesKey));
    }

    /** Posts a form with a session (or none) and returns the answer, ok or not. */
    protected static JsonObject call(String session, String path, String... keysAndValues) {
        try {
            return read(open(path, session, keysAndValues));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static HttpURLConnection open(String path, String session, String... keysAndValues) {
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
            if (session != null) {
                c.setRequestProperty("Cookie", session);
            }
            c.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
            return c;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject read(HttpURLConnection c) throws IOException {
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Opens the main page logged in as the user, on the "me" tab. */
    protected static MainActivity openUserTab(User u) {
        MainActivity main = openMainPage(u.tiono, u.pwd);
        clickView(main, R.id.rl_tab_user);
        return main;
    }

    /** Taps a view at a user's pace. */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("not shown: " + view, view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view, or the nearest view around it that takes taps (a list row, a card). */
    protected static void tapClickable(View view) {
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        tap(target);
    }

    /** The shown text view of the page (or dialog) whose text is the given one, or null. */
    protected static TextView shown(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown texts under the view, for a failure's message. */
    protected static String texts(View root) {
        if (root instanceof TextView && root.isShown()) {
            return "[" + ((TextView) root).getText() + "]";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            all.append(texts(((ViewGroup) root).getChildAt(i)));
        }
        return all.toString();
    }

    /** Waits until the view shows the text, and gives its view. */
    protected static TextView awaitShown(View root, String text) {
        long end = System.currentTimeMillis() + 15_000;
        while (shown(root, text) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue("no " + text + " in " + texts(root), shown(root, text) != null);
        return shown(root, text);
    }

    protected static TextView shown(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text);
    }

    /** Waits until the page shows the text, and gives its view. */
    protected static TextView awaitShown(Activity activity, String text) {
        return awaitShown(activity.getWindow().getDecorView(), text);
    }

    /** The row (a direct child of a list) that holds the view. */
    protected static View rowOf(View view) {
        View row = view;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The dialog shown last, which must be showing. */
    protected static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a dialog shows", dialog != null && dialog.isShowing());
        return dialog;
    }

    /** Types into an edit text of the latest dialog. */
    protected static void typeInDialog(int id, String text) {
        EditText edit = dialog().findViewById(id);
        edit.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the app started next, opened as the system would. */
    protected static <T extends Activity> T awaitOpened(Class<T> type) {
        return awaitScreen(type).get();
    }

    /** The same, with its controller, to take it through the rest of its life (see close). */
    protected static <T extends Activity> ActivityController<T> awaitScreen(Class<T> type) {
        Intent[] found = new Intent[1];
        await(type.getSimpleName(), () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return Robolectric.buildActivity(type, found[0]).setup();
    }

    /** A page that finished goes on as the system takes it: paused, stopped, destroyed. */
    protected static void close(ActivityController<?> page) {
        await("the page to finish", () -> page.get().isFinishing());
        page.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Picks a picture (a PNG made here) in the picker that the page opened: the picker stand-in
     * hands it to the system's picker, whose answer goes back to the page.
     */
    protected static void pickPicture(Activity page) throws IOException {
        File png = File.createTempFile("pick", ".png");
        png.deleteOnExit();
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        image.setRGB(2, 2, 0x4788ef);
        ImageIO.write(image, "png", png);
        pick(page, png);
    }

    /** Picks the file in the picker that the page opened, as pickPicture does. */
    protected static void pick(Activity page, File file) {
        ShadowActivity.IntentForResult album = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(EasyPhotosActivity.class.getName(), album.intent.getComponent().getClassName());
        ActivityController<EasyPhotosActivity> picker = Robolectric.buildActivity(EasyPhotosActivity.class, album.intent).setup();
        ShadowActivity.IntentForResult system = shadowOf(picker.get()).getNextStartedActivityForResult();
        shadowOf(picker.get()).receiveResult(system.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue(picker.get().isFinishing());
        shadowOf(page).receiveResult(album.intent, shadowOf(picker.get()).getResultCode(),
                shadowOf(picker.get()).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
