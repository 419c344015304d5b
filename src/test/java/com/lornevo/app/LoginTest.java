/*
 * Tests password login through the launcher's login page against the test server, with users
 * registered by API. The first test logs in and checks the stored uid and the chat tab. The second
 * shows that login is blocked without the privacy tick, and that a wrong password leaves no
 * current uid and no saved password. The third opens both agreement links and fetches each loaded
 * URL over HTTP to check the page's title.
 */
package com.lornevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;

import com.lornevo.app.androidutils.feature.browser.TioBrowserActivity;

import com.lornevo.app.feature.account.feature.login.LoginActivity;
import com.lornevo.app.feature.main.MainActivity;
import com.lornevo.app.feature.main.model.MainTab;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Password login from the launcher's login page. */
public class LoginTest extends StandInTest {

    @Test
    public void passwordLoginOpensTheMainPage() {
        // registerByApi returns the account number that the login page's account field takes.
        String tiono = registerByApi("小明", "secret1");
        MainActivity main = openMainPage(tiono, "secret1");
        // A non-zero current uid shows that the login response was stored.
        assertNotEquals(0, HttpPreferences.getCurrUid());
        assertEquals(MainTab.CHAT, main.getCurrentTab());
    }

    @Test
    public void loginNeedsThePrivacyTickAndTheRightPassword() {
        String tiono = registerByApi("小红", "secret2");
        LoginActivity login = openLoginPage();
        typeInto(login, R.id.ll_account, tiono);
        typeInto(login, R.id.ll_pwd, "secret2");
        // Remember-password is ticked but the privacy box is not, so the page refuses the first
        // attempt with a toast.
        clickView(login, R.id.checkbox_remberpwd);
        clickText(login, "登录");
        assertEquals("请同意隐私政策", toastText());

        // The privacy box is now ticked and the password made wrong. The wait ends once the toast
        // differs from the privacy message.
        clickView(login, R.id.tv_checkBox);
        typeInto(login, R.id.ll_pwd, "wrong");
        clickText(login, "登录");
        await("the refusal", () -> !"请同意隐私政策".equals(toastText()));
        assertNull(startedNextName());
        assertEquals(0, HttpPreferences.getCurrUid());
        // Even with remember-password ticked, a refused login must leave the saved password empty.
        assertEquals("a refused password is not remembered", "", SPUtils.getInstance().getString("pwd"));
    }

    /** 《用户协议》 and 《隐私政策》 open the app's browser at pages that the server gives. */
    @Test
    public void theAgreementPagesOpenInTheBrowser() throws IOException {
        LoginActivity login = openLoginPage();
        for (String name : new String[]{"用户协议", "隐私政策"}) {
            clickText(login, "《" + name + "》");
            TioBrowserActivity browser = awaitOpened(TioBrowserActivity.class);
            // The browser's last loaded URL is fetched directly over HTTP. Status 200 and a title
            // equal to the link's name show that each link points at its own page.
            String url = shadowOf((WebView) browser.findViewById(R.id.browser)).getLastLoadedUrl();
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            assertEquals(url, 200, c.getResponseCode());
            try (InputStream in = c.getInputStream()) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>" + name + "</title>"));
            }
        }
    }
}
