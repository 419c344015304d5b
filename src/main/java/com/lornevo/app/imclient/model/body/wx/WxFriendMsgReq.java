/*
 * Request body for one page of history. Pass null for an unused cursor; by default Gson leaves it
 * out of the JSON.
 */
package com.lornevo.app.imclient.model.body.wx;

/**
 * 取单聊历史消息，一次一页（20 条）。都不给时取最新一页；startmid：比它早的一页（加载更多）；
 * endmid：以它结尾的一页（从搜索结果定位）。取过后该会话的未读数清零
 */
public class WxFriendMsgReq {
    public String chatlinkid;
    public String startmid;
    public String endmid;

    public WxFriendMsgReq(String chatlinkid, String startmid, String endmid) {
        this.chatlinkid = chatlinkid;
        this.startmid = startmid;
        this.endmid = endmid;
    }
}
