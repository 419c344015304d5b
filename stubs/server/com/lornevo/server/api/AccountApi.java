/*
 * The stand-in of the app's server (stubs/server): the account area. Register (with a phone and
 * an SMS code, or without a phone), log in (password or SMS code; sets the tio_session cookie),
 * log out, change the password, retrieve it by SMS, bind or change the phone, delete the account.
 * Passwords are stored as the app sends them (it may send an MD5 text) and compared as they are.
 */
package com.lornevo.server.api;

import com.lornevo.server.ApiError;
import com.lornevo.server.Call;
import com.lornevo.server.Json;
import com.lornevo.server.Routes;
import com.lornevo.server.Store;

public final class AccountApi implements Routes.Area {

    @Override
    public void register(Routes r) {
        r.open("/account/register.tio_x", AccountApi::phoneRegister);
        r.open("/account/registerNoPhone.tio_x", AccountApi::noPhoneRegister);
        r.open("/account/login.tio_x", AccountApi::login);
        r.open("/account/logout.tio_x", AccountApi::logout);
        r.open("/account/resetPwd.tio_x", AccountApi::resetPwd);
        r.login("/account/updatePwd.tio_x", AccountApi::updatePwd);
        r.login("/account/bindPhone.tio_x", AccountApi::bindPhone);
        r.login("/account/unregister.tio_x", AccountApi::unregister);
    }

    /** phone, code, nick, pwd, invitecode, email (optional). */
    private static Object phoneRegister(Call c) throws ApiError {
        Store s = c.store();
        String phone = SmsApi.phone(c);
        String code = c.need("code", "请输入验证码");
        String pwd = c.need("pwd", "请输入密码");
        if (s.userByPhone(phone) != null) throw ApiError.fail("该手机号已注册");
        String email = email(c);
        Store.User inviter = inviter(c);
        String nick = nick(c, false);
        SmsApi.use(s, phone, code, SmsApi.REGISTER);
        Store.User u = s.newUser();
        u.phone = phone;
        u.email = email;
        u.pwd = pwd;
        u.nick = nick != null ? nick : "用户" + u.tiono;
        u.inviteUid = inviter == null ? 0 : inviter.id;
        c.msg("注册成功");
        return registered(u);
    }

    /** nick, pwd, invitecode: an account known by its ID number (tiono). */
    private static Object noPhoneRegister(Call c) throws ApiError {
        String nick = nick(c, true);
        String pwd = c.need("pwd", "请输入密码");
        Store.User inviter = inviter(c);
        Store.User u = c.store().newUser();
        u.nick = nick;
        u.pwd = pwd;
        u.inviteUid = inviter == null ? 0 : inviter.id;
        c.msg("注册成功");
        return registered(u);
    }

    private static Object registered(Store.User u) {
        return Json.map("uid", u.id, "tiono", u.tiono, "nick", u.nick, "loginname", u.loginname());
    }

    /** loginname + pwd (loginname: phone, ID number or email), or phone + code. */
    private static Object login(Call c) throws ApiError {
        Store s = c.store();
        Store.User u;
        if (c.param("code") != null) {
            String phone = SmsApi.phone(c);
            u = s.userByPhone(phone);
            if (u == null) throw ApiError.fail("该手机号未注册");
            SmsApi.use(s, phone, c.param("code"), SmsApi.LOGIN);
        } else {
            String name = c.param("loginname", c.param("phone"));
            if (name == null) throw ApiError.fail("请输入账号");
            String pwd = c.need("pwd", "请输入密码");
            u = s.userByLoginName(name);
            if (u == null || !pwd.equals(u.pwd)) throw ApiError.fail("账号或密码错误");
        }
        Store.Session old = c.session();
        if (old != null) s.sessions.remove(old.token);
        c.sessionCookie(s.newSession(u.id).token);
        c.msg("登录成功");
        return UserApi.curr(u);
    }

    /** Ends this session; answers ok without one too. */
    private static Object logout(Call c) {
        Store s = c.store();
        Store.Session session = c.session();
        if (session != null) {
            s.sessions.remove(session.token);
            Store.User u = s.user(session.uid);
            if (u != null && s.sessions.values().stream().noneMatch(x -> x.uid == u.id)) u.isonline = 0;
        }
        c.sessionCookie(null);
        c.msg("已退出登录");
        return null;
    }

    /** initPwd, newPwd. */
    private static Object updatePwd(Call c) throws ApiError {
        Store.User u = c.user();
        String init = c.need("initPwd", "请输入原密码");
        String pwd = c.need("newPwd", "请输入新密码");
        if (!init.equals(u.pwd)) throw ApiError.fail("原密码错误");
        u.pwd = pwd;
        c.msg("密码修改成功");
        return null;
    }

    /** phone, code, pwd: a new password by SMS; the account's other sessions end. */
    private static Object resetPwd(Call c) throws ApiError {
        Store s = c.store();
        String phone = SmsApi.phone(c);
        String code = c.need("code", "请输入验证码");
        String pwd = c.need("pwd", "请输入新密码");
        Store.User u = s.userByPhone(phone);
        if (u == null) throw ApiError.fail("该手机号未注册");
        SmsApi.use(s, phone, code, SmsApi.RETRIEVE_PWD);
        u.pwd = pwd;
        s.dropSessions(u.id);
        c.msg("密码已重置，请重新登录");
        return null;
    }

    /**
     * phone, code, pwd: binds a phone, or replaces the bound one once the old phone was proved in
     * this session (/sms/check.tio_x with biztype 5).
     */
    private static Object bindPhone(Call c) throws ApiError {
        Store s = c.store();
        Store.User u = c.user();
        String phone = SmsApi.phone(c);
        String code = c.need("code", "请输入验证码");
        String pwd = c.param("pwd");
        if (pwd != null && !pwd.equals(u.pwd)) throw ApiError.fail("登录密码错误");
        Store.User owner = s.userByPhone(phone);
        if (owner != null) throw ApiError.fail(owner == u ? "该手机号已是当前绑定的手机号" : "该手机号已被绑定");
        Store.Session session = c.session();
        if (u.phone != null && !session.oldPhoneChecked) throw ApiError.fail("请先验证原手机号");
        SmsApi.use(s, phone, code, SmsApi.BIND_PHONE);
        u.phone = phone;
        session.oldPhoneChecked = false;
        c.msg("手机号绑定成功");
        return null;
    }

    /** code (SMS to the bound phone, biztype 5), or pwd for an account without a phone. */
    private static Object unregister(Call c) throws ApiError {
        Store s = c.store();
        Store.User u = c.user();
        if (u.phone != null) {
            SmsApi.use(s, SmsApi.ownPhone(c), c.need("code", "请输入验证码"), SmsApi.OWN_PHONE);
        } else if (!c.need("pwd", "请输入登录密码").equals(u.pwd)) {
            throw ApiError.fail("登录密码错误");
        }
        s.removeUser(u.id);
        c.sessionCookie(null);
        c.msg("账号已注销");
        return null;
    }

    private static String nick(Call c, boolean required) throws ApiError {
        String nick = required ? c.need("nick", "请输入昵称") : c.param("nick");
        if (nick != null && nick.length() > 20) throw ApiError.fail("昵称不能超过20个字");
        return nick;
    }

    private static String email(Call c) throws ApiError {
        String email = c.param("email");
        if (email == null) return null;
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw ApiError.fail("请输入正确的邮箱");
        if (c.store().userByLoginName(email) != null) throw ApiError.fail("该邮箱已被绑定");
        return email;
    }

    /** The inviter of "invitecode"; the code is required when the config asks for it. */
    private static Store.User inviter(Call c) throws ApiError {
        boolean required = "1".equals(c.store().configValue("wx_user_reg_need_invitecode"));
        String code = c.param("invitecode");
        if (code == null) {
            if (required) throw ApiError.fail("请输入邀请码");
            return null;
        }
        Store.User inviter = c.store().userByInvitecode(code);
        if (inviter == null && required) throw ApiError.fail("邀请码不存在");
        return inviter;
    }
}
