/*
 * Builds a request that asks whether another user may be added as a friend. The target id goes
 * into a map, AESUtils encrypts the map's toString text, and only that ciphertext is sent, under
 * the key hes. The reply is a BaseResp with an Integer.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.util.AESUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class CheckAddFriendReq extends BaseReq<Integer> {
	
    private String touid;
    
    public CheckAddFriendReq(String touid){
    	this.touid = touid;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute()+"/chat/checkAddFriend.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
    	Map<String, String> m =new HashMap<>();
    	m.put("touid",touid);
    	// For touid 42, the encrypted text is {touid=42}, the format that HashMap.toString
    	// produces.
    	String mapKey= AESUtils.encrypt(m.toString());
        // This starts from TioMap.getParamMap(), not super.params(), so base-class entries are not
        // added here.
        return TioMap.getParamMap().append("hes", mapKey);
    }

	@Override
	public Type bodyType() {
		return new TypeToken<BaseResp<Integer>>() {
        }.getType();
	}
	
}
