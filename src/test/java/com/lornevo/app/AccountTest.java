/*
 * Robolectric tests of the login-page flows: SMS login, the phone, invite-code and email
 * registrations, and retrieving a password. Each test starts from `openLoginPage`, drives the
 * pages through taps and typing, and checks the server's store and `HttpPreferences`' current uid.
 * Refusals are tried first and read from the toast. Checks made on the page itself are read at
 * once, while refusals from the server are awaited. One test changes registration configs on the
 * shared server, and the `@After` method puts them back for the tests that follow.
 */
package com.lornevo.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lornevo.app.feature.account.feature.login.LoginActivity;
import com.lornevo.app.feature.account.feature.login_sms.SmsLoginActivity;
import com.lornevo.app.feature.account.feature.register.RegisterActivity;
import com.lornevo.app.feature.account.feature.register.RegisterResultActivity;
import com.lornevo.app.feature.account.feature.retrieve_pwd.RetrievePwdActivity;
import com.lornevo.app.feature.main.MainActivity;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.httpclient.utils.MD5Utils;
import com.lornevo.server.Store;

import org.junit.After;
import org.junit.Test;

/** Account: SMS login, the registrations, retrieving the password, from the login page. */
public class AccountTest extends AccountAreaTest {

    /**
     * Runs after every test, whichever one changed the configs. The other registration tests rely
     * on these values, which `registerWithoutPhoneNeedsAnotherUsersInviteCodeWhenTheConfigAsks`
     * sets the other way round.
     */
    @After
    public void defaultConfig() {
        server.setAppConfig("wx_user_reg_need_phone", "1");
        server.setAppConfig("wx_user_reg_need_invitecode", "0");
    }

    @Test
    public void smsLoginOpensTheMainPage() {
        String tiono = registerPhoneByApi("13800000001", "短信", "secret1");
        LoginActivity login = openLoginPage();
        clickView(login, R.id.tv_codeLogin);
        SmsLoginActivity sms = awaitOpened(SmsLoginActivity.class);
        typeInto(sms, R.id.ll_phone, "13800000001");
        tap(sms, "获取验证码");
        // The code field appears only once the app has asked for a code, and the code then exists
        // on the server to be read.
        await("the code step", () -> sms.findViewById(R.id.ll_code) != null);

        // A code that the server refuses. The failed login must start no page, which
        // `startedNextName` being null confirms.
        typeInto(sms, R.id.ll_code, wrong(server.smsCode("13800000001")));
        tap(sms, "登录");
        await("the refusal", () -> "验证码错误".equals(toastText()));
        assertNull(startedNextName());

        typeInto(sms, R.id.ll_code, server.smsCode("13800000001"));
        tap(sms, "登录");
        awaitOpened(MainActivity.class);
        // The login succeeded for this user if the current uid is the id of the account registered
        // above.
        assertEquals(user(tiono).id, HttpPreferences.getCurrUid());
    }

    @Test
    public void phoneRegisterShowsTheNewIdThatThenLogsIn() {
        LoginActivity login = openLoginPage();
        tap(login, "账号注册");
        RegisterActivity register = awaitOpened(RegisterActivity.class);
        typeInto(register, R.id.ll_nickname, "新用户");
        typeInto(register, R.id.ll_phone, "13800000002");
        typeInto(register, R.id.ll_pwd, "secret2");
        tap(register, "获取验证码");
        await("the SMS", () -> server.smsCode("13800000002") != null);
        typeInto(register, R.id.ll_code, server.smsCode("13800000002"));
        tap(register, "注册");
        // The privacy box is still unticked, so the page refuses at once, before any request;
        // hence no await.
        assertEquals("请同意隐私政策", toastText());
        clickView(register, R.id.tv_checkBox);
        tap(register, "注册");

        RegisterResultActivity result = awaitOpened(RegisterResultActivity.class);
        // The new account's ID is chosen by the server, so the record is found by its phone.
        Store.User user = server.store().userByPhone("13800000002");
        assertEquals("新用户", user.nick);
        // The result page shows the server-assigned ID after a fixed prefix, and that ID then
        // works as the login name.
        assertEquals("您的ID号：" + user.tiono, textOf(result, R.id.register_result_tiono));
        clickView(result, R.id.ll_ok);
        logIn(awaitOpened(LoginActivity.class), user.tiono, "secret2");
        assertEquals(user.id, HttpPreferences.getCurrUid());
    }

    @Test
    public void registerWithoutPhoneNeedsAnotherUsersInviteCodeWhenTheConfigAsks() {
        // The inviter is registered before the configs change, so it is made under the default
        // rules and has its own invite code.
        Store.User inviter = user(registerByApi("邀请人", "secret3"));
        server.setAppConfig("wx_user_reg_need_phone", "0");
        server.setAppConfig("wx_user_reg_need_invitecode", "1");
        LoginActivity login = openLoginPage();
        tap(login, "账号注册");
        RegisterActivity register = awaitOpened(RegisterActivity.class);
        // With no phone needed, the form's fields are filled through their `et_*` ids, and
        // `regist_btn` submits it.
        typeInto(register, R.id.et_nickname, "受邀者");
        typeInto(register, R.id.et_pwd, "secret4");
        clickView(register, R.id.tv_checkBox);
        clickView(register, R.id.regist_btn);
        // An empty invite code is refused by the page itself, before any request.
        assertEquals("请输入邀请码", toastText());

        typeInto(register, R.id.et_invitecode, "nobody");
        clickView(register, R.id.regist_btn);
        // An unknown code is refused by the server, and no result page opens.
        await("the refusal", () -> "邀请码不存在".equals(toastText()));
        assertNull(startedNextName());

        typeInto(register, R.id.et_invitecode, inviter.invitecode);
        clickView(register, R.id.regist_btn);
        RegisterResultActivity result = awaitOpened(RegisterResultActivity.class);
        // The new ID is read back from the result text by removing its prefix. For "您的ID号：123"
        // this gives "123".
        String tiono = textOf(result, R.id.register_result_tiono).replace("您的ID号：", "");
        // The new user's `inviteUid` links it to the user whose code was typed.
        assertEquals(inviter.id, user(tiono).inviteUid);
        clickView(result, R.id.ll_ok);
        logIn(awaitOpened(LoginActivity.class), tiono, "secret4");
    }

    @Test
    public void phoneRegisterBindingAnEmailLogsInByTheEmail() {
        LoginActivity login = openLoginPage();
        tap(login, "账号注册");
        RegisterActivity register = awaitOpened(RegisterActivity.class);
        // 绑定邮箱 adds an email field to the phone form. That field is filled by its hint text, since
        // the test has no id to use for it.
        tap(register, "绑定邮箱");
        typeInto(register, R.id.ll_phone, "13800000003");
        tap(register, "获取验证码");
        await("the SMS", () -> server.smsCode("13800000003") != null);
        typeInto(register, R.id.ll_code, server.smsCode("13800000003"));
        typeByHint(register, "请输入邮箱", "mail@example.com");
        typeInto(register, R.id.ll_pwd, "secret5");
        clickView(register, R.id.tv_checkBox);
        tap(register, "注册");

        // This registration leads straight back to the login page, with no result page in between.
        LoginActivity again = awaitOpened(LoginActivity.class);
        assertEquals("mail@example.com", server.store().userByPhone("13800000003").email);
        // The email given at registration works as a login name.
        logIn(again, "mail@example.com", "secret5");
        assertEquals(server.store().userByPhone("13800000003").id, HttpPreferences.getCurrUid());
    }

    @Test
    public void retrievedPasswordReplacesTheOldOne() {
        String tiono = registerPhoneByApi("13800000004", "健忘", "oldpwd1");
        LoginActivity login = openLoginPage();
        tap(login, "忘记密码？");
        RetrievePwdActivity retrieve = awaitOpened(RetrievePwdActivity.class);
        typeInto(retrieve, R.id.ll_phone, "13800000004");
        tap(retrieve, "下一步");
        await("the code step", () -> retrieve.findViewById(R.id.ll_code) != null);

        typeInto(retrieve, R.id.ll_code, wrong(server.smsCode("13800000004")));
        tap(retrieve, "下一步");
        await("the refusal", () -> "验证码错误".equals(toastText()));
        // After a refused code the new-password step has not appeared, since its second field is
        // absent.
        assertNull(retrieve.findViewById(R.id.ll_pwd2));

        typeInto(retrieve, R.id.ll_code, server.smsCode("13800000004"));
        tap(retrieve, "下一步");
        await("the new password step", () -> retrieve.findViewById(R.id.ll_pwd2) != null);
        typeInto(retrieve, R.id.ll_pwd, "newpwd1");
        typeInto(retrieve, R.id.ll_pwd2, "newpwd2");
        tap(retrieve, "完成");
        // The two new passwords differ, so the page refuses before any request and the toast is
        // read at once.
        assertEquals("两次输入的密码不一致", toastText());
        typeInto(retrieve, R.id.ll_pwd2, "newpwd1");
        tap(retrieve, "完成");

        LoginActivity again = awaitOpened(LoginActivity.class);
        // The stored hash is now the new password's, so the old one no longer matches.
        assertEquals(MD5Utils.getMd5("newpwd1"), user(tiono).pwd);
        logIn(again, "13800000004", "newpwd1");
        assertEquals(user(tiono).id, HttpPreferences.getCurrUid());
    }
}
