/*
 * Bottom sheet for choosing how to pay an amount given in fen. It offers wallet, Alipay and WeChat
 * Pay rows, each shown only when its app-config switch equals "1". Tapping a row stores it in
 * selected and highlights only that row. The confirm button refuses to go on until a row is
 * chosen, then dismisses the sheet and passes the choice to OnChooseListener. A wallet-info
 * request fills the balance label at the same time.
 */
package com.lornevo.app.feature.newpay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.blankj.utilcode.util.StringUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.androidutils.widget.dialog2.BaseBindingDialog;
import com.lornevo.app.androidutils.widget.dialog2.BaseDialog;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.databinding.WalletSelectpayDialogBinding;
import com.lornevo.app.feature.newpay.constant.PayConstant;
import com.lornevo.app.feature.newpay.tools.MoneyUtils;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PayGetWalletInfoReq;
import com.lornevo.app.httpclient.model.response.AppConfigResp;
import com.lornevo.app.httpclient.model.response.PayGetWalletInfoResp;

import android.view.View;

/**
 * 选择支付方式：钱包余额、支付宝、微信（按会员支付开关显示），点"确认支付"交给 OnChooseListener
 */
public class ChoosePayDialog extends BaseBindingDialog<WalletSelectpayDialogBinding> {

    private final String cny;
    /**
     * null until a row is tapped; hidden rows cannot be tapped, so it only ever holds a visible
     * option.
     */
    private PayConstant.PAYTYPE selected;
    private OnChooseListener onChooseListener;

    /**
     * @param cny 要支付的金额（分）
     */
    public ChoosePayDialog(Context context, String cny) {
        super(context);
        this.cny = cny;
    }

    public void setOnChooseListener(OnChooseListener listener) {
        this.onChooseListener = listener;
    }

    @Override
    public BaseDialog.Builder getBuilder() {
        return super.getBuilder()
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundDrawableResId(android.R.color.transparent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_selectpay_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivClose.setOnClickListener(v -> dismiss());
        // null2Length0 turns a null conversion into an empty string, so an unconvertible amount
        // shows a bare ¥ instead of the text null.
        binding.tvMoney.setText(String.format("¥%s", StringUtils.null2Length0(MoneyUtils.fen2yuan(cny))));
        AppConfigResp.AppconfigBean config = AppConfigUtils.getInstance().getAppconfigBean();
        // Any value other than exactly "1", including null, hides the row. If all three switches
        // are off, nothing can be selected and confirm only shows the toast.
        binding.rlWallet.setVisibility("1".equals(config.wx_vip_qianbao_open) ? View.VISIBLE : View.GONE);
        binding.rlAli.setVisibility("1".equals(config.wx_vip_alipay_open) ? View.VISIBLE : View.GONE);
        binding.rlWx.setVisibility("1".equals(config.wx_vip_wxpay_open) ? View.VISIBLE : View.GONE);
        binding.rlWallet.setOnClickListener(v -> select(PayConstant.PAYTYPE.QIANBAO));
        binding.rlAli.setOnClickListener(v -> select(PayConstant.PAYTYPE.ALIPAY));
        binding.rlWx.setOnClickListener(v -> select(PayConstant.PAYTYPE.WECHATPAY));
        binding.tvOk.setOnClickListener(v -> {
            if (selected == null) {
                TioToast.showShort("请选择支付方式");
                return;
            }
            dismiss();
            if (onChooseListener != null) {
                onChooseListener.onChoose(selected);
            }
        });
        new PayGetWalletInfoReq().setCancelTag(this).get(new TioCallback<PayGetWalletInfoResp>() {
            @Override
            public void onTioSuccess(PayGetWalletInfoResp resp) {
                // The reply arrives asynchronously, so the binding is checked before it is used.
                if (binding != null) {
                    binding.tvBalance.setText(String.format("¥%s", StringUtils.null2Length0(MoneyUtils.fen2yuan(resp.cny))));
                }
            }

            @Override
            public void onTioError(String msg, BaseResp<PayGetWalletInfoResp> resp) {
                if (binding != null) {
                    // Any error, whatever its message, is shown as the not-opened label instead of
                    // a balance.
                    binding.tvBalance.setText("未开通");
                }
            }
        });
    }

    private void select(PayConstant.PAYTYPE type) {
        // All three selected states are set on every call, which keeps exactly one row
        // highlighted; tapping the same row again changes nothing.
        selected = type;
        binding.rlWallet.setSelected(type == PayConstant.PAYTYPE.QIANBAO);
        binding.rlAli.setSelected(type == PayConstant.PAYTYPE.ALIPAY);
        binding.rlWx.setSelected(type == PayConstant.PAYTYPE.WECHATPAY);
    }

    public interface OnChooseListener {
        void onChoose(PayConstant.PAYTYPE payType);
    }
}
