/*
 * Describes a contacts fetch covering friends, groups or both. The mode string, normally one of
 * the three constants, and an optional search key are stored at construction and appended to the
 * base parameters. The path is the chat mail list endpoint, and the reply is parsed as BaseResp of
 * MailListResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.MailListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 通讯录：好友和/或我加入的群
 */
public class MailListReq extends BaseReq<MailListResp> {

    /**
     * 只要好友
     */
    public static final String MODE_FRIEND = "1";
    /**
     * 只要群
     */
    public static final String MODE_GROUP = "2";
    /**
     * 好友和群
     */
    public static final String MODE_ALL = "0";

    /**
     * Not checked against the constants, so any string given here is sent as the mode.
     */
    private final String mode;
    private final String searchkey;

    /**
     * @param mode      MODE_FRIEND / MODE_GROUP / MODE_ALL
     * @param searchkey 按名称、备注或 ID 过滤；null 为不过滤
     */
    public MailListReq(String mode, String searchkey) {
        this.mode = mode;
        this.searchkey = searchkey;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/chat/mailList.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // Both keys are appended on every call, including a null searchkey.
        return super.params()
                .append("mode", mode)
                .append("searchkey", searchkey);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<MailListResp>>() {
        }.getType();
    }
}
