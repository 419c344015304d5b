/*
 * Declares the three roles of the wallet payment dialog: the View receives balance and payment
 * results, the Model starts the network requests and reports through TioCallback, and the
 * Presenter turns the View's requests into Model calls. The presenter methods take the password
 * the user entered in the dialog.
 */
package com.lornevo.app.feature.newpay.mvp.paydialog;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.PayGetWalletInfoResp;
import com.lornevo.app.httpclient.model.response.PayRedPacketResp;

/**
 * 钱包支付弹窗（红包、靠谱、靓号）的 MVP：弹窗显示余额、收支付密码，presenter 发起支付
 */
public interface PayDialogContract {

    interface View extends BaseView {
        /**
         * 支付宝代扣的结果
         */
        void onAliPayWithholdResp(BaseResp resp, boolean isSuccess);

        /**
         * 钱包余额
         */
        void onPayGetWalletInfoResp(PayGetWalletInfoResp resp);

        /**
         * 红包已支付并发出
         */
        void onPayRedPacketResp(PayRedPacketResp resp);

        /**
         * 购买靠谱的结果；失败时 resp.getMsg() 为原因
         */
        void onBuyKaopuResp(BaseResp resp, boolean isSuccess);
    }

    /**
     * 支付完成
     */
    interface OnPayFinishListener {
        void onOnPayFinish();
    }

    /**
     * Each method starts one request and delivers the result only through the given callback.
     */
    abstract class Model extends BaseModel {

        public abstract void getWalletInfo(TioCallback<PayGetWalletInfoResp> callback);

        /**
         * @param bankcardid 用银行卡付款时的卡 id；用钱包余额时为 null
         */
        public abstract void payRedPacket(String rid, String payPwd, String bankcardid, TioCallback<PayRedPacketResp> callback);

        /**
         * The callback is typed Void because a successful purchase carries no response body.
         */
        public abstract void buyKaopu(String payPwd, TioCallback<Void> callback);
    }

    /**
     * The two red packet methods differ only in whether a bank card id is sent, and the card
     * variant takes the id before the password.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model model, View view) {
            super(model, view);
        }

        public abstract void reqWalletInfo();

        public abstract void reqPayRedPacket(String rid, String payPwd);

        public abstract void reqPayRedPacketByCard(String rid, String bankcardid, String payPwd);

        public abstract void reqBuyKaopu(String payPwd);
    }
}
