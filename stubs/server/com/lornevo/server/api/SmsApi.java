/*
 * The stand-in of the app's server (stubs/server): SMS codes. The stand-in can't send an SMS: it
 * makes the code, keeps it (five minutes, one per phone) and shows it only through its own call
 * GET /stand-in/smscode?phone=... (StandInApi), so a test reads it as a person reads the SMS.
 * "biztype" tells what the code is for; a code asked for one purpose is refused for another
 * (biztype 0 or absent: any purpose).
 */
package com.lornevo.server.api;

import com.lornevo.server.ApiError;
import com.lornevo.server.Call;
import com.lornevo.server.Routes;
import com.lornevo.server.Store;

public final class SmsApi implements Routes.Area {

    public static final int ANY = 0, REGISTER = 1, LOGIN = 2, RETRIEVE_PWD = 3, BIND_PHONE = 4, OWN_PHONE = 5;
    private static final long VALID_MILLIS = 5 * 60_000L;

    @Override
    public void register(Routes r) {
        r.open("/sms/send.tio_x", SmsApi::send);
        r.open("/sms/check.tio_x", SmsApi::check);
    }

    /** phone, biztype: makes and keeps a code for the phone. */
    private static Object send(Call c) throws ApiError {
        int biz = c.intParam("biztype", ANY);
        String phone = biz == OWN_PHONE ? ownPhone(c) : phone(c);
        Store s = c.store();
        Store.User owner = s.userByPhone(phone);
        if (biz == REGISTER && owner != null) throw ApiError.fail("该手机号已注册");
        if ((biz == LOGIN || biz == RETRIEVE_PWD) && owner == null) throw ApiError.fail("该手机号未注册");
        if (biz == BIND_PHONE) {
            c.user();
            if (owner != null) throw ApiError.fail("该手机号已被绑定");
        }
        Store.SmsCode last = s.smsCodes.get(phone);
        long now = System.currentTimeMillis();
        if (last != null && now - last.sentAt < c.server().settings().smsIntervalSeconds * 1000L) {
            throw ApiError.fail("验证码发送太频繁，请稍后再试");
        }
        Store.SmsCode code = new Store.SmsCode();
        code.phone = phone;
        code.code = String.format("%06d", Store.RANDOM.nextInt(1_000_000));
        code.biztype = biz;
        code.sentAt = now;
        s.smsCodes.put(phone, code);
        c.msg("验证码已发送");
        return null;
    }

    /** phone, code, biztype: checks a code without using it up (e.g. before a new password). */
    private static Object check(Call c) throws ApiError {
        int biz = c.intParam("biztype", ANY);
        String phone = biz == OWN_PHONE ? ownPhone(c) : phone(c);
        verify(c.store(), phone, c.need("code", "请输入验证码"), biz);
        if (biz == OWN_PHONE) c.session().oldPhoneChecked = true;
        c.msg("验证成功");
        return null;
    }

    /** The "phone" parameter, checked for the mainland mobile format. */
    public static String phone(Call c) throws ApiError {
        String phone = c.need("phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) throw ApiError.fail("请输入正确的手机号");
        return phone;
    }

    /** The current user's bound phone ("phone", when sent, must be it). */
    public static String ownPhone(Call c) throws ApiError {
        Store.User u = c.user();
        if (u.phone == null) throw ApiError.fail("当前账号未绑定手机号");
        String phone = c.param("phone");
        if (phone != null && !phone.equals(u.phone)) throw ApiError.fail("手机号与账号绑定的手机号不一致");
        return u.phone;
    }

    /** Refuses a wrong, expired or other-purpose code. */
    public static void verify(Store s, String phone, String code, int biz) throws ApiError {
        Store.SmsCode sc = s.smsCodes.get(phone);
        if (sc == null || !sc.code.equals(code) || (sc.biztype != ANY && biz != ANY && sc.biztype != biz)) {
            throw ApiError.fail("验证码错误");
        }
        if (System.currentTimeMillis() - sc.sentAt > VALID_MILLIS) throw ApiError.fail("验证码已过期，请重新获取");
    }

    /** Checks the code and uses it up. */
    public static void use(Store s, String phone, String code, int biz) throws ApiError {
        verify(s, phone, code, biz);
        s.smsCodes.remove(phone);
    }
}
