/*
 * Pages through the managers of a circle, optionally filtered by a search key, and decodes the
 * reply into the same BaseResp<GetCircleUserListByCidResp> that the circle member list uses.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.GetCircleUserListByCidResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

public class GetCircleManagerListByCidReq extends BaseReq<GetCircleUserListByCidResp> {

    /**
     * All four fields are public and can be reassigned before params() builds the request.
     */
    public String cid;
    public String searchkey;

    public String pageSize;
    public int pageNum;


    public GetCircleManagerListByCidReq(String cid, int pageNum, String pageSize, String searchkey) {
        this.cid = cid;
        this.searchkey = searchkey;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }


    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/circleuser/getCircleManagerListByCid.tio_x";
    }

    @Override
    public TioMap<String, String> params() {

        // pageNum is an int converted with String.valueOf, so 2 becomes "2", while pageSize and
        // searchkey are already text and are appended as given.
        return super.params().append("cid", cid).append("pageNum", String.valueOf(pageNum))
                .append("pageSize", pageSize).append("searchkey", searchkey);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<GetCircleUserListByCidResp>>() {
        }.getType();
    }

}
