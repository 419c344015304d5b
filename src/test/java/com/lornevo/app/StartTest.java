package com.lornevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;

import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.feature.account.feature.login.LoginActivity;
import com.lornevo.app.feature.main.MainActivity;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.mvp.launcher.LauncherActivity;
import com.lornevo.app.preferences.TioPreferences;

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
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull("the privacy consent shows at the first start", consent);
        assertTrue(consent.isShowing());
        consent.findViewById(R.id.tv_positiveBtn).performClick();

        await("the login page", () -> LoginActivity.class.getName().equals(startedNextName()));
        assertTrue(TioPreferences.getAgreeProtectGuide());
        assertEquals(server.baseUrl(), HttpPreferences.getBaseUrl());
        assertNotNull("the app config came from the stand-in",
                AppConfigUtils.getInstance().getAppconfigBean().wx_location_show);
    }

    @Test
    public void aLoggedInUserStartsOnTheMainPage() {
        openMainPage(registerByApi("老王", "secret3"), "secret3");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        await("the main page", () -> MainActivity.class.getName().equals(startedNextName()));
    }

    @Test
    public void refusedConsentEndsTheStart() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_negativeBtn).performClick();
        assertFalse(TioPreferences.getAgreeProtectGuide());
        assertTrue(launcher.isFinishing());
    }
}
