package com.lornevo.app.httpclient.callback;

import com.lornevo.app.httpclient.model.BaseResp;

/**
 * 接口回调（主线程）：应答 ok 时给出 data，否则给出 msg 和整个应答；网络失败时 resp 为 null
 *
 * @param <T> 应答 data 的类型
 */
public abstract class TioCallback<T> {

    public abstract void onTioSuccess(T t);

    /**
     * @param msg  服务端的 msg，或网络错误的描述
     * @param resp 服务端应答；网络失败时为 null
     */
    public abstract void onTioError(String msg, BaseResp<T> resp);
}
