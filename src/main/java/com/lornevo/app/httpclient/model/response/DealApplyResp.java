package com.lornevo.app.httpclient.model.response;

/**
 * Same shape as AddFriendResp: id is a String, uid and frienduid are ints.
 */
public class DealApplyResp {
	
/*	"id" : 12,
    "uid" : 8,
    "frienduid" : 2,
    "remarkname" : "狗子"
*/
	public String id;
	public int uid;
	public int frienduid;
	public String remarkname;

}
