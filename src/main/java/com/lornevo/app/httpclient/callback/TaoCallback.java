package com.lornevo.app.httpclient.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;

/**
 * okgo 风格的回调（主线程）：收到并解析了应答体 -> onSuccess（ok 与否都在 body 里），
 * 网络或解析失败 -> onError；之后总是 onFinish
 *
 * @param <T> 应答体类型，一般是 BaseResp&lt;X&gt;
 */
public abstract class TaoCallback<T> {

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
        Throwable e = response.getException();
        Log.w("TaoCallback", "request failed: " + (e == null ? null : e.getMessage()), e);
    }

    public void onFinish() {
        // 子类按需覆盖
    }
}
