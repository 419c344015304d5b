package com.lornevo.app.httpclient.model.response;

/**
 * 登录的应答：登录后的当前用户信息（与 UserCurrResp 相同），服务端同时下发会话 cookie
 */
public class LoginResp extends UserCurrResp {

}
