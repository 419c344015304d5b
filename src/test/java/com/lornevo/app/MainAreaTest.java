package com.lornevo.app;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lornevo.app.feature.account.feature.login.LoginActivity;
import com.lornevo.app.feature.main.MainActivity;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The steps the tests of the main page, the contacts and the IM client share: users who act
 * outside the app (Peer), the main page kept with its controller so it can come back to the
 * front, and taps on what a screen shows.
 */
public abstract class MainAreaTest extends StandInTest {

    /** Two users who are friends (the second asks, the first asks back: they become friends at once). */
    protected static void makeFriends(Peer a, Peer b) {
        b.applyTo(a.uid);
        a.applyTo(b.uid);
    }

    /** Logs in through the login page and keeps the main page's controller (see backTo). */
    protected static ActivityController<MainActivity> openMain(Peer user, String pwd) {
        LoginActivity login = openLoginPage();
        typeInto(login, R.id.ll_account, user.tiono);
        typeInto(login, R.id.ll_pwd, pwd);
        clickView(login, R.id.tv_checkBox);
        clickView(login, R.id.checkbox_remberpwd);
        clickText(login, "登录");
        return awaitController(MainActivity.class);
    }

    /** The page goes to the back (another page opens over it). */
    protected static void leave(ActivityController<?> page) {
        page.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page comes to the front again, as when the page above it closes. */
    protected static <T extends Activity> T backTo(ActivityController<T> page) {
        page.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return page.get();
    }

    /** Whether a shown text view of the activity shows the text. */
    protected static boolean shows(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text) != null;
    }

    protected static boolean shows(View root, String text) {
        return shown(root, text) != null;
    }

    /** The dialog shown last, once it shows the text. */
    protected static Dialog awaitDialog(String text) {
        await("a dialog showing " + text, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && shown(d.getWindow().getDecorView(), text) != null;
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the shown text on the page (or the row or list item that holds it). */
    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    protected static void tap(Dialog dialog, String text) {
        tap(dialog.getWindow().getDecorView(), text);
    }

    /** Taps the shown text under root, or the row that holds it when the text itself takes no taps. */
    protected static void tap(View root, String text) {
        View view = shown(root, text);
        assertNotNull("no view shows " + text, view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        while (!view.isClickable() && view.getParent() instanceof View) {
            View parent = (View) view.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            view = parent;
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown text view whose text is the given one (the first in drawing order), or null. */
    protected static TextView shown(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = shown(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of a view, "" when it is not shown. */
    protected static String textOf(TextView view) {
        return view.isShown() ? view.getText().toString() : "";
    }
}
