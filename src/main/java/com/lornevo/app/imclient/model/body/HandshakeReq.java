package com.lornevo.app.imclient.model.body;

/**
 * 握手：连接建立后的第一个包，用 HTTP 登录会话（cookie 的值）证明身份
 */
public class HandshakeReq {
    public String token;
    /** 1 安卓 */
    public int devicetype = 1;

    public HandshakeReq(String token) {
        this.token = token;
    }
}
