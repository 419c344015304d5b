/*
 * Implements the payment dialog presenter on a PayDialogModel created in the constructor. Both red
 * packet requests go through payRedPacket, once without a card and once with one. Failures of the
 * wallet info and red packet requests only show a toast and never reach the View, while the
 * purchase reports to the View on success and on failure.
 */
package com.lornevo.app.feature.newpay.mvp.paydialog;

import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.PayGetWalletInfoResp;
import com.lornevo.app.httpclient.model.response.PayRedPacketResp;

/**
 * 钱包支付弹窗的 presenter：取余额，用支付密码支付红包或购买靠谱
 */
public class PayDialogPresenter extends PayDialogContract.Presenter {

    public PayDialogPresenter(PaperPacketView view) {
        // Each presenter creates its own model, so the model's cancel tag covers only this
        // dialog's requests.
        super(new PayDialogModel(), view);
    }

    @Override
    public void reqWalletInfo() {
        getModel().getWalletInfo(new TioCallback<PayGetWalletInfoResp>() {
            @Override
            public void onTioSuccess(PayGetWalletInfoResp resp) {
                getView().onPayGetWalletInfoResp(resp);
            }

            @Override
            public void onTioError(String msg, BaseResp<PayGetWalletInfoResp> resp) {
                TioToast.showShort(msg);
            }
        });
    }

    @Override
    public void reqPayRedPacket(String rid, String payPwd) {
        payRedPacket(rid, payPwd, null);
    }

    @Override
    public void reqPayRedPacketByCard(String rid, String bankcardid, String payPwd) {
        // Argument order differs: the public method takes (rid, bankcardid, payPwd), and the
        // helper takes (rid, payPwd, bankcardid).
        payRedPacket(rid, payPwd, bankcardid);
    }

    private void payRedPacket(String rid, String payPwd, String bankcardid) {
        getModel().payRedPacket(rid, payPwd, bankcardid, new TioCallback<PayRedPacketResp>() {
            @Override
            public void onTioSuccess(PayRedPacketResp resp) {
                getView().onPayRedPacketResp(resp);
            }

            @Override
            public void onTioError(String msg, BaseResp<PayRedPacketResp> resp) {
                // 支付密码错误、余额不足等：弹窗留着，可重新输入
                TioToast.showShort(msg);
            }
        });
    }

    @Override
    public void reqBuyKaopu(String payPwd) {
        getModel().buyKaopu(payPwd, new TioCallback<Void>() {
            @Override
            public void onTioSuccess(Void v) {
                // The success body is Void, so a response with ok = true and a fixed message is
                // built for the View.
                BaseResp<Void> ok = new BaseResp<>();
                ok.setOk(true);
                ok.setMsg("购买成功");
                getView().onBuyKaopuResp(ok, true);
            }

            @Override
            public void onTioError(String msg, BaseResp<Void> resp) {
                // 网络失败时没有应答：给出只带原因的应答，界面总能读到 msg
                if (resp == null) {
                    resp = new BaseResp<>();
                    resp.setMsg(msg);
                }
                getView().onBuyKaopuResp(resp, false);
            }
        });
    }
}
