package com.lornevo.app.androidutils.mvp;

import com.lornevo.app.androidutils.tools.TioLogger;
import com.lornevo.app.httpclient.TioHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * MVP model base. Requests tagged with the model are cancelled by detachModel(); a model built
 * with useEventBus = true receives its @Subscribe events until then.
 */
public class BaseModel {
    private final boolean useEventBus;

    public BaseModel() {
        this(false);
    }

    public BaseModel(boolean useEventBus) {
        this.useEventBus = useEventBus;
        if (useEventBus && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Called by the presenter's detachView: cancels this model's requests and stops its events.
     */
    public void detachModel() {
        TioHttpClient.cancel(this);
        if (useEventBus && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The answer of a model call. onFinish follows onSuccess or onFailure where the model reports
     * the end of a call; the defaults only log.
     */
    public static class DataProxy<T> {
        public void onSuccess(T t) {
            TioLogger.d("DataProxy onSuccess: " + t);
        }

        public void onFailure(String msg) {
            TioLogger.d("DataProxy onFailure: " + msg);
        }

        public void onFinish() {
            TioLogger.d("DataProxy onFinish");
        }
    }
}
