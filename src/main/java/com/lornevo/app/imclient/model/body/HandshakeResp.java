package com.lornevo.app.imclient.model.body;

/**
 * 握手结果；ok 为 false 时（会话无效）连接被服务端关闭，不再重连
 */
public class HandshakeResp {
    public boolean ok;
    /** 当前用户 id */
    public int uid;
    public String msg;
}
