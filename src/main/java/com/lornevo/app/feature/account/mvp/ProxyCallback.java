/*
 * Forwards a TioCallback result to a model DataProxy, calling onFinish after onSuccess or
 * onFailure.
 */
package com.lornevo.app.feature.account.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;

/**
 * 把接口回调交给 model 的 DataProxy：成功 onSuccess(data)，失败 onFailure(msg)，之后 onFinish
 */
public class ProxyCallback<T> extends TioCallback<T> {

    private final BaseModel.DataProxy<T> proxy;

    public ProxyCallback(BaseModel.DataProxy<T> proxy) {
        this.proxy = proxy;
    }

    @Override
    public void onTioSuccess(T t) {
        // onSuccess runs before onFinish, so a ProgressProxy's dialog is still showing while
        // success handlers run.
        proxy.onSuccess(t);
        proxy.onFinish();
    }

    @Override
    public void onTioError(String msg, BaseResp<T> resp) {
        proxy.onFailure(msg);
        proxy.onFinish();
    }
}
