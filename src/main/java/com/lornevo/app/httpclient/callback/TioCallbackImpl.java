/*
 * A TioCallback that ignores success and shows any non-empty error message as a short toast;
 * callers override only the method they need.
 */
package com.lornevo.app.httpclient.callback;

import com.blankj.utilcode.util.ToastUtils;
import com.lornevo.app.httpclient.model.BaseResp;

/**
 * 两个方法都有默认实现的回调：成功不处理，失败吐司提示
 */
public class TioCallbackImpl<T> extends TioCallback<T> {

    @Override
    public void onTioSuccess(T t) {
        // 默认不处理成功结果
    }

    @Override
    public void onTioError(String msg, BaseResp<T> resp) {
        if (msg != null && !msg.isEmpty()) {
            ToastUtils.showShort(msg);
        }
    }
}
