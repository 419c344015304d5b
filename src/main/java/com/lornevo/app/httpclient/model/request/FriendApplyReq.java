/*
 * Sends a friend application to another user, packs the target uid and the greeting into one
 * encrypted hes parameter, and decodes a BaseResp<FriendApplyResp> reply.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.FriendApplyResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.util.AESUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class FriendApplyReq extends BaseReq<FriendApplyResp> {

    private String touid;
    private String greet;

    public FriendApplyReq(String touid, String greet){
        this.touid=touid;
        this.greet=greet;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute() + "/chat/friendApply.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        Map<String,String> map=new HashMap<>();
        map.put("touid",touid);
        map.put("greet",greet);
        // HashMap.toString lists entries in the map's iteration order, not in insertion order, so
        // the encrypted text may read {greet=..., touid=...}.
        String hes=AESUtils.encrypt(map.toString());
        // Starts from TioMap.getParamMap() rather than super.params(), so hes is the only key
        // added here.
        return TioMap.getParamMap()
                .append("hes", hes);
    }

    @Override
    public Type bodyType() {
        return new TypeToken<BaseResp<FriendApplyResp>>() {
        }.getType();
    }
}
