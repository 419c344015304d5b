/*
 * Builds a request that deletes a notebook entry by id. It adds id to the base parameters, posts
 * them to the notebook delNotebook route and reads back a BaseResp with a String.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

public class DelNotebookReq extends BaseReq<String> {
	
	private String id;
	
	public DelNotebookReq(String id){
		this.id = id;
	}

	@Override
	public String path() {
		return HttpPreferences.getRoute()+"/notebook/delNotebook.tio_x";
	}

	@Override
	public TioMap<String, String> params() {
		// id is not checked here; a null id is handed to append as it is.
		return super.params().append("id", id);
	}

	@Override
	public Type bodyType() {
		return new TypeToken<BaseResp<String>>() {
        }.getType();
	}

}
