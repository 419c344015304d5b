package com.lornevo.app.imclient.model.body.wx.msg;

/**
 * 消息内容：名片（由服务端按发送的 cardid 填写）
 */
public class InnerMsgCard {
    /** 1 个人名片，2 群名片 */
    public int cardtype;
    /** 用户或群的 id */
    public String bizid;
    public String name;
    public String avatar;
}
