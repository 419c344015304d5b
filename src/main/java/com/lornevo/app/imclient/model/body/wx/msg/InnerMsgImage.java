/*
 * Image payload with width and height, decoded from a message's c field.
 */
package com.lornevo.app.imclient.model.body.wx.msg;

/**
 * 消息内容：图片
 */
public class InnerMsgImage {
    public String url;
    public int width;
    public int height;
}
