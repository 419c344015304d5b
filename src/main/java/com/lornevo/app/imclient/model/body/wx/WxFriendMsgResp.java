/*
 * One page of one-to-one history; when lastPage is true, loading earlier pages can stop.
 */
package com.lornevo.app.imclient.model.body.wx;

import java.util.List;

/**
 * 单聊历史消息，按时间从早到晚
 */
public class WxFriendMsgResp {
    public String chatlinkid;
    /** 请求中的 startmid / endmid，原样带回 */
    public String startmid;
    public String endmid;
    public List<WxFriendChatNtf> data;
    /** 没有更早的消息了 */
    public boolean lastPage;
}
