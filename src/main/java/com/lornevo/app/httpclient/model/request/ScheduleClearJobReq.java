/*
 * Turns a group's scheduled clear-screen job on or off using five string parameters. All five are
 * passed through unchanged, and the reply is read as BaseResp of String.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 群的定时清屏：开关和时间
 */
public class ScheduleClearJobReq extends BaseReq<String> {

    /**
     * isopen is a string flag, so callers must pass "1" or "0" themselves. No boolean conversion
     * happens here.
     */
    private final String isopen;
    private final String groupid;
    /**
     * The three time values are forwarded as given. This class fixes no unit or format for them.
     */
    private final String timestamp;
    private final String executeat;
    private final String intervalat;

    /**
     * @param isopen     "1" 开启，"0" 关闭
     * @param timestamp  设置的时间
     * @param executeat  首次执行的时间
     * @param intervalat 执行间隔
     */
    public ScheduleClearJobReq(String isopen, String groupid, String timestamp, String executeat, String intervalat) {
        this.isopen = isopen;
        this.groupid = groupid;
        this.timestamp = timestamp;
        this.executeat = executeat;
        this.intervalat = intervalat;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/group/scheduleClearJob.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // All five keys are appended even when switching off. A request to close still carries
        // whatever time values the caller passed, null included.
        return super.params().append("isopen", isopen).append("groupid", groupid).append("timestamp", timestamp)
                .append("executeat", executeat).append("intervalat", intervalat);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<String>>() {
        }.getType();
    }
}
