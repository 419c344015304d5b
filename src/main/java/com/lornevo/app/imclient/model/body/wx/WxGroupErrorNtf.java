/*
 * Rejection notice for a group message, carrying both the conversation id and the group id.
 */
package com.lornevo.app.imclient.model.body.wx;

/**
 * 群聊消息被拒绝（不在群中、群不存在、内容无效）
 */
public class WxGroupErrorNtf {
    public String chatlinkid;
    public int g;
    /** 1 不在群中，4 群不存在，5 内容无效 */
    public int code;
    public String msg;
}
