/*
 * Builds a request that leaves or dissolves a group. The user id and the group id go into a map,
 * AESUtils encrypts the map's text, and it is sent as hes with the base parameters. The reply is a
 * DelGroupResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.DelGroupResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.util.AESUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 退群或解散群聊
 */
public class DelGroupReq extends BaseReq<DelGroupResp> {
	
    private String uid;
    private String groupid;

    public DelGroupReq(String uid, String groupid) {
        this.uid = uid;
        this.groupid = groupid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute()+"/chat/delGroup.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
    	Map<String, String> m =new HashMap<>();
    	m.put("uid",uid);
    	m.put("groupid",groupid);
    	// With uid 5 and groupid 9, the text is either {uid=5, groupid=9} or {groupid=9, uid=5},
    	// depending on HashMap iteration order; nothing here fixes the order.
    	String mapKey= AESUtils.encrypt(m.toString());
        return super.params().append("hes", mapKey);
    }

	@Override
	public Type bodyType() {
		return new TypeToken<BaseResp<DelGroupResp>>() {
        }.getType();
	}
}
