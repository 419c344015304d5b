package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;

/**
 * 朋友圈未读消息
 */
public class PengyouquanUnreadResp implements Serializable {
    /**
     * 未读条数
     */
    public int num;
    /**
     * 最近一条未读消息的发送人头像
     */
    public String avatar;
}
