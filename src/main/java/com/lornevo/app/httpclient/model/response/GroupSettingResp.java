package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;

/**
 * 群的开关、我的身份和群管理页要显示的人数。开关值 1 开 2 关
 */
public class GroupSettingResp implements Serializable {
    public String groupid;
    /** 我的身份：1 群主，2 成员，3 管理员 */
    public int grouprole;
    public int joinnum;
    /** 成员互加好友 */
    public int friendflag;
    /** 成员邀请好友进群 */
    public int inviteflag;
    /** 1 成员的邀请需群主或管理员同意，2 成员可直接邀请 */
    public int joinmode;
    /** 红包消息显示金额 */
    public int redamountflag;
    /** 全员禁言 */
    public int forbiddenflag;
    /** 1 成员可领红包，2 普通成员禁领 */
    public int forbiddenred;
    /** 待审核的入群申请（群主、管理员可见，其他人为 0） */
    public int applycount;
    /** 禁言中的成员 */
    public int forbiddencount;
    /** 被禁止领取红包的成员 */
    public int forbiddenredcount;
}
