/*
 * Keeps at most one progress dialog open app-wide by closing the old one before showing a new one.
 */
package com.lornevo.app.androidutils.widget.dialog.progress;

import android.app.Activity;

/**
 * 全局唯一的进度弹窗：再次弹出会先关闭上一个
 */
public class SingletonProgressDialog {

    private static TioProgressDialog sDialog;

    private SingletonProgressDialog() {
    }

    /**
     * 弹出不可取消的进度弹窗
     *
     * @param message 提示文字，为空时只显示进度圈
     */
    public static void show_unCancel(Activity activity, String message) {
        // Closes the earlier dialog first so two never overlap.
        dismiss();
        sDialog = new TioProgressDialog(message);
        sDialog.show_unCancel(activity);
    }

    public static void dismiss() {
        if (sDialog != null) {
            sDialog.dismiss();
            // Cleared so that a second dismiss call does nothing.
            sDialog = null;
        }
    }
}
