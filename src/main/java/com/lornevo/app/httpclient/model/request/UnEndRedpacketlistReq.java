/*
 * Fetches one page of a group's red packets that are not yet fully claimed. It sends pageNumber
 * and groupid to the unEndRedPacketList endpoint and parses the reply as BaseResp of
 * UnEndRedpacketlistResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.UnEndRedpacketlistResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 群里还没领完的红包，分页
 */
public class UnEndRedpacketlistReq extends BaseReq<UnEndRedpacketlistResp> {

    /**
     * The page number is text. This class does not fix whether pages start at 0 or 1.
     */
    private final String pageNumber;
    private final String groupid;

    public UnEndRedpacketlistReq(String pageNumber, String groupid) {
        this.pageNumber = pageNumber;
        this.groupid = groupid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/pay/unEndRedPacketList.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // The object keeps no paging state. To get the next page, callers build a new request with
        // the next pageNumber.
        return super.params()
                .append("pageNumber", pageNumber)
                .append("groupid", groupid);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<UnEndRedpacketlistResp>>() {
        }.getType();
    }
}
