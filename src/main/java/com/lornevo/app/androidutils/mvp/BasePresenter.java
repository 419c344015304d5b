package com.lornevo.app.androidutils.mvp;

import com.lornevo.app.httpclient.TioHttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * MVP presenter base holding its model and view. detachView cancels the requests tagged with the
 * presenter, detaches the model and, with useEventBus = true, stops the presenter's events.
 */
public abstract class BasePresenter<M extends BaseModel, V extends BaseView> {
    private final M model;
    private final V view;
    private final boolean useEventBus;

    public BasePresenter(M model, V view) {
        this(model, view, false);
    }

    public BasePresenter(M model, V view, boolean useEventBus) {
        this.model = model;
        this.view = view;
        this.useEventBus = useEventBus;
        if (useEventBus && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public M getModel() {
        return model;
    }

    public V getView() {
        return view;
    }

    public void detachView() {
        TioHttpClient.cancel(this);
        if (useEventBus && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (model != null) {
            model.detachModel();
        }
    }
}
