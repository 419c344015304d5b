/*
 * The new account's numeric id, display ID number, nickname and the login name to use afterwards.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;

/**
 * 注册的应答：新账号的 id、ID号、昵称和登录名
 */
public class RegisterResp implements Serializable {
    public int uid;
    public String tiono;
    public String nick;
    /**
     * 登录名：手机号注册为手机号，无手机号注册为 ID号
     */
    public String loginname;
}
