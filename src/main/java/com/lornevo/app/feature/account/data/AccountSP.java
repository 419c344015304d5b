/*
 * Keeps the last login name in default SharedPreferences under a single key via the SPStaticUtils
 * helper.
 */
package com.lornevo.app.feature.account.data;

import com.blankj.utilcode.util.SPStaticUtils;

public class AccountSP {
	private static final String KEY_LOGIN_NAME = "TioAccountKey_loginName";

	public static void putLoginName(String name) {
		// The third argument true makes the utility commit synchronously rather than apply
		// asynchronously.
		SPStaticUtils.put(KEY_LOGIN_NAME, name,true);

	}

	public static String getLoginName() {
		// Returns null, not an empty string, when no name has been saved.
		return SPStaticUtils.getString(KEY_LOGIN_NAME, (String) null);
	}
}
