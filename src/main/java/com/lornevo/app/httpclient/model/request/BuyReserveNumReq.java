/*
 * Builds a request that buys a reserved number. It adds the number id and the payment password to
 * the base parameters and posts them to the reservednumber route. The reply is read as a BaseResp
 * that carries an Integer.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.httpclient.utils.MD5Utils;

import java.lang.reflect.Type;

public class BuyReserveNumReq extends BaseReq<Void> {
	
    private String nid;
    private String pwd;
    
    public BuyReserveNumReq(String nid,String pwd){
    	this.nid = nid;
    	this.pwd = pwd;
    }

    @Override
    public String path() {
        return HttpPreferences.getRoute()+"/reservednumber/buyReservenum.tio_x";
    }

    @Override
    public TioMap<String, String> params() {
        // The password is never sent as given: the key paypwd carries whatever MD5Utils.getMd5
        // returns for pwd.
        return super.params().append("nid", nid).append("paypwd", MD5Utils.getMd5(pwd));
    }

	@Override
	public Type bodyType() {
		// The anonymous TypeToken subclass keeps the generic argument at run time, which a plain
		// class literal would lose to erasure.
		return new TypeToken<BaseResp<Integer>>() {
        }.getType();
	}
}
