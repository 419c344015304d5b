/*
 * Drives the recharge screen. init loads the wallet balance and resets the view. The three
 * recharge methods convert the entered amount with MoneyUtils.yuan2fen, reject a null result with
 * a toast, hide the keyboard and hand the converted amount to the model. Ali and WeChat responses
 * carry a URI that is opened with an ACTION_VIEW intent from the view's Activity, and a lazily
 * built progress dialog spans those two requests. A static helper checks the wallet and
 * pay-password flags before routing to a screen, and exchangeMoney posts a transfer and finishes
 * the Activity on either outcome.
 */
package com.lornevo.app.feature.newpay.feature.payment.mvp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.progress.EasyProgressDialog;
import com.lornevo.app.feature.newpay.dialog.RechargeDialog;
import com.lornevo.app.feature.newpay.feature.open.OpenWalletActivity;
import com.lornevo.app.feature.newpay.feature.payment.PayMoneyActivity;
import com.lornevo.app.feature.newpay.feature.paypwd_setup.SetupPayPwdActivity;
import com.lornevo.app.feature.newpay.tools.MoneyUtils;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PayGetWalletInfoReq;
import com.lornevo.app.httpclient.model.request.PayOpenFlagReq;
import com.lornevo.app.httpclient.model.request.TransferAccountReq;
import com.lornevo.app.httpclient.model.response.AliRechargeResp;
import com.lornevo.app.httpclient.model.response.PayGetWalletInfoResp;
import com.lornevo.app.httpclient.model.response.PayOpenFlagResp;
import com.lornevo.app.httpclient.model.response.PayRechargeResp;
import com.lornevo.app.httpclient.model.response.WeChatRechargeResp;
import com.lornevo.app.imclient.prefernces.PreferencesUtils;
import com.lornevo.app.wxapi.Constants;

public class Presenter extends Contract.Presenter {
    public Presenter(Contract.View view) {
        super(new Model(), view, false);
    }

    /**
     * Built on first use and reused for later requests; it stays null until then, which
     * dismissProgressDialog tolerates.
     */
    private EasyProgressDialog progressDialog;

    @Override
    public void init() {
        // The balance request is asynchronous, so resetUI runs before any showMoney call can
        // arrive.
        getWalletInfo();
        getView().resetUI();
    }

    /**
     * 打开支付界面
     */
    public static void openWalletActivity(final Activity activity, final String touid, final String acount) {
        // This method needs no presenter instance, so the request is tagged with the calling
        // activity instead of a presenter.
        PayOpenFlagReq req = new PayOpenFlagReq();
        req.setCancelTag(activity);
        req.get(new TioCallback<PayOpenFlagResp>() {
            @Override
            public void onTioSuccess(PayOpenFlagResp resp) {
                int openflag = resp.getOpenflag();
                int paypwdflag = resp.paypwdflag;
                // Routing by the flags works like this: openflag 1 with paypwdflag 1 opens
                // PayMoneyActivity, and openflag 1 with paypwdflag 0 goes to SetupPayPwdActivity.
                // Any openflag other than 1 goes to OpenWalletActivity, whatever paypwdflag holds.
                if (openflag == 1) {
                    // 如果开通过支付界面，才判断支付密码
                    if (paypwdflag == 1) {
                        {
                            // 是否设置支付密码 1设置，0未设置
                            Intent intent = new Intent(activity, PayMoneyActivity.class);
                            // The extra keys "touid" and "acount" must match the keys the
                            // receiving activity reads.
                            intent.putExtra("touid", touid);
                            intent.putExtra("acount", acount);
                            activity.startActivity(intent);
                        }
                    } else {
                        // 没有密码去设置支付密码
                        SetupPayPwdActivity.start(activity);
                    }
                } else {
                    OpenWalletActivity.start(activity);
                }
            }

            @Override
            public void onTioError(String errorMsg, BaseResp errorResp) {
                // A failed flag check only shows a toast, and no screen is opened.
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    @Override
    public void walletRecharge(String money, String bankno) {
        // A null from yuan2fen is the only amount check here, and the yuan string itself is never
        // sent.
        final String fenAmount = MoneyUtils.yuan2fen(money);
        if (fenAmount == null) {
            TioToast.showShort("金额格式化错误");
            return;
        }
        // Unlike the Ali and WeChat flows, this flow also requires a non-empty bankno before
        // anything is sent.
        if (TextUtils.isEmpty(bankno)) {
            TioToast.showShort("未选择银行卡");
            return;
        } else {
            getView().hideSoftInput();
            // On success only the base proxy handler runs; failure also shows the message as a
            // toast.
            getModel().postRecharge(fenAmount, bankno, new BaseModel.DataProxy<PayRechargeResp>() {
                @Override
                public void onSuccess(PayRechargeResp payRechargeResp) {
                    super.onSuccess(payRechargeResp);
                }

                @Override
                public void onFailure(String errorMsg) {
                    super.onFailure(errorMsg);
                    ToastUtils.showShort(errorMsg);
                }
            });

        }
    }

    @Override
    public void aliRecharge(String money, int paytype) {
        final String fenAmount = MoneyUtils.yuan2fen(money);
        if (fenAmount == null) {
            TioToast.showShort("金额格式化错误");
            return;
        } else {
            // The dialog is shown before the request and dismissed in both callbacks, so either
            // outcome closes it.
            showProgressDialog();
            getView().hideSoftInput();
            Log.i("wgw_aliRecharge", "type=" + paytype);
            getModel().postAliRecharge(fenAmount, paytype, new BaseModel.DataProxy<AliRechargeResp>() {
                @Override
                public void onSuccess(AliRechargeResp resp) {
                    super.onSuccess(resp);
                    dismissProgressDialog();
                    Log.i("wgw_AliRechargeResp", "payRechargeResp:" + resp.resp.orderId);

                    //打开支付宝
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // resp.resp.data is parsed as a URI and handed to whatever app handles
                    // ACTION_VIEW for it; the order id is only logged.
                    intent.setData(Uri.parse(resp.resp.data));
                    getView().getActivity().startActivity(intent);

                }

                @Override
                public void onFailure(String errorMsg) {
                    super.onFailure(errorMsg);
                    dismissProgressDialog();
                    ToastUtils.showShort(errorMsg);
                }
            });

        }
    }

    @Override
    public void weChatRecharge(final String yuanAmount, int paytype) {
        // yuanAmount is final because the success callback still stores it after the request
        // completes.
        final String fenAmount = MoneyUtils.yuan2fen(yuanAmount);
        if (fenAmount == null) {
            TioToast.showShort("金额格式化错误");
            return;
        } else {
            showProgressDialog();
            getView().hideSoftInput();
            Log.i("wgw_aliRecharge", "type=" + paytype);
            getModel().postWeChatRecharge(fenAmount, paytype, new BaseModel.DataProxy<WeChatRechargeResp>() {
                @Override
                public void onSuccess(WeChatRechargeResp resp) {
                    super.onSuccess(resp);
                    dismissProgressDialog();

                    //打开浏览器
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(resp.resp.data));
                    getView().getActivity().startActivity(intent);

                    // The yuan amount, not the fen amount, is saved under "WXpayMoney" and in
                    // Constants.WECHAT_MONEY, and only after the view intent has been started.
                    PreferencesUtils.saveString("WXpayMoney",yuanAmount);
                    Constants.WECHAT_MONEY=yuanAmount;

                }

                @Override
                public void onFailure(String errorMsg) {
                    super.onFailure(errorMsg);
                    dismissProgressDialog();
                    ToastUtils.showShort(errorMsg);
                }
            });

        }
    }

    @Override
    public void showRechargeDialog(String money) {
        // Hides the keyboard, then shows a dialog built from the view's Activity and the given
        // amount.
        getView().hideSoftInput();
        new RechargeDialog(getView().getActivity(), new RechargeDialog.RechargeVo(money)).show();
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void showProgressDialog() {
        if (progressDialog == null) {
            // The builder needs the view's Activity, so the first call must happen while getView()
            // returns a view.
            progressDialog = new EasyProgressDialog.Builder(getView().getActivity())
                    .setMessage("处理中")
                    .build();
        }
        // Calling show on the reused instance covers repeated requests without building a new
        // dialog.
        progressDialog.show();
    }


    /***
     * 获取钱包金额
     *
     */
    public void getWalletInfo() {
        PayGetWalletInfoReq req = new PayGetWalletInfoReq();
        // Tagged with this presenter, unlike the static flag check, which uses the activity.
        req.setCancelTag(this);
        req.get(new TioCallback<PayGetWalletInfoResp>() {
            @Override
            public void onTioSuccess(PayGetWalletInfoResp resp) {
                // resp.cny is converted with fen2yuan. A null result skips updating the view and
                // leaves whatever resetUI set.
                String money = MoneyUtils.fen2yuan(resp.cny);
                if (money != null) {
                    getView().showMoney(money);
                }

            }

            @Override
            public void onTioError(String errorMsg, BaseResp errorResp) {
                ToastUtils.showShort(errorMsg);
            }
        });
    }

    /***
     *
     * 转账
     */
    @Override
    public void exchangeMoney(String uid, String account, String money) {
        // money goes into the request as given, with none of the yuan2fen conversion the recharge
        // methods apply.
        TransferAccountReq req = new TransferAccountReq(uid, account, money);
        req.post(new TioCallback<String>() {
            @Override
            public void onTioSuccess(String bean) {
                // Success and failure both finish the Activity; only the toast differs, and on
                // failure it appends the server message.
                TioToast.showLongGallery("转账成功", Gravity.CENTER);
                getView().getActivity().finish();
            }

            @Override
            public void onTioError(String errorMsg, BaseResp errorResp) {
                TioToast.showLongGallery("转账失败：" + errorMsg, Gravity.CENTER);
                getView().getActivity().finish();
            }
        });
    }
}
