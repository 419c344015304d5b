package com.lornevo.app;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.lornevo.app.feature.account.feature.login.LoginActivity;
import com.lornevo.app.feature.main.MainActivity;
import com.lornevo.app.httpclient.utils.MD5Utils;
import com.lornevo.server.Store;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** What the account tests share: accounts with a phone, the "me" tab, taps by text or hint, dialogs. */
public abstract class AccountAreaTest extends StandInTest {

    /** Registers an account with a phone through the stand-in's API (SMS code included); returns its ID number. */
    protected static String registerPhoneByApi(String phone, String nick, String pwd) {
        api("/sms/send.tio_x", "phone", phone, "biztype", "1");
        JsonObject data = api("/account/register.tio_x", "phone", phone, "code", server.smsCode(phone), "nick", nick,
                "pwd", MD5Utils.getMd5(pwd)).getAsJsonObject("data");
        return data.get("tiono").getAsString();
    }

    /** The stand-in's account for a login name (ID number, phone or email), or null. */
    protected static Store.User user(String loginname) {
        synchronized (server.store()) {
            return server.store().userByLoginName(loginname);
        }
    }

    /** Another code than the given one. */
    protected static String wrong(String code) {
        return code.startsWith("0") ? "1" + code.substring(1) : "0" + code.substring(1);
    }

    /** Logs in on the login page with a login name and a password, and opens the main page. */
    protected static MainActivity logIn(LoginActivity login, String name, String pwd) {
        typeInto(login, R.id.ll_account, name);
        typeInto(login, R.id.ll_pwd, pwd);
        clickView(login, R.id.tv_checkBox);
        clickView(login, R.id.checkbox_remberpwd);
        clickText(login, "登录");
        return awaitOpened(MainActivity.class);
    }

    /** From the launcher, logged in, to the main page's "我的" tab. */
    protected static MainActivity openUserTab(String tiono, String pwd) {
        MainActivity main = openMainPage(tiono, pwd);
        clickView(main, R.id.rl_tab_user);
        return main;
    }

    /** The page comes to the front again, as when the page above it closes. */
    protected static <T extends Activity> T backTo(ActivityController<T> page) {
        page.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return page.get();
    }

    /** The view of the step that a paged screen shows now (the only resumed fragment). */
    protected static View currentStep(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no step shown");
    }

    /** Taps the shown text on the page. */
    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** Taps the shown text under root, or the row that holds it when the text itself takes no taps. */
    protected static void tap(View root, String text) {
        View view = shown(root, text, null);
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the edit text at (or inside) the view with the given id under root. */
    protected static void typeInto(View root, int id, String text) {
        EditText edit = editIn(root.findViewById(id));
        assertNotNull("no edit text at " + root.getResources().getResourceEntryName(id), edit);
        edit.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText editIn(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText edit = editIn(((ViewGroup) view).getChildAt(i));
            if (edit != null) {
                return edit;
            }
        }
        return null;
    }

    /** Types into the shown edit text with the given hint. */
    protected static void typeByHint(Activity activity, String hint, String text) {
        View edit = shown(activity.getWindow().getDecorView(), null, hint);
        assertNotNull("no edit text hints " + hint, edit);
        ((EditText) edit).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the page shows the text. */
    protected static boolean shows(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text, null) != null;
    }

    protected static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the positive button of the dialog shown last. */
    protected static void confirmDialog() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positiveBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first shown text view under root with the text (null: any), or the edit text with the hint. */
    private static View shown(View root, String text, String hint) {
        if (root instanceof TextView && root.isShown()
                && (text == null || text.contentEquals(((TextView) root).getText()))
                && (hint == null || (root instanceof EditText && ((TextView) root).getHint() != null
                && hint.contentEquals(((TextView) root).getHint())))) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), text, hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
