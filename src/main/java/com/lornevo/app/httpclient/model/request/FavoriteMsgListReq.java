/*
 * Builds a request for one page of favorites of a given type. It sends type and pageNumber to the
 * chat favoritelist route and reads the reply as a FavoritMsgListResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.FavoritMsgListResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 获取收藏列表
 */
public class FavoriteMsgListReq extends BaseReq<FavoritMsgListResp>{
	
	private String type;
	private String pageNumber;
	
	public FavoriteMsgListReq(String type,String pageNumber){
		this.type = type;
		this.pageNumber = pageNumber;
	}

	@Override
	public String path() {
		return HttpPreferences.getRoute()+"/chat/favoritelist.tio_x";
	}

	@Override
	public TioMap<String, String> params() {
		// This starts from TioMap.getParamMap() rather than super.params(), so base-class entries
		// are left out. Unlike the other list requests, it sends no page size.
		return TioMap.getParamMap().append("type", type).append("pageNumber", pageNumber);
	}

	@Override
	public Type bodyType() {
		// The TypeToken subclass keeps FavoritMsgListResp as the data type at run time so that the
		// parser can build it.
		return new TypeToken<BaseResp<FavoritMsgListResp>>() {
        }.getType();
	}
}
