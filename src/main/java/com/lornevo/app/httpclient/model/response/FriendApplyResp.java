package com.lornevo.app.httpclient.model.response;

/**
 * All ids here are ints, and replytime stays a formatted string.
 */
public class FriendApplyResp {
	
	/*
	 * id : 16 touid : 3 fromuid : 2 greet : hello status : 0 autoflag : 0
	 * replytime : 2016-10-16 16:51:37
	 */

	public int id;
	public int touid;
	public int status;
	public String greet;
	public int fromuid;
	public String replytime;
	public int autoflag;
}
