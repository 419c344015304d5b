/*
 * Changes one group switch per request. The caller picks a static factory, which fixes the setting
 * name; the private constructor turns the boolean into the server's "1" (on) or "2" (off);
 * params() then sends groupid, name and value together. Because the constructor is private, only
 * the six settings with factories can be built.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 修改群的一个开关（群主、管理员），值 1 开 2 关
 */
public class UpdateGroupSettingReq extends BaseReq<String> {

    private final String groupid;
    /**
     * Setting key sent under "name", chosen only by the factories, for example "friendflag" or
     * "joinmode".
     */
    private final String name;
    /**
     * Always "1" or "2", since it is derived only from a boolean.
     */
    private final String value;

    /**
     * 成员互加好友：true 允许
     */
    public static UpdateGroupSettingReq friendFlag(String groupid, boolean on) {
        return new UpdateGroupSettingReq(groupid, "friendflag", on);
    }

    /**
     * 成员邀请好友进群：true 允许
     */
    public static UpdateGroupSettingReq inviteFlag(String groupid, boolean on) {
        return new UpdateGroupSettingReq(groupid, "inviteflag", on);
    }

    /**
     * 进群审核：true 成员的邀请需群主或管理员同意（joinmode 1），false 成员可直接邀请（joinmode 2）
     */
    public static UpdateGroupSettingReq joinApply(String groupid, boolean on) {
        return new UpdateGroupSettingReq(groupid, "joinmode", on);
    }

    /**
     * 红包消息显示金额：true 显示
     */
    public static UpdateGroupSettingReq redAmountFlag(String groupid, boolean on) {
        return new UpdateGroupSettingReq(groupid, "redamountflag", on);
    }

    /**
     * 全员禁言：true 禁言（群主、管理员除外）
     */
    public static UpdateGroupSettingReq forbiddenAll(String groupid, boolean on) {
        return new UpdateGroupSettingReq(groupid, "forbiddenflag", on);
    }

    /**
     * 普通成员禁领红包：true 禁领
     */
    public static UpdateGroupSettingReq forbiddenRed(String groupid, boolean on) {
        // 群的 forbiddenred 是"允许领取"：1 允许，2 禁领
        return new UpdateGroupSettingReq(groupid, "forbiddenred", !on);
    }

    private UpdateGroupSettingReq(String groupid, String name, boolean on) {
        this.groupid = groupid;
        this.name = name;
        // Example: joinApply(g, true) sends joinmode=1. forbiddenRed(g, true) passes !true here,
        // so it sends forbiddenred=2, which blocks claiming; forbiddenRed(g, false) sends 1.
        this.value = on ? "1" : "2";
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/group/updateSetting.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params()
                .append("groupid", groupid)
                .append("name", name)
                .append("value", value);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
