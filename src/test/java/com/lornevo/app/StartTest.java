package com.lornevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.TextView;

import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.feature.account.feature.login.LoginActivity;
import com.lornevo.app.feature.main.MainActivity;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.mvp.launcher.LauncherActivity;
import com.lornevo.app.preferences.TioPreferences;
import com.lornevo.server.Store;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: consent, domain list, app config, server config, update check, then login or main. */
public class StartTest extends StandInTest {

    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void firstStartAsksConsentThenOpensLoginFromTheStandInsDomainList() {
        // setup() takes the activity through create, start and resume, so the consent dialog is
        // already the latest dialog when it returns.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull("the privacy consent shows at the first start", consent);
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.tv_positiveBtn).performClick();

        // startedNextName takes the next started intent off the queue, so each poll checks a newly
        // started activity.
        await("the login page", () -> LoginActivity.class.getName().equals(startedNextName()));
        assertTrue(TioPreferences.getAgreeProtectGuide());
        assertEquals(server.baseUrl(), HttpPreferences.getBaseUrl());
        // A non-null field shows that the app config was both fetched and parsed.
        assertNotNull("the app config came from the stand-in",
                AppConfigUtils.getInstance().getAppconfigBean().wx_location_show);
    }

    @Test
    public void aForcedUpdateShowsAndHolds() {
        Store.AppVersion newer = new Store.AppVersion();
        newer.version = "99.0.0";
        newer.content = "必须更新";
        newer.url = "";
        newer.md5 = "";
        newer.force = true;
        // The store is shared by every test in this class, so the finally block must put back the
        // null version.
        server.store().appVersion = newer;
        try {
            Robolectric.buildActivity(LauncherActivity.class).setup();
            Dialog consent = ShadowDialog.getLatestDialog();
            consent.findViewById(R.id.tv_positiveBtn).performClick();
            // The update dialog is told apart only by being a newer latest dialog than the
            // consent.
            await("the update dialog", () -> ShadowDialog.getLatestDialog() != consent);
            Dialog update = ShadowDialog.getLatestDialog();
            assertEquals("退出", ((TextView) update.findViewById(R.id.tv_negativeBtn)).getText().toString());
            update.findViewById(R.id.tv_positiveBtn).performClick();
            update.onBackPressed();
            // A condition that is already true still lets the looper run one 20 ms step before
            // await returns.
            await("a while", () -> true);
            assertTrue("a forced update stays", update.isShowing());
            // Null means no activity was started at all after the update showed.
            assertNull("nor does the start go on", startedNextName());
        } finally {
            server.store().appVersion = null;
        }
    }

    @Test
    public void aLoggedInUserStartsOnTheMainPage() {
        // The first pass stores consent and the login, so the second launcher goes straight to the
        // main page.
        openMainPage(registerByApi("老王", "secret3"), "secret3");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        await("the main page", () -> MainActivity.class.getName().equals(startedNextName()));
    }

    @Test
    public void refusedConsentEndsTheStart() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The refusal acts inside the click itself, so no await is needed before the checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_negativeBtn).performClick();
        assertFalse(TioPreferences.getAgreeProtectGuide());
        assertTrue(launcher.isFinishing());
    }
}
