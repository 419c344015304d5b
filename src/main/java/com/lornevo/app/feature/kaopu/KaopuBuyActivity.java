/*
 * Shows the purchase page for the kaopu item, with its price and whether buying is enabled both
 * read from the app config. When buying is enabled, a tap on the buy button asks the server for
 * the wallet flags. A wallet that is not opened leads to the wallet-opening screen. An opened
 * wallet without a pay password leads to password setup. Otherwise a BuyKaoPuDialog opens with the
 * configured price. When buying is disabled, the button only shows a not-yet-open text.
 */
package com.lornevo.app.feature.kaopu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.feature.kaopu.dialog.BuyKaoPuDialog;
import com.lornevo.app.feature.newpay.feature.open.OpenWalletActivity;
import com.lornevo.app.feature.newpay.feature.paypwd_setup.SetupPayPwdActivity;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PayOpenFlagReq;
import com.lornevo.app.httpclient.model.response.PayOpenFlagResp;

public class KaopuBuyActivity extends TioActivity {
    WtTitleBar wtTitleBar;

    public static void start(Context context) {
        Intent intent = new Intent(context, KaopuBuyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kaopu_buy);
        wtTitleBar = findViewById(R.id.titleBar);
        wtTitleBar.setTitle("靠谱购买");
        TextView kaopu_price_tv = findViewById(R.id.price_tv);
        // The config price is an integer string divided by 100.00, and the double is printed as
        // is: "1990" shows "19.9" and "2000" shows "20.0". An empty value leaves the layout's
        // default text.
        if (!StringUtils.isEmpty(AppConfigUtils.getInstance().getAppconfigBean().wx_wallet_kaopu_price)) {
            kaopu_price_tv.setText("" + (Integer.parseInt(AppConfigUtils.getInstance().getAppconfigBean().wx_wallet_kaopu_price) / 100.00));
        }
        TextView kaopu_buy_tv = findViewById(R.id.kaopu_buy_tv);
        // Only the exact string "1" enables buying; null or any other value takes the else branch.
        if ("1".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_kaopu_detail_btn)) {
            kaopu_buy_tv.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    PayOpenFlagReq req = new PayOpenFlagReq();
                    req.get(new TioCallback<PayOpenFlagResp>() {
                        @Override
                        public void onTioSuccess(PayOpenFlagResp result) {
                            // A flag value of 1 means set; any other value routes the user to the
                            // missing setup step.
                            int openFlag = result.getOpenflag();
                            int paypwdflag = result.paypwdflag;
                            if (openFlag == 1) {
                                if (paypwdflag == 1) {
                                    // The price goes to the dialog as the raw config string,
                                    // undivided, and the rid is empty.
                                    BuyKaoPuDialog.DialogVo vo = new BuyKaoPuDialog.DialogVo("" + AppConfigUtils.getInstance().getAppconfigBean().wx_wallet_kaopu_price, "");
                                    BuyKaoPuDialog dialog = new BuyKaoPuDialog(KaopuBuyActivity.this, vo);
                                    // On finish the listener closes the dialog before the success
                                    // toast.
                                    dialog.setOnPayFinishListener(() -> {
                                        dialog.dismiss();
                                        ToastUtils.showShort("购买成功");
                                    });
                                    dialog.show();
                                } else {
                                    SetupPayPwdActivity.start(KaopuBuyActivity.this);
                                }

                            } else {
                                OpenWalletActivity.start(KaopuBuyActivity.this);
                            }
                        }

                        @Override
                        public void onTioError(String msg, BaseResp resp) {
                            // Request failures only surface the server message; no screen is
                            // opened.
                            ToastUtils.showShort(msg);
                        }
                    });
                }
            });
        } else {
            kaopu_buy_tv.setText("暂未开放 敬请期待");
        }

    }

}
