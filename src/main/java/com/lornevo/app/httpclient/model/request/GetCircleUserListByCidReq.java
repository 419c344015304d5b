/*
 * Pages through the members of one circle, with an optional search key, and decodes a
 * BaseResp<GetCircleUserListByCidResp> reply. Both constructors set cid and the paging values, but
 * only the four-argument one sets searchkey.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.GetCircleUserListByCidResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

public class GetCircleUserListByCidReq extends BaseReq<GetCircleUserListByCidResp> {

    private String cid;
    private int pageNum;
    private String pageSize;
    /**
     * The field is public, and the three-argument constructor leaves it null, yet params() still
     * appends it under the key searchkey.
     */
    public String searchkey;

    public GetCircleUserListByCidReq(String cid, int pageNum, String pageSize) {
        this.cid = cid;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public GetCircleUserListByCidReq(String cid, int pageNum, String pageSize,String searchkey) {
        this.cid = cid;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.searchkey=searchkey;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/circleuser/getCircleUserListByCid.tio_x";
    }

    @Override
    public TioMap<String, String> params() {

        // For example, pageNum 3, pageSize "20" and searchkey "ab" add cid, pageNum "3", pageSize
        // "20" and searchkey "ab" after the base entries.
        return super.params().append("cid", cid).append("pageNum", String.valueOf(pageNum))
                .append("pageSize", pageSize).append("searchkey", searchkey);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<GetCircleUserListByCidResp>>() {
        }.getType();
    }
}
