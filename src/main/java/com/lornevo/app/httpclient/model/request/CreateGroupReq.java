/*
 * Builds a request that creates a chat group from a name and a comma-separated list of member ids.
 * params() rewrites the list, packs both values into a map, encrypts the map's text with AESUtils
 * and sends it as hes on top of the base parameters. The reply becomes a CreateGroupResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.CreateGroupResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.util.AESUtils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class CreateGroupReq extends BaseReq<CreateGroupResp> {
	
    private final String name;
    private final String uidList;

    public CreateGroupReq(String name, String uidList) {
        this.name = name;
        this.uidList = uidList;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute()+"/chat/createGroup.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
    	// Commas become hyphens, so "12,34,56" is sent as "12-34-56" and the only commas left are
    	// the ones HashMap.toString puts between entries. A null uidList throws a
    	// NullPointerException here.
    	String uids = uidList.replace(",", "-");
    	Map<String,String> m = new HashMap<String,String>();
    	m.put("name", name);
    	m.put("uidList", uids);
    	// The order of name and uidList in this text follows HashMap iteration, not the order of
    	// the put calls.
    	String mapKey=AESUtils.encrypt(m.toString());
        return super.params().append("hes",mapKey);
    }

	@Override
	public Type bodyType() {
		return new TypeToken<BaseResp<CreateGroupResp>>() {
        }.getType();
	}
}
