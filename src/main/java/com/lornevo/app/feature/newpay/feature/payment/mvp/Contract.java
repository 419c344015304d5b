/*
 * Declares the MVP contract for the recharge screen. The Model posts three kinds of recharge
 * request and reports each outcome through a DataProxy. The View exposes the screen actions the
 * Presenter calls back into. The Presenter declares the user-facing operations that tie the two
 * together.
 */
package com.lornevo.app.feature.newpay.feature.payment.mvp;

import android.app.Activity;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.model.response.AliRechargeResp;
import com.lornevo.app.httpclient.model.response.PayRechargeResp;
import com.lornevo.app.httpclient.model.response.WeChatRechargeResp;

public interface Contract {
    abstract class Model extends BaseModel {
        public Model(boolean showProgressDialog) {
            super(showProgressDialog);
        }

        /**
         * Bank-card recharge takes bankno, while the Ali and WeChat variants take an integer
         * paytype. All three report their result only through the given proxy.
         */
        public abstract void postRecharge(String money, String bankno, DataProxy<PayRechargeResp> dataProxy);
        public abstract void postAliRecharge(String money, int paytype, DataProxy<AliRechargeResp> dataProxy);
        public abstract void postWeChatRecharge(String money, int paytype, DataProxy<WeChatRechargeResp> dataProxy);

    }

    interface View extends BaseView {
        void resetUI();

        /**
         * Implementations of the presenter use this Activity to start intents and to build
         * dialogs.
         */
        Activity getActivity();

        /**
         * 设置金额
         * @param money
         */
        void showMoney(String money);

        /**
         * 关闭界面
         */
        void finish();

        /**
         * 隐藏键盘
         */
        void hideSoftInput();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public Presenter(Model model, View view, boolean needEventBus) {
            super(model, view, needEventBus);
        }

        /**
         * 初始化
         */
        public abstract void init();
        public abstract void walletRecharge(String money, String bankno);
        public abstract void aliRecharge(String money ,int paytype);
        public abstract void weChatRecharge(String money, int paytype);
        /**
         * The implementation treats this string as the amount passed to RechargeDialog.
         */
        public abstract void showRechargeDialog(String posProductParams);
        public abstract void exchangeMoney(String uid , String account ,String money );

    }
}
