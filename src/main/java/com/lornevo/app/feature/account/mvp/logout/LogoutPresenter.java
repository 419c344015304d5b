/*
 * Asks the user to confirm logging out, then calls the model's logout request behind a
 * non-cancelable progress dialog. On success the static kickOut clears local login state and
 * returns to the login page; on failure only a toast is shown. kickOut is static, so it runs
 * without a presenter instance.
 */
package com.lornevo.app.feature.account.mvp.logout;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.oper.EasyOperDialog;
import com.lornevo.app.androidutils.widget.dialog.progress.SingletonProgressDialog;
import com.lornevo.app.db.dao.CurrUserTableCrud;
import com.lornevo.app.feature.account.feature.login.LoginActivity;
import com.lornevo.app.feature.account.mvp.ProgressProxy;
import com.lornevo.app.imclient.TioIMClient;

public class LogoutPresenter extends LogoutContract.Presenter {

    public LogoutPresenter(LogoutContract.View view) {
        super(view);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Dismisses the shared progress dialog so it does not outlive the view while a logout
        // request is still pending.
        SingletonProgressDialog.dismiss();
    }

    @Override
    public void logout(Activity activity) {
        new EasyOperDialog.Builder("确定退出登录吗？")
                .setPositiveBtnTxt(activity.getString(R.string.logout))
                .setNegativeBtnTxt("取消")
                .setOnBtnListener(new EasyOperDialog.OnBtnListener() {
                    @Override
                    public void onClickPositive(android.view.View view, EasyOperDialog dialog) {
                        // The confirm dialog closes first, so only the progress dialog remains
                        // while the request runs.
                        dialog.dismiss();
                        SingletonProgressDialog.show_unCancel(activity, null);
                        getModel().logout(new ProgressProxy<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                kickOut();
                            }

                            @Override
                            public void onFailure(String msg) {
                                // The view is not notified on failure; the user stays logged in
                                // and sees the failure text joined to msg by a full-width colon.
                                TioToast.showShort(Utils.getApp().getString(R.string.logout_fail) + "：" + msg);
                            }
                        });
                    }
                })
                .build()
                .show_canceledOnTouchOutside(activity);
    }

    /**
     * 本机退出登录（服务端会话已结束或已失效）：断开 IM 且不再重连，删除当前用户（登录状态以它为准），
     * 关闭所有页面后打开登录页。登录名与登录过的账号列表保留，供登录页和切换账号使用
     */
    public static void kickOut() {
        TioIMClient.getInstance().close();
        CurrUserTableCrud.delete();
        // All activities are finished before the login page starts, so the new login activity is
        // not among those closed; it starts from the application context because no activity is
        // left.
        ActivityUtils.finishAllActivities();
        LoginActivity.start(Utils.getApp());
    }
}
