/*
 * Shared circle payload, stored as JSON in a message's c field.
 */
package com.lornevo.app.imclient.model.body.wx.msg;

/**
 * 消息内容：分享的圈子
 */
public class InnerMsgCircle {
    /** 圈子 id */
    public String id;
    public String name;
    public String info;
    public String avatar;
}
