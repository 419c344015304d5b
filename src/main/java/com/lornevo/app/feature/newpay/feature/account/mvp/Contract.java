/*
 * Declares the account screen's contract. The view shows real-name info and current-user data and
 * can reset or close itself. The presenter, built from a model and a view, exposes initialisation,
 * wallet fetching and user fetching. The model runs the requests, returning wallet info through a
 * DataProxy and the current user through a TioCallback. Both presenter and model pass their
 * event-bus flag straight to their base classes.
 */
package com.lornevo.app.feature.newpay.feature.account.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.response.PayGetWalletInfoResp;
import com.lornevo.app.httpclient.model.response.PayRealInfoResp;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

public interface Contract {

    interface View extends BaseView {

        void resetUI();

        void finish();

        void onPayRealInfoResp(PayRealInfoResp resp);

        void onUserCurrResp(UserCurrResp resp);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model model, View view, boolean useEvenBus) {
            super(model, view, useEvenBus);
        }

        public abstract void init();

        public abstract void getWalletInfo();

        public abstract void getUserInfo();
    }

    abstract class Model extends BaseModel {

        public Model(boolean useEvenBus) {
            super(useEvenBus);
        }

        public abstract void getWalletInfo(DataProxy<PayGetWalletInfoResp> model);

        public abstract void reqCurrUser(TioCallback<UserCurrResp> callback);
    }
}
