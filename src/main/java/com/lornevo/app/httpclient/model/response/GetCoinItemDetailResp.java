/*
 * Detail of one coin transaction on top of BaseResp: ids and times as strings, an int mode, a pay
 * type, sender and receiver as nested nick and avatar pairs, a coinflag and a remark.
 */
package com.lornevo.app.httpclient.model.response;

import com.lornevo.app.httpclient.model.BaseResp;

public class GetCoinItemDetailResp  extends BaseResp{

	/*
	 * entity [{"id":"202001061703","bizcreattime":"2020-01-06 17:03:10",
	 * "bizcompletetime":"","mode":0,"paytype":"IM你币转账","transferUser":{"avatar":
	 * "http://image.example/file/upload/16","nick":"超级管理员"},"receiverUser":{"
	 * avatar":"http://image.example/file/upload/13c22"},"coinflag":"+",
	 * "cny":"","merorderid":"d7car20200106170310344826","bizstr":"{}","remark":
	 * "转账说明"}]
	 */

	public String id;
	public String bizcreattime;
	public String bizcompletetime;
	public int mode;
	public String paytype;
	public User transferUser;
	public User receiverUser;
	/**
	 * A text sign, such as the "+" in the sample above, not a number.
	 */
	public String coinflag;
	public String cny;
	public String merorderid;
	public String bizstr;
	public String remark;

	public static class User{
		public String avatar;
		public String nick;
	}
}
