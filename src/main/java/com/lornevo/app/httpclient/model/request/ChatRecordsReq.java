/*
 * Builds a request for one page of chat records in a chat link, optionally narrowed by a search
 * key. Its parameters come from a fresh TioMap rather than the base class's map. The reply is
 * parsed into a ChatRecordsResp wrapped in BaseResp.
 */
package com.lornevo.app.httpclient.model.request;

import com.google.gson.reflect.TypeToken;
import com.lornevo.app.httpclient.model.BaseReq;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.TioMap;
import com.lornevo.app.httpclient.model.response.ChatRecordsResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.lang.reflect.Type;

/**
 * 获取聊天记录
 */
public class ChatRecordsReq extends BaseReq<ChatRecordsResp> {
	
	
	/**
	 * Unlike the other fields, chatlinkid is public, so callers can read or change it after
	 * construction.
	 */
	public String chatlinkid;
	private String pageSize;
	private String pagerNum;
	private String type;
	private String searchkey;
	
	/**
	 * This constructor leaves searchkey null, yet params() still passes that null to append under
	 * the key searchkey.
	 */
	public ChatRecordsReq(String chatlinkid, String pageSize, String pagerNum, String type){
		this.chatlinkid = chatlinkid;
		this.pageSize = pageSize;
		this.pagerNum = pagerNum;
		this.type = type;
	}
	
	/**
	 * @param searchkey 聊天记录模糊查询
	 */
	public ChatRecordsReq(String chatlinkid, String pageSize, String pagerNum, String type,String searchkey){
		this.chatlinkid = chatlinkid;
		this.pageSize = pageSize;
		this.pagerNum = pagerNum;
		this.type = type;
		this.searchkey = searchkey;
	}

    @Override
    public TioMap<String, String> params() {
        // This does not call super.params(), so any entries the base class would add are not part
        // of this request. All paging values stay strings, exactly as the caller gave them.
        return TioMap.getParamMap().append("chatlinkid", chatlinkid).append("pageSize", pageSize).append("pagerNum",pagerNum).append("type",type)
        .append("searchkey", searchkey);
    }
	

	@Override
	public Type bodyType() {
		return new TypeToken<BaseResp<ChatRecordsResp>>() {
        }.getType();
	}
	
	 @Override
	 public String path() {
	     return HttpPreferences.getRoute()+"/chat/getChatRecords.tio_x";
	 }
}
