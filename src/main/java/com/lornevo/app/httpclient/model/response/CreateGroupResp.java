package com.lornevo.app.httpclient.model.response;

public class CreateGroupResp {
	
/*	"id" : "c19452f0f46a42e1a931e8d5d23523df",
   "name" : "你的名字.",
   "avatar" : "/file/upload/18fd886fb0b345a",
   "uid" : 2,*/

	public String id;
	public String name;
	public String avatar;
	public int uid;
	public int joinnum;

	/**
	 * Returns the same value as id. joinnum is not in the sample above and stays 0 if it is
	 * absent.
	 */
	public String getGroupId() {
		return id;
	}
}
