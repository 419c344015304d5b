/*
 * Builds a request that answers a circle join application. It adds the application id and a status
 * string to the base parameters and posts them to the circleuser checkForJoinApply route, reading
 * back a String in BaseResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

public class CheckForJoinApplyReq extends BaseReq<String> {
	private String applyId;
	private String status;
	public CheckForJoinApplyReq(String applyId,String status){
		this.applyId = applyId;
		this.status = status;
	}
	@Override
	public String path() {
		return HttpPreferences.getRoute()+"/circleuser/checkForJoinApply.tio_x";
	}

	@Override
	public TioMap<String, String> params() {
		// status is sent exactly as given; this class places no limit on its values.
		return super.params().append("applyId", applyId).append("status", status);
	}

	@Override
	public Type bodyType() {
		return new TypeToken<BaseResp<String>>() {
        }.getType();
	}
}
