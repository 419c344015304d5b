/*
 * Lets the account module open the main screen and the password change screen without compiling
 * against them: the main screen by class name, the other by a direct call.
 */
package com.lornevo.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lornevo.app.feature.account.AccountBridge;
import com.lornevo.app.feature.account.feature.modify_pwd.ModifyPwdActivity;

/**
 * 账号模块通往应用其他部分的桥（TioAccount.init 时设置）
 */
public class TioAccountBridge implements AccountBridge {

    /**
     * 主页；按类名打开，账号模块不依赖主页的代码
     */
    private static final String MAIN_ACTIVITY = "com.lornevo.app.feature.main.MainActivity";

    @Override
    public void startMainActivity(Context context) {
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), MAIN_ACTIVITY);
        // CLEAR_TOP closes the screens above an existing main screen in the task. NEW_TASK is
        // added only for a non-Activity context, which cannot start an activity without it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 修改登录密码
     */
    @Override
    public void startModifyPwdActivity(Context context) {
        ModifyPwdActivity.start(context);
    }
}
