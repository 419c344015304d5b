/*
 * Base callback for requests that run under the shared progress dialog. Subclasses supply
 * onSuccess, a failure shows the message as a toast, and onFinish dismisses the dialog, so the
 * caller must invoke onFinish after either outcome, as ProxyCallback does.
 */
package com.lornevo.app.feature.account.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.progress.SingletonProgressDialog;

/**
 * 显示着进度弹窗的请求的回调：失败时提示原因，结束时关闭进度弹窗
 */
public abstract class ProgressProxy<T> extends BaseModel.DataProxy<T> {

    @Override
    public abstract void onSuccess(T t);

    @Override
    public void onFailure(String msg) {
        TioToast.showShort(msg);
    }

    @Override
    public void onFinish() {
        SingletonProgressDialog.dismiss();
    }
}
