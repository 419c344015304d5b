package com.lornevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.lornevo.app.feature.account.feature.login.LoginActivity;
import com.lornevo.app.feature.main.MainActivity;
import com.lornevo.app.feature.main.model.MainTab;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import org.junit.Test;

/** Password login from the launcher's login page. */
public class LoginTest extends StandInTest {

    @Test
    public void passwordLoginOpensTheMainPage() {
        String tiono = registerByApi("小明", "secret1");
        MainActivity main = openMainPage(tiono, "secret1");
        assertNotEquals(0, HttpPreferences.getCurrUid());
        assertEquals(MainTab.CHAT, main.getCurrentTab());
    }

    @Test
    public void loginNeedsThePrivacyTickAndTheRightPassword() {
        String tiono = registerByApi("小红", "secret2");
        LoginActivity login = openLoginPage();
        typeInto(login, R.id.ll_account, tiono);
        typeInto(login, R.id.ll_pwd, "secret2");
        clickView(login, R.id.checkbox_remberpwd);
        clickText(login, "登录");
        assertEquals("请同意隐私政策", toastText());

        clickView(login, R.id.tv_checkBox);
        typeInto(login, R.id.ll_pwd, "wrong");
        clickText(login, "登录");
        await("the refusal", () -> !"请同意隐私政策".equals(toastText()));
        assertNull(startedNextName());
        assertEquals(0, HttpPreferences.getCurrUid());
    }
}
