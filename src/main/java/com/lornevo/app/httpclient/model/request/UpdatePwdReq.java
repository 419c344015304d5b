/*
 * Changes the login password. The constructor keeps both passwords as plain text, and params()
 * hashes each one with MD5Utils.getMd5 only when the parameters are built, so the server receives
 * digests in the same form as at login.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.httpclient.utils.MD5Utils;

import java.lang.reflect.Type;

/**
 * 修改登录密码：原密码 + 新密码（都以 MD5 发送，与登录时一致）
 */
public class UpdatePwdReq extends BaseReq<Void> {

    /**
     * Plain text, kept for the life of this object; only the digests are put into the parameters.
     */
    private String initPwd;
    private String newPwd;

    /**
     * @param initPwd 原密码（明文）
     * @param newPwd  新密码（明文）
     */
    public UpdatePwdReq(String initPwd, String newPwd) {
        this.initPwd = initPwd;
        this.newPwd = newPwd;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/account/updatePwd.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // The hashing runs on every params() call, so each call recomputes both digests from the
        // stored text.
        return super.params()
                .append("initPwd", MD5Utils.getMd5(initPwd))
                .append("newPwd", MD5Utils.getMd5(newPwd));
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<Void>>() {
        }.getType();
    }
}
