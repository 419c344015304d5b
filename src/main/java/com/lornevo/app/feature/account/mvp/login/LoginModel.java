/*
 * Logs in by password or SMS code, and on success fetches the current user, remembers the login
 * name, and posts an online status. Both login methods share the private reqCurrUser, which is the
 * only place the caller's proxy hears of success. Any failure in the chain calls onFailure and
 * then onFinish.
 */
package com.lornevo.app.feature.account.mvp.login;

import com.lornevo.app.androidutils.tools.TioLogger;
import com.lornevo.app.feature.account.data.AccountSP;
import com.lornevo.app.feature.account.data.LoginUserSP;
import com.lornevo.app.feature.account.mvp.ProxyCallback;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.ChangeUserOnlineStatusReq;
import com.lornevo.app.httpclient.model.request.LoginReq;
import com.lornevo.app.httpclient.model.request.SmsSendReq;
import com.lornevo.app.httpclient.model.request.UserCurrReq;
import com.lornevo.app.httpclient.model.response.LoginResp;
import com.lornevo.app.httpclient.model.response.UserCurrResp;


/**
 * 登录：登录请求 -> 当前用户（UserCurrReq 保存为当前用户）-> 记住登录名和登录过的账号 -> 上线
 */
public class LoginModel extends LoginContract.Model {

    @Override
    public void pwdLogin(String loginname, String pwd, DataProxy<UserCurrResp> proxy) {
        // getPwdInstance takes the password first and the login name second.
        LoginReq req = LoginReq.getPwdInstance(pwd, loginname);
        req.setCancelTag(this);
        req.post(new TioCallback<LoginResp>() {
            @Override
            public void onTioSuccess(LoginResp loginResp) {
                // A successful login does not finish the proxy; that happens in reqCurrUser.
                reqCurrUser(loginname, pwd, proxy);
            }

            @Override
            public void onTioError(String msg, BaseResp<LoginResp> resp) {
                // onFinish follows onFailure, so a ProgressProxy closes its dialog here as well.
                proxy.onFailure(msg);
                proxy.onFinish();
            }
        });
    }

    @Override
    public void smsLogin(String phone, String code, DataProxy<UserCurrResp> proxy) {
        LoginReq req = LoginReq.getSmsInstance(phone, code);
        req.setCancelTag(this);
        req.post(new TioCallback<LoginResp>() {
            @Override
            public void onTioSuccess(LoginResp loginResp) {
                // null marks an SMS login, so no password pair is stored.
                reqCurrUser(phone, null, proxy);
            }

            @Override
            public void onTioError(String msg, BaseResp<LoginResp> resp) {
                proxy.onFailure(msg);
                proxy.onFinish();
            }
        });
    }

    @Override
    public void reqSendSms(String phone, int biztype, DataProxy<Void> proxy) {
        SmsSendReq req = new SmsSendReq(phone, biztype);
        req.setCancelTag(this);
        // Wrapped in ProxyCallback, so the proxy always gets onFinish after the result.
        req.post(new ProxyCallback<>(proxy));
    }

    /**
     * 登录成功后取当前用户；pwd 为 null（短信登录）时不记入登录过的账号
     */
    private void reqCurrUser(String loginname, String pwd, DataProxy<UserCurrResp> proxy) {
        UserCurrReq req = new UserCurrReq();
        req.setCancelTag(this);
        req.get(new TioCallback<UserCurrResp>() {
            @Override
            public void onTioSuccess(UserCurrResp user) {
                // The login name is saved for both login methods, including SMS login.
                AccountSP.putLoginName(loginname);
                if (pwd != null) {
                    // Only password logins add the name and password pair to LoginUserSP.
                    LoginUserSP.add(loginname, pwd);
                }
                // Posts online status "1" for the user's id without waiting; its outcome is only
                // logged and does not affect the login result.
                new ChangeUserOnlineStatusReq(String.valueOf(user.id), "1").post(new TioCallback<Void>() {
                    @Override
                    public void onTioSuccess(Void aVoid) {
                        TioLogger.d("online state: 1");
                    }

                    @Override
                    public void onTioError(String msg, BaseResp<Void> resp) {
                        TioLogger.d("online state not changed: " + msg);
                    }
                });
                // Reached right after the status request is posted, before its reply arrives.
                proxy.onSuccess(user);
                proxy.onFinish();
            }

            @Override
            public void onTioError(String msg, BaseResp<UserCurrResp> resp) {
                proxy.onFailure(msg);
                proxy.onFinish();
            }
        });
    }
}
