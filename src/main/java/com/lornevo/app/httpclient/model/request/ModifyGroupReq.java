/*
 * Describes a single-field edit of a group. The private constructor is reached only through four
 * factories, each of which fixes the field key, so callers cannot send an arbitrary field.
 * params() sends groupid, that key and the new value to the group modify endpoint, and the reply
 * is read as BaseResp of String.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 修改群资料：群名称、群公告、群简介或我的群昵称
 */
public class ModifyGroupReq extends BaseReq<String> {

    private final String groupid;
    /**
     * Holds one of four keys: name, notice, intro or groupnick.
     */
    private final String field;
    private final String value;

    /**
     * 群名称（群主、管理员）
     */
    public static ModifyGroupReq name(String groupid, String name) {
        return new ModifyGroupReq(groupid, "name", name);
    }

    /**
     * 群公告（群主、管理员）；空为清除
     */
    public static ModifyGroupReq notice(String groupid, String notice) {
        return new ModifyGroupReq(groupid, "notice", notice);
    }

    /**
     * 群简介（群主、管理员）；空为清除
     */
    public static ModifyGroupReq intro(String groupid, String intro) {
        return new ModifyGroupReq(groupid, "intro", intro);
    }

    /**
     * 我在本群的昵称；空为清除
     */
    public static ModifyGroupReq nick(String groupid, String nick) {
        // The key sent here is groupnick, not nick, so the method name and the field name on the
        // wire differ.
        return new ModifyGroupReq(groupid, "groupnick", nick);
    }

    private ModifyGroupReq(String groupid, String field, String value) {
        this.groupid = groupid;
        this.field = field;
        this.value = value;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/group/modify.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // value is handed to append unchanged, with no null check and no conversion.
        return super.params()
                .append("groupid", groupid)
                .append("field", field)
                .append("value", value);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
