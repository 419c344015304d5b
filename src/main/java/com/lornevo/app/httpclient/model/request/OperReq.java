/*
 * Describes an operation on another user, limited here to blocking and unblocking. The private
 * constructor is reached only through blackList, which maps a boolean to one of the two operation
 * codes. params() sends touid and that code to the chat oper endpoint, and the reply is read as
 * BaseResp of String.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 对某用户的操作；用 blackList 构造拉黑 / 取消拉黑
 */
public class OperReq extends BaseReq<String> {

    /**
     * 拉黑
     */
    public static final String OPER_BLACK = "1";
    /**
     * 取消拉黑
     */
    public static final String OPER_UNBLACK = "2";

    private final String touid;
    private final String oper;

    private OperReq(String touid, String oper) {
        this.touid = touid;
        this.oper = oper;
    }

    /**
     * @param touid 对方 uid
     * @param black true 拉黑，false 取消拉黑
     */
    public static OperReq blackList(String touid, boolean black) {
        // true gives OPER_BLACK, "1", and false gives OPER_UNBLACK, "2", so oper never holds any
        // other value.
        return new OperReq(touid, black ? OPER_BLACK : OPER_UNBLACK);
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/chat/oper.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params()
                .append("touid", touid)
                .append("oper", oper);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
