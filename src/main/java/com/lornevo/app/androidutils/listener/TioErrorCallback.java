package com.lornevo.app.androidutils.listener;

import com.lornevo.app.androidutils.tools.TioLogger;
import com.lornevo.app.httpclient.callback.TioCallback;

/**
 * A TioCallback for callers that handle the error: a success is only logged unless overridden.
 */
public abstract class TioErrorCallback<T> extends TioCallback<T> {
    @Override
    public void onTioSuccess(T t) {
        TioLogger.d("onTioSuccess: " + t);
    }
}
