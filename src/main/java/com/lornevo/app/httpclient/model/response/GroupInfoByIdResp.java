/*
 * Carries a group's id, name and avatar, plus two string flags that decide red-packet claiming and
 * whether amounts are shown.
 */
package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;

/**
 * 群的设置
 */
public class GroupInfoByIdResp implements Serializable {
    public int id;
    public String name;
    public String avatar;
    /** 群内领红包：1 允许，其他为普通成员禁领 */
    public String forbiddenred;
    /** 红包消息是否显示金额：1 显示 */
    public String redamountflag;
}
