package com.lornevo.app.httpclient.model.response;

/**
 * Result of adding a friend; id is kept as a String, while uid and frienduid are ints.
 */
public class AddFriendResp {
	
//  "id" : 25,
//  "uid" : 36,
//  "frienduid" : 35,
//  "remarkname" : "啊哈哈哈哈"

	public String id;
	public int uid;
	public int frienduid;
	public String remarkname;

}
