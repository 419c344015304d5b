package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;

/**
 * 我的一个会话的设置
 */
public class ChatSettingResp implements Serializable {
    public String chatlinkid;
    /** 1 单聊，2 群聊 */
    public int chatmode;
    /** 对方 uid 或群 id */
    public String bizid;
    /** 1 置顶 */
    public int topflag;
    /** 1 消息免打扰 */
    public int msgfreeflag;
}
