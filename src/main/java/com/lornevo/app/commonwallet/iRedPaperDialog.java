/*
 * Contract for a red paper dialog that can be shown, dismissed and report a receive action to a
 * listener.
 */
package com.lornevo.app.commonwallet;

public interface iRedPaperDialog {

    void setOnRedPaperListener(OnRedPaperListener listener);

    /**
     * 显示窗口
     */
    void show();

    /**
     * 隐藏窗口
     */
    void dismiss();

    interface OnRedPaperListener {
        void onReceiveRedPaper();
    }
}
