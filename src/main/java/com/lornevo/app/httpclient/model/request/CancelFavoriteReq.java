/*
 * Builds a request that cancels one favorite, identified by fid, through the chat cancelfavorite
 * route. The reply is read as a BaseResp holding a String.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 取消收藏
 */
public class CancelFavoriteReq extends BaseReq<String> {

	private String fid;
    public CancelFavoriteReq(String fid){
    	this.fid = fid;
    }
    
	@Override
	public String path() {
		return HttpPreferences.getRoute()+"/chat/cancelfavorite.tio_x";
	}

	@Override
	public TioMap<String, String> params() {
		// This extends the map from super.params(), so any entries the base class supplies are
		// sent along with fid.
		return super.params().append("fid", fid);
	}

	@Override
	public Type bodyType() {
		return new TypeToken<BaseResp<String>>() {
        }.getType();
	}
}
