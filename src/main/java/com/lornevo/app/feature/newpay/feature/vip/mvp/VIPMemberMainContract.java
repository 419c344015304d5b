/*
 * Defines the MVP contract for the VIP membership screen. The presenter is bound to a Mode and a
 * View through BasePresenter, and the model supplies the request for the current user's data. The
 * View receives user info, the plan list and VIP state, and exposes its activity so the presenter
 * can close it.
 */
package com.lornevo.app.feature.newpay.feature.vip.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.feature.newpay.feature.vip.VIPMemberMainActivity;
import com.lornevo.app.httpclient.model.request.UserCurrReq;
import com.lornevo.app.httpclient.model.response.UserCurrResp;
import com.lornevo.app.httpclient.model.response.VipConfigListResp;
import com.lornevo.app.httpclient.model.response.VipUserStateResp;

public interface VIPMemberMainContract {
    abstract class Presenter extends BasePresenter<Mode, View> {
        /**
         * The useCache flag goes straight to BasePresenter, while the two-argument form leaves
         * that choice to the base class.
         */
        public Presenter(Mode mode, View view, boolean useCache) {
            super(mode, view, useCache);
        }

        public Presenter(Mode model, View view) {
            super(model, view);
        }
    }

    abstract class Mode extends BaseModel {
        /**
         * Package-private, so only code in this package can ask the model for this request.
         */
        abstract UserCurrReq getUserCurrReq();
    }

    interface View extends BaseView{
        void updateUI(UserCurrResp data);
        void adapterAddData(VipConfigListResp data);
        void updateVIP(VipUserStateResp data);
        VIPMemberMainActivity getVipActivity();
    }
}
