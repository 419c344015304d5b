/*
 * Shows the outcome of a WeChat payment. onCreate loads the result layout, builds the SDK API with
 * Constants.APP_ID and passes it the launching intent, and onNewIntent does the same for later
 * intents. The SDK then calls onResp, which for pay responses sets the icon, message and amount
 * from the shared Constants.WECHAT_MONEY. It then clears that field and the stored "WXpayMoney"
 * preference on every outcome except cancel. A success tagged "VIP", a cancel and unknown codes
 * close the screen at once; other outcomes wait for the OK tap.
 */
package com.lornevo.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.imclient.prefernces.PreferencesUtils;

public class WXPayEntryActivity extends Activity implements
        IWXAPIEventHandler
{

    /**
     * Built once in onCreate and reused by onNewIntent to dispatch each later intent back to this
     * handler.
     */
    private IWXAPI api;
    private ImageView tv_wxpay_success_icon;
    private TextView tvWxpayOk;
    private TextView tv_wxpay_success;
    private TextView tv_wxpay_money;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_recharge_result);


        tv_wxpay_success_icon= findViewById(R.id.tv_wxpay_success_icon);
        tvWxpayOk= findViewById(R.id.tv_wxpay_ok);
        tv_wxpay_success = findViewById(R.id.tv_wxpay_success);
        tv_wxpay_money = findViewById(R.id.tv_wxpay_money);

        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        // handleIntent reads the result carried by the intent and calls back onReq or onResp on
        // this activity.
        api.handleIntent(getIntent(), this);

        tvWxpayOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("wgw_clickOk","-------------");
                WXPayEntryActivity.this.finish();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest result rather than the first launch
        // intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req)
    {
        Log.i("wgw_WXPayEntryActivity","===onReq=======");
    }

    @Override
    public void onResp(BaseResp resp)
    {
        // Only a PayResp carries extData; any other response leaves this null, so the VIP checks
        // fall to the plain branch.
        PayResp payResp= resp instanceof PayResp ? (PayResp) resp : null;
        Log.i("wgw_WXPayEntryActivity","resp="+resp.toString());

        if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){

            // This block does not return, so the chain below also runs and its final else closes
            // the screen after the failure is shown.
            if(resp.errCode!=0 && resp.errCode!=-1 && resp.errCode!=-2){   //充值或者购买失败  置空金额
                PreferencesUtils.saveString("WXpayMoney","");
                tv_wxpay_success_icon.setBackgroundResource(R.drawable.wallet_img_recharge_fail);
                tv_wxpay_success.setText("支付失败：\n"+resp.errStr);
                Constants.WECHAT_MONEY="";
                TioToast.showLong("支付失败："+resp.errStr);
            }
            if (resp.errCode == 0)
            {
                tv_wxpay_success_icon.setBackgroundResource(R.drawable.wallet_img_recharge_success);
                if(payResp!=null&&payResp.extData!=null&&payResp.extData.equals("VIP")){
                    tv_wxpay_success.setText("购买VIP成功");
                }else {
                    tv_wxpay_success.setText("支付成功");
                }
                // The amount is shown before the field is reset below; swapping the order would
                // display an empty amount.
                tv_wxpay_money.setText(Constants.WECHAT_MONEY);
                PreferencesUtils.saveString("WXpayMoney","");
                Constants.WECHAT_MONEY="";

                //VIP 购买成功
                if(payResp!=null&&payResp.extData!=null&&payResp.extData.equals("VIP")){
                    TioToast.showLong("VIP购买成功");
                    finish();
                }

            } else if (resp.errCode == -1) {
                tv_wxpay_success_icon.setBackgroundResource(R.drawable.wallet_img_recharge_fail);
                tv_wxpay_success.setText("支付失败");
                tv_wxpay_money.setText(Constants.WECHAT_MONEY);
                Constants.WECHAT_MONEY="";
                PreferencesUtils.saveString("WXpayMoney","");
                TioToast.showLong("支付失败");
            } else if (resp.errCode == -2) {
                TioToast.showLong("取消支付");
                finish();
            }else {
                finish();
            }

        }else {
            // Non-pay responses only toast their type and error string and leave the screen open.
            TioToast.showShort(resp.getType()+":"+resp.errStr);
        }

    }
}
