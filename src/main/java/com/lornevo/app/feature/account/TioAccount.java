/*
 * Holds one static AccountBridge, stored by init and returned by getBridge; getBridge returns null
 * until init has run.
 */
package com.lornevo.app.feature.account;

import com.lornevo.app.httpclient.model.response.UserCurrResp;

public class TioAccount {
	private static AccountBridge BRIDGE;

	public static void init(AccountBridge bridge) {
		BRIDGE = bridge;
	}

	public static AccountBridge getBridge() {
		return BRIDGE;
	}


	public static void checkIsBindPhone(UserCurrResp bean){
		//是否绑定手机号
		bean.isBindPhone();
		//是否微信授权登录
		bean.isThirdbindflag();
    }

}
