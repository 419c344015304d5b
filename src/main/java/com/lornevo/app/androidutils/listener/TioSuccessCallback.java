package com.lornevo.app.androidutils.listener;

import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;

/**
 * A TioCallback for callers that handle the success: an error shows the server's message.
 */
public abstract class TioSuccessCallback<T> extends TioCallback<T> {
    @Override
    public void onTioError(String msg, BaseResp<T> resp) {
        TioToast.showShort(msg);
    }
}
