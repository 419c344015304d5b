/*
 * Places recharge and VIP orders for the screen behind Contract.View, using three Model requests:
 * card, Alipay and WeChat. A card recharge runs in two stages. showRechargeDialog first checks the
 * payment password with the server, then walletRecharge places the order using the bankno set
 * earlier by the screen. Alipay orders are paid through AliPayHelper, and WeChat orders open the
 * returned URL. After a card recharge, the result page follows the returned order status; after an
 * Alipay or WeChat recharge, it shows in process. One progress dialog is shown before each request
 * and dismissed in both callbacks.
 */
package com.lornevo.app.feature.newpay.feature.recharge.mvp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog.progress.EasyProgressDialog;
import com.lornevo.app.feature.newpay.dialog.RechargeDialog;
import com.lornevo.app.feature.newpay.feature.alipay.AliPayHelper;
import com.lornevo.app.feature.newpay.feature.recharge_result.RechargeResultActivity;
import com.lornevo.app.feature.newpay.tools.MoneyUtils;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PayCheckPwdReq;
import com.lornevo.app.httpclient.model.response.AliRechargeResp;
import com.lornevo.app.httpclient.model.response.PayRechargeResp;
import com.lornevo.app.httpclient.model.response.WeChatRechargeResp;

/**
 * 充值：银行卡（先输支付密码）、支付宝、微信各下一张充值订单；支付宝用 AliPayHelper 支付订单，微信打开订单的付款地址。
 * 订单支付完成前余额不变，结果页显示订单状态。也用于会员页的支付宝、微信购买
 */
public class Presenter extends Contract.Presenter {

    /**
     * 下单类型：充值钱包
     */
    public static final int PAYTYPE_RECHARGE = 1;
    /**
     * 下单类型：购买会员（amount 为套餐 id）
     */
    public static final int PAYTYPE_VIP = 2;

    /**
     * Created on first use and reused for every later request.
     */
    private EasyProgressDialog progressDialog;
    /**
     * 银行卡充值选中的卡 id
     */
    private String bankno;

    public Presenter(Contract.View view) {
        // The presenter creates and owns its own Model, and asks for no event bus registration.
        super(new Model(), view, false);
    }

    @Override
    public void init() {
        getView().resetUI();
    }

    public void setBankno(String bankno) {
        this.bankno = bankno;
    }

    @Override
    public void walletRecharge(String money, String bankno) {
        // Amounts arrive in yuan and are sent in fen. A null conversion stops here with a toast
        // before any request is made.
        final String fenAmount = MoneyUtils.yuan2fen(money);
        if (fenAmount == null) {
            TioToast.showShort("金额格式化错误");
            return;
        }
        // The caller passes the field set by setBankno, so a card must be picked before this call.
        if (TextUtils.isEmpty(bankno)) {
            TioToast.showShort("未选择银行卡");
            return;
        }
        getView().hideSoftInput();
        showProgressDialog();
        getModel().postRecharge(fenAmount, bankno, new BaseModel.DataProxy<PayRechargeResp>() {
            @Override
            public void onSuccess(PayRechargeResp resp) {
                super.onSuccess(resp);
                dismissProgressDialog();
                // The page shown follows the order status in the response, mapped through
                // resultStatus.
                RechargeResultActivity.start(getView().getActivity(), money, resultStatus(resp.status));
                getView().finish();
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                dismissProgressDialog();
                TioToast.showShort(errorMsg);
            }
        });
    }

    @Override
    public void aliRecharge(String money, int paytype) {
        final String fenAmount = MoneyUtils.yuan2fen(money);
        if (fenAmount == null) {
            TioToast.showShort("金额格式化错误");
            return;
        }
        getView().hideSoftInput();
        showProgressDialog();
        getModel().postAliRecharge(fenAmount, paytype, new BaseModel.DataProxy<AliRechargeResp>() {
            @Override
            public void onSuccess(AliRechargeResp resp) {
                super.onSuccess(resp);
                dismissProgressDialog();
                aliPay(resp.resp == null ? null : resp.resp.data);
                // The result page opens as in process right after aliPay is called; this code does
                // not read the payment outcome.
                RechargeResultActivity.start(getView().getActivity(), money, RechargeResultActivity.STATUS_PROCESS);
                getView().finish();
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                dismissProgressDialog();
                TioToast.showShort(errorMsg);
            }
        });
    }

    @Override
    public void weChatRecharge(String money, int paytype) {
        final String fenAmount = MoneyUtils.yuan2fen(money);
        if (fenAmount == null) {
            TioToast.showShort("金额格式化错误");
            return;
        }
        getView().hideSoftInput();
        showProgressDialog();
        getModel().postWeChatRecharge(fenAmount, paytype, new BaseModel.DataProxy<WeChatRechargeResp>() {
            @Override
            public void onSuccess(WeChatRechargeResp resp) {
                super.onSuccess(resp);
                dismissProgressDialog();
                // A missing resp.resp gives a null URL, which openPayUrl ignores, but the result
                // page still opens.
                openPayUrl(resp.resp == null ? null : resp.resp.data);
                RechargeResultActivity.start(getView().getActivity(), money, RechargeResultActivity.STATUS_PROCESS);
                getView().finish();
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                dismissProgressDialog();
                TioToast.showShort(errorMsg);
            }
        });
    }

    @Override
    public void showRechargeDialog(String money) {
        getView().hideSoftInput();
        RechargeDialog dialog = new RechargeDialog(getView().getActivity(), new RechargeDialog.RechargeVo(money));
        // The dialog closes as soon as the password is complete, before the server replies to the
        // check.
        dialog.setOnFinishListener(pwd -> {
            dialog.dismiss();
            // 先验证支付密码，再下银行卡充值订单
            new PayCheckPwdReq(pwd).setCancelTag(Presenter.this).post(new TioCallback<Void>() {
                @Override
                public void onTioSuccess(Void v) {
                    // Here bankno is the presenter's field, so it holds the card id set most
                    // recently by setBankno.
                    walletRecharge(money, bankno);
                }

                @Override
                public void onTioError(String msg, BaseResp<Void> resp) {
                    // A rejected password only shows the message. The dialog is already closed, so
                    // the user starts again from the recharge button.
                    TioToast.showShort(msg);
                }
            });
        });
        dialog.show();
    }

    @Override
    public void purchaseVip(Object vipId, int payChannel) {
        // The VIP id is sent in the amount slot as text, for example 3 becomes "3", together with
        // PAYTYPE_VIP. It is not converted from yuan to fen.
        String id = String.valueOf(vipId);
        showProgressDialog();
        // Channel 2 means WeChat; every other value, including 1, goes to Alipay.
        if (payChannel == 2) {
            getModel().postWeChatRecharge(id, PAYTYPE_VIP, new BaseModel.DataProxy<WeChatRechargeResp>() {
                @Override
                public void onSuccess(WeChatRechargeResp resp) {
                    super.onSuccess(resp);
                    dismissProgressDialog();
                    // A VIP purchase opens no result page and leaves the current screen open.
                    openPayUrl(resp.resp == null ? null : resp.resp.data);
                }

                @Override
                public void onFailure(String errorMsg) {
                    super.onFailure(errorMsg);
                    dismissProgressDialog();
                    TioToast.showShort(errorMsg);
                }
            });
        } else {
            getModel().postAliRecharge(id, PAYTYPE_VIP, new BaseModel.DataProxy<AliRechargeResp>() {
                @Override
                public void onSuccess(AliRechargeResp resp) {
                    super.onSuccess(resp);
                    dismissProgressDialog();
                    aliPay(resp.resp == null ? null : resp.resp.data);
                }

                @Override
                public void onFailure(String errorMsg) {
                    super.onFailure(errorMsg);
                    dismissProgressDialog();
                    TioToast.showShort(errorMsg);
                }
            });
        }
    }

    /**
     * 用支付宝 SDK（AliPayHelper）支付服务器给的订单，结果以 MessageEvent 发给等待它的页面
     */
    private void aliPay(String orderInfo) {
        // Empty order info returns without starting payment and without any message.
        if (TextUtils.isEmpty(orderInfo)) return;
        new AliPayHelper(getView().getActivity()).aliPay(orderInfo);
    }

    /**
     * 打开订单的付款地址；订单在付款完成前保持待支付
     */
    private void openPayUrl(String url) {
        if (TextUtils.isEmpty(url)) return;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            getView().getActivity().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            TioToast.showShort("无法打开付款页面");
        }
    }

    /**
     * 订单状态（0 待支付，1 已支付，2 已关闭）对应的结果页
     */
    private static int resultStatus(int orderStatus) {
        // Maps order status to a result page: 1 goes to success, 2 to failed, and 0 or any other
        // value to in process.
        if (orderStatus == 1) return RechargeResultActivity.STATUS_SUCCESS;
        if (orderStatus == 2) return RechargeResultActivity.STATUS_FAILED;
        return RechargeResultActivity.STATUS_PROCESS;
    }

    private void showProgressDialog() {
        // dismissProgressDialog checks for null, so calling it before any request has started does
        // nothing.
        if (progressDialog == null) {
            progressDialog = new EasyProgressDialog.Builder(getView().getActivity())
                    .setMessage("处理中")
                    .build();
        }
        progressDialog.show();
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
