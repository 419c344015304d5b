/*
 * Robolectric tests that drive the account and security pages through taps and typing, then check
 * both the screens and the user record kept by the in-process `server`. Each test registers a
 * fresh user through the API, logs in with `openUserTab`, and walks the page flow from there. A
 * wrong input is tried first and its refusal read from the toast, then the flow is retried with
 * the right value. SMS codes exist on the server only after the app has asked for one, so every
 * read of `server.smsCode` waits for the code first. Across pages the tests rely on two shared
 * things: the server's store and `HttpPreferences`' current uid.
 */
package com.lornevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lornevo.app.feature.account.feature.account.AccountActivity;
import com.lornevo.app.feature.account.feature.bind_phone.BindPhoneActivity;
import com.lornevo.app.feature.account.feature.login.LoginActivity;
import com.lornevo.app.feature.account.feature.modify_pwd.ModifyPwdActivity;
import com.lornevo.app.feature.account.feature.phone_modify.PhoneModifyActivity;
import com.lornevo.app.feature.account.feature.retrieve_pwd.RetrievePwdActivity;
import com.lornevo.app.feature.account.feature.unregister.UnregisterActivity;
import com.lornevo.app.feature.main.MainActivity;
import com.lornevo.app.feature.realauth.RealAuthActivity;
import com.lornevo.app.feature.settings.ExchangeAccountActivity;
import com.lornevo.app.feature.settings.SettingsActivity;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.httpclient.utils.MD5Utils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Account and security, real-name auth, log out and switch account, from the main page's "我的" tab. */
public class AccountSecurityTest extends AccountAreaTest {

    @Test
    public void aBoundPhoneShowsOnAccountAndSecurity() {
        // A user without a phone, so the account page offers 绑定 (bind) instead of 修改 (change), as
        // the next assertions check.
        String tiono = registerByApi("无手机", "secret1");
        MainActivity main = openUserTab(tiono, "secret1");
        clickView(main, R.id.rl_account);
        // Keeps the controller instead of only the activity, so that `backTo(page)` can bring this
        // page back once the bind page has finished.
        ActivityController<AccountActivity> page = awaitController(AccountActivity.class);
        assertEquals("绑定", textOf(page.get(), R.id.tv_phoneModify));
        clickView(page.get(), R.id.tv_phoneModify);

        BindPhoneActivity bind = awaitOpened(BindPhoneActivity.class);
        typeInto(bind, R.id.ll_phone, "13800000011");
        tap(bind, "获取验证码");
        // The code is created only when the app's request reaches the server, so reading it before
        // this wait could give null.
        await("the SMS", () -> server.smsCode("13800000011") != null);
        typeInto(bind, R.id.ll_code, server.smsCode("13800000011"));
        // The wrong login password comes first. The bind page shows 登录密码错误 and stays open, and
        // only the password field is retyped before the second try.
        typeInto(bind, R.id.ll_pwd, "not-mine");
        tap(bind, "绑定");
        await("the refusal", () -> "登录密码错误".equals(toastText()));
        typeInto(bind, R.id.ll_pwd, "secret1");
        tap(bind, "绑定");
        // The bind page finishing is the only sign of success the test waits for. The server
        // record is checked afterwards.
        await("the bound phone", bind::isFinishing);

        assertEquals("13800000011", user(tiono).phone);
        AccountActivity account = backTo(page);
        // The number is shown masked, with the first three and the last four digits kept:
        // 13800000011 shows as 138****0011.
        await("the phone on the page", () -> shows(account, "138****0011"));
        assertEquals("修改", textOf(account, R.id.tv_phoneModify));
    }

    @Test
    public void changingThePhoneProvesTheOldOneFirst() {
        // Registered with a phone, so the account page leads to the change-phone flow rather than
        // to binding.
        String tiono = registerPhoneByApi("13800000012", "换号", "secret2");
        MainActivity main = openUserTab(tiono, "secret2");
        clickView(main, R.id.rl_account);
        AccountActivity account = awaitOpened(AccountActivity.class);
        clickView(account, R.id.tv_phoneModify);

        PhoneModifyActivity modify = awaitOpened(PhoneModifyActivity.class);
        // The current step view is kept so that a step change can be detected by identity: the
        // flow has moved on only when `currentStep` returns a different view object.
        View oldStep = currentStep(modify);
        tap(oldStep, "获取验证码");
        await("the SMS", () -> server.smsCode("13800000012") != null);
        typeInto(oldStep, R.id.ll_code, wrong(server.smsCode("13800000012")));
        tap(oldStep, "下一步");
        await("the refusal", () -> "验证码错误".equals(toastText()));
        // A refused code leaves the very same step view in place, so a failed check never advances
        // the flow.
        assertTrue(currentStep(modify) == oldStep);
        typeInto(oldStep, R.id.ll_code, server.smsCode("13800000012"));
        tap(oldStep, "下一步");

        await("the new phone step", () -> currentStep(modify) != oldStep);
        View newStep = currentStep(modify);
        typeInto(newStep, R.id.ll_phone, "13800000013");
        tap(newStep, "获取验证码");
        await("the SMS", () -> server.smsCode("13800000013") != null);
        typeInto(newStep, R.id.ll_code, server.smsCode("13800000013"));
        // The new-number step also asks for the login password, besides the new number's own SMS
        // code.
        typeInto(newStep, R.id.ll_pwd, "secret2");
        tap(newStep, "下一步");

        // The last step is recognised by its `tv_tip2` view, which the earlier steps lack.
        await("the last step", () -> currentStep(modify).findViewById(R.id.tv_tip2) != null);
        assertEquals("新手机号：138****0013，以后请用新手机号登录",
                ((TextView) currentStep(modify).findViewById(R.id.tv_tip2)).getText().toString());
        assertEquals("13800000013", user(tiono).phone);
    }

    @Test
    public void changingThePasswordNeedsTheOldOne() {
        String tiono = registerByApi("改密", "secret3");
        MainActivity main = openUserTab(tiono, "secret3");
        clickView(main, R.id.rl_account);
        clickView(awaitOpened(AccountActivity.class), R.id.tv_modifyPwd);

        ModifyPwdActivity modify = awaitOpened(ModifyPwdActivity.class);
        // A wrong old password with matching new ones, so that 原密码错误 can only be caused by the
        // old-password check.
        typeInto(modify, R.id.et_oldPwd, "guess");
        typeInto(modify, R.id.et_newPwd, "newpwd3");
        typeInto(modify, R.id.et_newPwd2, "newpwd3");
        clickView(modify, R.id.btn_ok);
        await("the refusal", () -> "原密码错误".equals(toastText()));
        // Only the old password is retyped; the two new-password fields keep what was typed before
        // the refusal.
        typeInto(modify, R.id.et_oldPwd, "secret3");
        clickView(modify, R.id.btn_ok);
        await("the new password", modify::isFinishing);
        // The server keeps the MD5 hash of the password, so the expected value is hashed the same
        // way.
        assertEquals(MD5Utils.getMd5("newpwd3"), user(tiono).pwd);
    }

    @Test
    public void deletingTheAccountNeedsTheNoticeAgreedAndTheCodeSentToItsPhone() {
        String tiono = registerPhoneByApi("13800000014", "注销", "secret4");
        MainActivity main = openUserTab(tiono, "secret4");
        clickView(main, R.id.rl_account);
        tap(awaitOpened(AccountActivity.class), "注销账号");

        UnregisterActivity unregister = awaitOpened(UnregisterActivity.class);
        // Tapping before the notice is agreed gives the toast at once, without any await, so this
        // check never waits on the server.
        tap(unregister, "下一步");
        assertEquals("请先阅读并同意注销须知", toastText());
        clickView(unregister, R.id.tv_agree);
        tap(unregister, "下一步");
        // The verify step is recognised by the code field appearing in the current step.
        await("the verify step", () -> currentStep(unregister).findViewById(R.id.ll_code) != null);
        tap(unregister, "获取验证码");
        await("the SMS", () -> server.smsCode("13800000014") != null);
        typeInto(unregister, R.id.ll_code, server.smsCode("13800000014"));
        tap(unregister, "确认注销");
        // A confirmation dialog follows 确认注销; the account is deleted only after it is accepted.
        confirmDialog();

        awaitOpened(LoginActivity.class);
        assertNull(user(tiono));
        // After deletion the app holds no logged-in user, shown by a current uid of 0.
        assertEquals(0, HttpPreferences.getCurrUid());
    }

    @Test
    public void anAccountWithoutAPhoneIsDeletedByItsPassword() {
        // No phone, so the delete flow asks for the login password in a dialog instead of an SMS
        // code.
        String tiono = registerByApi("无号注销", "secret5");
        MainActivity main = openUserTab(tiono, "secret5");
        clickView(main, R.id.rl_account);
        tap(awaitOpened(AccountActivity.class), "注销账号");

        UnregisterActivity unregister = awaitOpened(UnregisterActivity.class);
        clickView(unregister, R.id.tv_agree);
        // Without a phone, 下一步 opens a dialog whose `et_input` field takes the password, read here
        // through the latest dialog Robolectric recorded.
        tap(unregister, "下一步");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText("guess");
        confirmDialog();
        await("the refusal", () -> "登录密码错误".equals(toastText()));
        // The wrong password leaves the server's user record in place.
        assertNotNull(user(tiono));

        // The dialog is gone after the refusal, so 下一步 is tapped again to open a new one for the
        // right password.
        tap(unregister, "下一步");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText("secret5");
        confirmDialog();
        awaitOpened(LoginActivity.class);
        assertNull(user(tiono));
    }

    @Test
    public void realNameAuthPassesOnceWithAValidIdNumber() {
        String tiono = registerByApi("实名", "secret6");
        MainActivity main = openUserTab(tiono, "secret6");
        clickView(main, R.id.rl_auth);

        RealAuthActivity auth = awaitOpened(RealAuthActivity.class);
        typeInto(auth, R.id.et_name, "张三");
        // This number differs from the accepted one only in its last character, and it is refused
        // by the page itself: the toast is read without waiting.
        typeInto(auth, R.id.et_idcard, "110105194912310021");
        clickView(auth, R.id.btn_ok);
        assertEquals("请输入正确的身份证号", toastText());
        typeInto(auth, R.id.et_idcard, "11010519491231002x");
        clickView(auth, R.id.btn_ok);
        await("the passed check", auth::isFinishing);
        // A passed check sets `realnameflag` to 1 in the user's `extra` map on the server.
        assertEquals(1, user(tiono).extra.get("realnameflag"));

        // A second tap from the main page is stopped there with 您已实名认证过, and no page is started.
        clickView(main, R.id.rl_auth);
        assertEquals("您已实名认证过", toastText());
        assertNull(startedNextName());
    }

    @Test
    public void logOutEndsTheSessionAndOpensTheLoginPage() {
        String tiono = registerByApi("退出", "secret7");
        // The uid is read while the user is logged in, to look for that user's sessions once
        // logging out is done.
        int uid = user(tiono).id;
        MainActivity main = openUserTab(tiono, "secret7");
        clickView(main, R.id.rl_settings);
        clickView(awaitOpened(SettingsActivity.class), R.id.tv_settings_logout);
        confirmDialog();

        awaitOpened(LoginActivity.class);
        assertEquals(0, HttpPreferences.getCurrUid());
        // The check holds the store's monitor, so the sessions map is read whole as long as the
        // server's writes lock the same object.
        synchronized (server.store()) {
            assertTrue(server.store().sessions.values().stream().noneMatch(s -> s.uid == uid));
        }
    }

    @Test
    public void switchAccountLogsInAnAccountUsedBeforeWithItsLatestPassword() {
        String first = registerByApi("甲", "secret8");
        String second = registerByApi("乙", "secret9");
        MainActivity main = openUserTab(first, "secret8");
        // The first account's password is changed before switching, so the later switch back has
        // to use newpwd8 and not secret8.
        changePassword(main, "secret8", "newpwd8");

        clickView(main, R.id.rl_settings);
        clickView(awaitOpened(SettingsActivity.class), R.id.rl_settings_exchange_account);
        // `cl_add` on the switch page leads to the login page, where the second account logs in.
        clickView(awaitOpened(ExchangeAccountActivity.class), R.id.cl_add);

        main = logIn(awaitOpened(LoginActivity.class), second, "secret9");
        // Logging in opens a new main page, so the "我的" tab has to be chosen again before settings
        // can be reached.
        clickView(main, R.id.rl_tab_user);
        clickView(main, R.id.rl_settings);
        clickView(awaitOpened(SettingsActivity.class), R.id.rl_settings_exchange_account);
        ExchangeAccountActivity exchange = awaitOpened(ExchangeAccountActivity.class);
        // Tapping the account already in use only shows 当前账号 and starts nothing.
        tap(exchange, second);
        assertEquals("当前账号", toastText());
        tap(exchange, first);

        awaitOpened(MainActivity.class);
        // The switch worked if the current uid is the first account's id, reached with the
        // password changed at the start.
        assertEquals(user(first).id, HttpPreferences.getCurrUid());
    }

    /** With 记住密码 ticked, the login page keeps the password in step: the new one after a change, none after a reset. */
    @Test
    public void theRememberedPasswordFollowsAChangeAndAReset() {
        String tiono = registerPhoneByApi("13800000015", "记密", "secret10");
        MainActivity main = openUserTab(tiono, "secret10");
        changePassword(main, "secret10", "newpwd10");

        clickView(main, R.id.rl_settings);
        clickView(awaitOpened(SettingsActivity.class), R.id.tv_settings_logout);
        confirmDialog();
        LoginActivity login = awaitOpened(LoginActivity.class);
        // After logging out, the login page is filled with the password set by the change, not the
        // one the account was registered with.
        assertEquals("newpwd10", login.txt_pwd.get());
        clickView(login, R.id.tv_checkBox);
        clickView(login, R.id.checkbox_remberpwd);
        clickText(login, "登录");
        main = awaitOpened(MainActivity.class);

        clickView(main, R.id.rl_tab_user);
        clickView(main, R.id.rl_account);
        clickView(awaitOpened(AccountActivity.class), R.id.tv_modifyPwd);
        // 忘记密码 on the change-password page leads to the same retrieve flow as the one on the login
        // page.
        clickView(awaitOpened(ModifyPwdActivity.class), R.id.tv_forgetPwd);
        RetrievePwdActivity retrieve = awaitOpened(RetrievePwdActivity.class);
        typeInto(retrieve, R.id.ll_phone, "13800000015");
        tap(retrieve, "下一步");
        await("the code step", () -> retrieve.findViewById(R.id.ll_code) != null);
        // The code step appearing is taken as the sign that the SMS has been sent, so the code is
        // read without a separate wait.
        typeInto(retrieve, R.id.ll_code, server.smsCode("13800000015"));
        tap(retrieve, "下一步");
        await("the new password step", () -> retrieve.findViewById(R.id.ll_pwd2) != null);
        typeInto(retrieve, R.id.ll_pwd, "newpwd11");
        typeInto(retrieve, R.id.ll_pwd2, "newpwd11");
        tap(retrieve, "完成");
        // After a reset the remembered password is emptied rather than kept as the old value.
        assertEquals("", awaitOpened(LoginActivity.class).txt_pwd.get());
    }

    /** 账号与安全 -> 修改密码 from the "我的" tab. */
    private static void changePassword(MainActivity main, String old, String pwd) {
        // The "我的" tab must already be showing. The old password has to be right: a wrong one
        // leaves the page open, and the closing await is never met.
        clickView(main, R.id.rl_account);
        clickView(awaitOpened(AccountActivity.class), R.id.tv_modifyPwd);
        ModifyPwdActivity modify = awaitOpened(ModifyPwdActivity.class);
        typeInto(modify, R.id.et_oldPwd, old);
        typeInto(modify, R.id.et_newPwd, pwd);
        typeInto(modify, R.id.et_newPwd2, pwd);
        clickView(modify, R.id.btn_ok);
        await("the new password", modify::isFinishing);
    }
}
