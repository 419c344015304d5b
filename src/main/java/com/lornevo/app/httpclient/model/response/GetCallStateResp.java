/*
 * Record of one call: who called, from which device and session, who was called, the duration, the
 * outcome code, the hangup type, and the caller's profile.
 */
package com.lornevo.app.httpclient.model.response;

public class GetCallStateResp {

    public String id;//消息id

    public String calltime;//呼叫时间

    public String fromuid;//呼出

    public String fromdevice;//呼出终端

    public String fromcid;//呼出会话

    public String fromipid;//呼出通道id

    public String touid;//被叫

    public int callduration;//呼叫时长

    public int type;//0未接听/未接1已接听2已取消3已拒绝

    public String hanguptype;//挂断类型1主动挂断2超时

    public CallUserModel callUser;//呼叫人资料

    public static class CallUserModel {

        public String id;
        public String nick;
        public String avatar;
    }
}
