package com.lornevo.app.httpclient.model.response;

import java.util.ArrayList;

public class ApplyGroupFdListResp extends ArrayList<ApplyGroupFdListResp.Friend>{
	

	/**
	 * The sample also carries frienduid, but there is no field for it here, so that value is not
	 * kept. id is a String and uid an int.
	 */
	public static  class Friend{
//		"id": 26,
//      "uid": 2,
//      "frienduid": 3,
//      "remarkname": "hxh",
//      "nick": "玩游戏",
//      "avatar": "file/upload/1.jpg",
//      "tiono": "",
//      "groupid": "",
//      "groupnick": "",
//      "grouprole": 0
		public String remarkname;
		public String nick;
		public String avatar;
		public String tiono;
		public String groupid;
		public String groupnick;
		public int grouprole;
		public int uid;
		public String id;

	}

}
