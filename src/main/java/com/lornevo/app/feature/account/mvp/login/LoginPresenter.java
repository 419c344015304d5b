/*
 * Checks the account and password, shows the logging-in progress dialog, and runs the model's
 * password login. On success it stores the password under "pwd" in the default SPUtils and opens
 * the main page.
 */
package com.lornevo.app.feature.account.mvp.login;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.progress.SingletonProgressDialog;
import com.lornevo.app.feature.account.TioAccount;
import com.lornevo.app.feature.account.mvp.ProgressProxy;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

public class LoginPresenter extends LoginContract.Presenter {

    public LoginPresenter(LoginContract.View view) {
        super(view);
    }

    @Override
    public void pwdLogin(String account, String pwd, TioActivity activity) {
        // Both fields are required; the account is trimmed later, but the password is sent exactly
        // as typed.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
            TioToast.showShort("请输入账号和密码");
            return;
        }
        SingletonProgressDialog.show_unCancel(activity, activity.getString(R.string.logining));
        getModel().pwdLogin(account.trim(), pwd, new ProgressProxy<UserCurrResp>() {
            @Override
            public void onSuccess(UserCurrResp user) {
                // Stored in the default SPUtils instance under the key "pwd".
                SPUtils.getInstance().put("pwd", pwd);
                // Runs inside onSuccess, before ProgressProxy.onFinish dismisses the dialog.
                enterMain(activity);
            }
        });
    }

    /**
     * 登录完成：打开主页，关闭当前的账号页面
     */
    public static void enterMain(Activity activity) {
        // The main page is started before the current page finishes, so Back does not return to
        // login.
        TioAccount.getBridge().startMainActivity(activity);
        activity.finish();
    }
}
