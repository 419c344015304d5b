/*
 * Recharge reply with two success flags, a numeric code, a message and a nested order result.
 */
package com.lornevo.app.httpclient.model.response;

public class AliRechargeResp {

	public boolean bizOk;

	public int code;
	public boolean ok;
	public String merMsg;
	public Resp resp;

	public class Resp{
		public String data;
		public String orderId;
		public String amount;
	}
}
