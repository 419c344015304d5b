/*
 * Group counterpart of WxFriendMsgResp, with the group id g added.
 */
package com.lornevo.app.imclient.model.body.wx;

import java.util.List;

/**
 * 群聊历史消息，按时间从早到晚
 */
public class WxGroupMsgResp {
    public String chatlinkid;
    public int g;
    public String startmid;
    public String endmid;
    public List<WxGroupChatNtf> data;
    public boolean lastPage;
}
