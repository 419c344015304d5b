/*
 * Callbacks the account feature calls to open the main and password-change screens.
 */
package com.lornevo.app.feature.account;

import android.content.Context;

public interface AccountBridge {

	void startMainActivity(Context context);

	void startModifyPwdActivity(Context context);

}
