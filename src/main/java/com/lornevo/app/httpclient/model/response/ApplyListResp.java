package com.lornevo.app.httpclient.model.response;

import java.io.Serializable;
import java.util.ArrayList;

public class ApplyListResp extends ArrayList<ApplyListResp.Data>{
	
	/**
	 * nick and avatar are not in the sample; they stay null if the body omits them.
	 */
	public static class Data implements Serializable {

		/**
		 * id : 1
		 * uid : 9999
		 * greet : This is  my friend request...
		 * status : 0
		 * autoflag : 0
		 * replytime : 2017-09-19 12:29:13
		 */

		public int id;
		public int uid;
		public String greet;
		public int status;
		public String nick;
		public String avatar;
		public int autoflag;
		public String replytime;
	}

}
