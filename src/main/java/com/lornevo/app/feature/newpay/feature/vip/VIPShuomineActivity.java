/*
 * Fetches the VIP package list and fills up to four fixed card slots in the layout; a card is made
 * visible only when the list has an entry for its slot. Entries after the fourth are not shown.
 * Nothing changes on error, so the page stays as inflated.
 */
package com.lornevo.app.feature.newpay.feature.vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.VipConfigListReq;
import com.lornevo.app.httpclient.model.response.VipConfigListResp;

public class VIPShuomineActivity extends TioActivity {
    public static void start(Context context) {
        Intent starter = new Intent(context, VIPShuomineActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_shuoming);

        VipConfigListReq vipConfigListReq = new VipConfigListReq();
        vipConfigListReq.get(new TioCallback<VipConfigListResp>() {
            @Override
            public void onTioSuccess(VipConfigListResp resp) {
                // Each card shows the package name, the regular price and the first-purchase
                // price, each followed by the duration text. Prices are divided by 100 using
                // integer division, so a buyPrice of 1999 is shown as "￥19".
                if (resp.size() > 0){
                    ConstraintLayout cl1 = findViewById(R.id.cl_vip1);
                    cl1.setVisibility(View.VISIBLE);
                    TextView vip_title_tv_1 = findViewById(R.id.vip_title_tv_1);
                    vip_title_tv_1.setText(resp.get(0).vipname);
                    TextView vip_price_tv_1 = findViewById(R.id.vip_price_tv_1);
                    vip_price_tv_1.setText("￥" + Integer.valueOf(resp.get(0).buyPrice)/ 100 + "/" + resp.get(0).durationtext);
                    TextView vip_first_price_tv_1 = findViewById(R.id.vip_first_price_tv_1);
                    vip_first_price_tv_1.setText("首次￥" + Integer.valueOf(resp.get(0).firstprice)/ 100 + "/" + resp.get(0).durationtext);
                }
                // Same filling as the first card, applied to the entry at index 1; the later
                // blocks each move up one index.
                if (resp.size() > 1) {
                    ConstraintLayout cl2 = findViewById(R.id.cl_vip2);
                    cl2.setVisibility(View.VISIBLE);
                    TextView vip_title_tv_2 = findViewById(R.id.vip_title_tv_2);
                    vip_title_tv_2.setText(resp.get(1).vipname);
                    TextView vip_price_tv_2 = findViewById(R.id.vip_price_tv_2);
                    vip_price_tv_2.setText("￥" + Integer.valueOf(resp.get(1).buyPrice)/ 100 + "/" + resp.get(1).durationtext);
                    TextView vip_first_price_tv_2 = findViewById(R.id.vip_first_price_tv_2);
                    vip_first_price_tv_2.setText("首次￥" + Integer.valueOf(resp.get(1).firstprice)/ 100 + "/" + resp.get(1).durationtext);
                }
                if (resp.size() > 2) {
                    ConstraintLayout cl3 = findViewById(R.id.cl_vip3);
                    cl3.setVisibility(View.VISIBLE);
                    TextView vip_title_tv_3 = findViewById(R.id.vip_title_tv_3);
                    vip_title_tv_3.setText(resp.get(2).vipname);
                    TextView vip_price_tv_3 = findViewById(R.id.vip_price_tv_3);
                    vip_price_tv_3.setText("￥" + Integer.valueOf(resp.get(2).buyPrice)/ 100 + "/" + resp.get(2).durationtext);
                    TextView vip_first_price_tv_3 = findViewById(R.id.vip_first_price_tv_3);
                    vip_first_price_tv_3.setText("首次￥" + Integer.valueOf(resp.get(2).firstprice)/ 100 + "/" + resp.get(2).durationtext);
                }
                // The fourth card is the last slot, so a fifth or later package is not displayed.
                if (resp.size() > 3) {
                    ConstraintLayout cl4 = findViewById(R.id.cl_vip4);
                    cl4.setVisibility(View.VISIBLE);
                    TextView vip_title_tv_4 = findViewById(R.id.vip_title_tv_4);
                    vip_title_tv_4.setText(resp.get(3).vipname);
                    TextView vip_price_tv_4 = findViewById(R.id.vip_price_tv_4);
                    vip_price_tv_4.setText("￥" + Integer.valueOf(resp.get(3).buyPrice)/ 100 + "/" + resp.get(3).durationtext);
                    TextView vip_first_price_tv_4 = findViewById(R.id.vip_first_price_tv_4);
                    vip_first_price_tv_4.setText("首次￥" + Integer.valueOf(resp.get(3).firstprice)/ 100 + "/" + resp.get(3).durationtext);
                }
            }

            // Errors are ignored: no card is made visible and no message is shown.
            @Override
            public void onTioError(String msg, BaseResp errResp) {

            }
        });

    }
}
