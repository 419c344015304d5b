/*
 * Builds a request that forwards a circle, identified by cid, to groups and users. It sends
 * groupids and uids with the base parameters to the chat circleForward route.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

public class CircleForwardReq extends BaseReq<String>{

	private String cid;
	private String groupids;
	private String uids;
	public CircleForwardReq(String cid,String groupids,String uids){
		this.cid = cid;
		this.groupids = groupids;
		this.uids = uids;
	}
	
	@Override
	public String path() {
		return HttpPreferences.getRoute()+"/chat/circleForward.tio_x";
	}

	@Override
	public TioMap<String, String> params() {
		// groupids and uids are single strings, and any separator inside them passes through
		// untouched, unlike CreateGroupReq, which rewrites commas.
		return super.params().append("cid", cid).append("groupids", groupids).append("uids",uids);
	}
	
	@Override
	public Type bodyType() {
		return new TypeToken<BaseResp<String>>() {
        }.getType();
	}
}
