/*
 * Group history request; a cursor that is not used is passed as null.
 */
package com.lornevo.app.imclient.model.body.wx;

/**
 * 取群聊历史消息，规则同 WxFriendMsgReq；chatlinkid 为 "-" + 群 id
 */
public class WxGroupMsgReq {
    public String chatlinkid;
    public String startmid;
    public String endmid;

    public WxGroupMsgReq(String chatlinkid, String startmid, String endmid) {
        this.chatlinkid = chatlinkid;
        this.startmid = startmid;
        this.endmid = endmid;
    }
}
