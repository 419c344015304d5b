/*
 * Base for dialogs built from one layout. Each show call closes any window it already has, builds
 * a new Dialog with the subclass's layout and cancel rules, lets the subclass wire its views, then
 * shows it. Subclasses reach views through findViewById, which only works after a show has begun.
 */
package com.lornevo.app.androidutils.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lornevo.app.R;

/**
 * 弹窗基类：先创建对象、再以 show_xxx(Context) 弹出
 * <p>
 * 子类给出布局（getDialogContentId），在 initDialogContentView 里查找并设置控件；
 * 每次弹出都会新建窗口并重新执行 initDialogContentView。
 */
public abstract class TioDialog {

    /**
     * The window from the latest show; null until the first show, and kept after dismiss.
     */
    private Dialog mDialog;

    /**
     * 获取弹窗布局
     *
     * @return 弹窗布局
     */
    protected abstract int getDialogContentId();

    /**
     * 初始化界面，弹窗布局已设置好时调用
     */
    protected void initDialogContentView() {
    }

    /**
     * 弹出：返回键与点击外部都不能关闭
     */
    public void show_unCancel(Context context) {
        show(context, false, false);
    }

    /**
     * 弹出：返回键可关闭，点击外部不关闭
     */
    public void show_cancelable(Context context) {
        show(context, true, false);
    }

    /**
     * 弹出：返回键与点击外部都可关闭
     */
    public void show_canceledOnTouchOutside(Context context) {
        show(context, true, true);
    }

    private void show(Context context, boolean cancelable, boolean canceledOnTouchOutside) {
        // A finishing activity can no longer show a window, so the call is dropped.
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        // Closes the previous window so repeated show calls do not stack copies.
        dismiss();
        mDialog = new Dialog(context, R.style.tio_dialog);
        // The content must be set before initDialogContentView, or its findViewById calls would
        // return null.
        mDialog.setContentView(getDialogContentId());
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        initDialogContentView();
        mDialog.show();
    }

    protected <T extends View> T findViewById(int id) {
        // Returns null before the first show.
        return mDialog == null ? null : mDialog.<T>findViewById(id);
    }

    public void dismiss() {
        // Does nothing when the window is absent or already hidden.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
