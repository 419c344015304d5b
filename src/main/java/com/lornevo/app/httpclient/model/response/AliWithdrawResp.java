/*
 * Withdrawal record on top of BaseResp, with every field kept as a string, amounts and ids
 * included, so callers parse numbers themselves.
 */
package com.lornevo.app.httpclient.model.response;

import com.lornevo.app.httpclient.model.BaseResp;

public class AliWithdrawResp extends BaseResp {

	public String amount;
	public String appversion;
	public String arrivalamount;
	public String device;
	public String id;
	public String ip;
	public String merstatus;
	public String resptime;
	public String status;
	public String uid;
	public String walletid;

	/**
	 * Prints every field in quotes, so a null field shows as 'null' inside quotes, which keeps it
	 * apart from an empty string ''.
	 */
	@Override
	public String toString() {
		return "AliWithdrawResp{" +
				"amount='" + amount + '\'' +
				", appversion='" + appversion + '\'' +
				", arrivalamount='" + arrivalamount + '\'' +
				", device='" + device + '\'' +
				", id='" + id + '\'' +
				", ip='" + ip + '\'' +
				", merstatus='" + merstatus + '\'' +
				", resptime='" + resptime + '\'' +
				", status='" + status + '\'' +
				", uid='" + uid + '\'' +
				", walletid='" + walletid + '\'' +
				'}';
	}
}
