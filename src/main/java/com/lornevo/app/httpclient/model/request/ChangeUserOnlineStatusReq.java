/*
 * Builds a request that sets a user's online state. It sends uid and isonline as strings, with the
 * base parameters, to the chat changeUserOnlineState route.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

public class ChangeUserOnlineStatusReq extends BaseReq<Void> {
	
    private String uid;
    private String isonline;
    
    public ChangeUserOnlineStatusReq(String uid,String isonline){
    	this.uid = uid;
    	// isonline is passed through exactly as given; this class neither checks nor converts it.
    	this.isonline = isonline;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute()+"/chat/changeUserOnlineState.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        return super.params().append("uid", uid).append("isonline", isonline);
    }

	@Override
	public Type bodyType() {
		// With Void as the data type, the caller gets nothing typed back beyond the BaseResp
		// envelope.
		return new TypeToken<BaseResp<Void>>() {
        }.getType();
	}
}
