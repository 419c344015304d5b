/*
 * Requests the forbidden users of one group, sends the group id inside an encrypted hes parameter,
 * and decodes the reply as a BaseResp wrapping a list of ListBean entries. Three constructors take
 * a group id, with an optional page number and search key, but params() reads only groupid.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.ForbiddenGroupUserResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.util.AESUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ForbiddenGroupUserReq extends BaseReq<ArrayList<ForbiddenGroupUserResp.ListBean>> {
private String groupid;
public ForbiddenGroupUserReq(String groupid){
    this.groupid=groupid;
}
    public String pageNumber;
    public String searchkey;
    public ForbiddenGroupUserReq(String pageNumber, String groupid){
        this.groupid=groupid;
        this.pageNumber=pageNumber;
    }
    public ForbiddenGroupUserReq(String pageNumber, String groupid,String searchkey){
        this.groupid=groupid;
        this.pageNumber=pageNumber;
        this.searchkey=searchkey;
    }
    @Override
    public String path() {
        return HttpPreferences.getRoute()+ "/groupUser/getForbiddenGroupUser.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        Map<String,String> map=new HashMap<>();
        map.put("groupid",groupid);
        // The map's toString gives text such as {groupid=42}, and a null groupid gives
        // {groupid=null}; that whole string is what AESUtils.encrypt receives.
        String hes= AESUtils.encrypt(map.toString());
        // The encrypted text is added to the base parameters under the key hes.
        return super.params().append("hes",hes);
    }

    @Override
    public Type bodyType() {
        return  new TypeToken<BaseResp<ArrayList<ForbiddenGroupUserResp.ListBean>>>(){}.getType();
    }
}
