/*
 * Each method builds one request, sets this model as its cancel tag, and sends it: a GET for the
 * wallet info, and a POST for the red packet payment and the purchase.
 */
package com.lornevo.app.feature.newpay.mvp.paydialog;

import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.request.BuyKaopuReq;
import com.lornevo.app.httpclient.model.request.PayGetWalletInfoReq;
import com.lornevo.app.httpclient.model.request.PayRedPacketReq;
import com.lornevo.app.httpclient.model.response.PayGetWalletInfoResp;
import com.lornevo.app.httpclient.model.response.PayRedPacketResp;

/**
 * 请求都以本 model 为取消标记，弹窗关闭（detachView）时一并取消
 */
public class PayDialogModel extends PayDialogContract.Model {

    @Override
    public void getWalletInfo(TioCallback<PayGetWalletInfoResp> callback) {
        PayGetWalletInfoReq req = new PayGetWalletInfoReq();
        req.setCancelTag(this);
        req.get(callback);
    }

    @Override
    public void payRedPacket(String rid, String payPwd, String bankcardid, TioCallback<PayRedPacketResp> callback) {
        // The bank card id is passed as given, so null from the presenter means a payment from the
        // balance.
        PayRedPacketReq req = new PayRedPacketReq(rid, payPwd, bankcardid);
        req.setCancelTag(this);
        req.post(callback);
    }

    @Override
    public void buyKaopu(String payPwd, TioCallback<Void> callback) {
        BuyKaopuReq req = new BuyKaopuReq(payPwd);
        req.setCancelTag(this);
        req.post(callback);
    }
}
