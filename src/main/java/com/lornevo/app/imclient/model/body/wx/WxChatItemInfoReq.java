/*
 * Request body naming the one conversation whose details are wanted.
 */
package com.lornevo.app.imclient.model.body.wx;

/**
 * 取一个会话的信息（对方或群的名称、头像、id……）
 */
public class WxChatItemInfoReq {
    public String chatlinkid;

    public WxChatItemInfoReq(String chatlinkid) {
        this.chatlinkid = chatlinkid;
    }
}
