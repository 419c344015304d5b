/*
 * Asks the system versions endpoint about a client version string, adds it to the base parameters,
 * and decodes a BaseResp<GetAppVersionResp> reply.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.GetAppVersionResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 检查版本
 */
public class GetAppVersionReq extends BaseReq<GetAppVersionResp> {

	private String version;

	public GetAppVersionReq(String version) {
		this.version = version;
	}

	@Override
	public String path() {
		return HttpPreferences.getRoute() + "/sys/versions.tio_x";
	}

	@Override
	public TioMap<String, String> params() {
		// The version given to the constructor is sent unchanged under the key version, after
		// whatever super.params() already holds.
		return super.params().append("version", version);
	}

	@Override
	public Type bodyType() {
		return new TypeToken<BaseResp<GetAppVersionResp>>() {
		}.getType();
	}

}
