/*
 * Defines the add, list and delete contract for seat management: the View is told when an add
 * succeeds, the Model issues the three requests and reports through DataProxy callbacks, and the
 * Presenter binds a Model to a View.
 */
package com.lornevo.app.feature.zuoxi.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.model.response.ZuoxiManagerListResp;

public interface ZuoxiManagerContract {

    interface View extends BaseView {

        void addZuoxiSuccess();
    }

    abstract class Model extends BaseModel {

        public abstract void requestAddZuo(String shangxiawu, String roomid, DataProxy<Void> proxy);

        public abstract void requestZuoxiManagerList(DataProxy<ZuoxiManagerListResp> proxy);

        public abstract void requestZuoxiDel(String id, DataProxy<String> proxy);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model model, View view) {
            super(model, view);
        }
    }
}
