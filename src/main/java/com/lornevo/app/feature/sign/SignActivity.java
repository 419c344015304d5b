/*
 * Shows the user's jifen balance, up to four VIP plan cards that can be bought with jifen, the
 * sign-in button and a strip of per-day sign-in rewards. onCreate starts three requests whose
 * replies can arrive in any order: the balance, the plan list (whose callback builds the view),
 * and initData (status, then log). The chosen plan is tracked only through the selected flag on
 * items of mVipConfigListResp: a card click sets it and the redeem button reads it. A successful
 * redemption refreshes the balance, and a successful sign-in refreshes the balance, the status and
 * the reward strip.
 */
package com.lornevo.app.feature.sign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.feature.newpay.feature.vip.VIPShuomineActivity;
import com.lornevo.app.feature.sign.adapter.SignJiangliAdapter;
import com.lornevo.app.feature.sign.model.SignJiangliModel;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.GetJifenReq;
import com.lornevo.app.httpclient.model.request.JifenBuyVipReq;
import com.lornevo.app.httpclient.model.request.SignLogReq;
import com.lornevo.app.httpclient.model.request.SignReq;
import com.lornevo.app.httpclient.model.request.SignStatusReq;
import com.lornevo.app.httpclient.model.request.VipConfigListReq;
import com.lornevo.app.httpclient.model.response.SignLogResp;
import com.lornevo.app.httpclient.model.response.VipConfigListResp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SignActivity extends TioActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, SignActivity.class));
    }


    /**
     * Plan list from getVipConfigList. It is null until that request succeeds and stays null if it
     * fails. Card i (1 to 4) stands for item i-1.
     */
    private VipConfigListResp mVipConfigListResp;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sign);

        // Also re-run after a redemption or a sign-in succeeds, so jifen_tv shows the new balance.
        getJifenNum();
        // initView runs from this request's callback, on success or on error. Every click listener
        // and jiangli_recycleview are therefore set only after the request completes. If it
        // fails, no plan cards are shown.
        getVipConfigList();


        // Does not wait for the plan list; the reward strip looks up its RecyclerView by id for
        // that reason.
        initData();

    }

    /**
     * Called only from getVipConfigList's callbacks, on success or on failure, and so runs once
     * per page open. Cards are filled from whatever mVipConfigListResp holds at that moment.
     */
    private void initView() {
        findViewById(R.id.look_detail_tv).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                VIPShuomineActivity.start(SignActivity.this);
            }
        });

        // Four fixed cards. A plan list longer than four items still shows only the first four.
        ConstraintLayout clVip1 = findViewById(R.id.cl_vip1);
        ConstraintLayout clVip2 = findViewById(R.id.cl_vip2);
        ConstraintLayout clVip3 = findViewById(R.id.cl_vip3);
        ConstraintLayout clVip4 = findViewById(R.id.cl_vip4);

        clVip1.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clearing every flag first leaves exactly one item selected after the click,
                // which the redeem button relies on when it takes the first selected item.
                for(VipConfigListResp.VipConfigItem vipconfigitem:mVipConfigListResp){
                    vipconfigitem.selected = false;
                }

                // The selector background marks the chosen card, and the other three are reset to
                // the plain background.
                clVip1.setBackgroundResource(R.drawable.bg_f9fafb_12_selector);
                clVip2.setBackgroundResource(R.drawable.bg_f9fafb_12);
                clVip3.setBackgroundResource(R.drawable.bg_f9fafb_12);
                clVip4.setBackgroundResource(R.drawable.bg_f9fafb_12);

                // Index 0 pairs with cl_vip1. Card 1 is made visible only when the list has at
                // least one item.
                mVipConfigListResp.get(0).selected = true;

            }
        });

        clVip2.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                for(VipConfigListResp.VipConfigItem vipconfigitem:mVipConfigListResp){
                    vipconfigitem.selected = false;
                }

                clVip1.setBackgroundResource(R.drawable.bg_f9fafb_12);
                clVip2.setBackgroundResource(R.drawable.bg_f9fafb_12_selector);
                clVip3.setBackgroundResource(R.drawable.bg_f9fafb_12);
                clVip4.setBackgroundResource(R.drawable.bg_f9fafb_12);

                mVipConfigListResp.get(1).selected = true;

            }
        });
        clVip3.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                for(VipConfigListResp.VipConfigItem vipconfigitem:mVipConfigListResp){
                    vipconfigitem.selected = false;
                }

                clVip1.setBackgroundResource(R.drawable.bg_f9fafb_12);
                clVip2.setBackgroundResource(R.drawable.bg_f9fafb_12);
                clVip3.setBackgroundResource(R.drawable.bg_f9fafb_12_selector);
                clVip4.setBackgroundResource(R.drawable.bg_f9fafb_12);

                mVipConfigListResp.get(2).selected = true;

            }
        });

        clVip4.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                for(VipConfigListResp.VipConfigItem vipconfigitem:mVipConfigListResp){
                    vipconfigitem.selected = false;
                }

                clVip1.setBackgroundResource(R.drawable.bg_f9fafb_12);
                clVip2.setBackgroundResource(R.drawable.bg_f9fafb_12);
                clVip3.setBackgroundResource(R.drawable.bg_f9fafb_12);
                clVip4.setBackgroundResource(R.drawable.bg_f9fafb_12_selector);

                mVipConfigListResp.get(3).selected = true;

            }
        });

        // Each card is made visible only when the list is long enough. With 2 plans, cards 1 and 2
        // are shown and filled, and cards 3 and 4 keep their layout visibility. The jifen price
        // gets a unit suffix appended.
        if(mVipConfigListResp!=null && mVipConfigListResp.size()>0){
            clVip1.setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.vip_title_tv_1)).setText(mVipConfigListResp.get(0).vipname);
            ((TextView)findViewById(R.id.vip_jifen_tv_1)).setText(mVipConfigListResp.get(0).jifen+"积分");
        }
        if(mVipConfigListResp!=null && mVipConfigListResp.size()>1){
            clVip2.setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.vip_title_tv_2)).setText(mVipConfigListResp.get(1).vipname);
            ((TextView)findViewById(R.id.vip_jifen_tv_2)).setText(mVipConfigListResp.get(1).jifen+"积分");
        }
        if(mVipConfigListResp!=null && mVipConfigListResp.size()>2){
            clVip3.setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.vip_title_tv_3)).setText(mVipConfigListResp.get(2).vipname);
            ((TextView)findViewById(R.id.vip_jifen_tv_3)).setText(mVipConfigListResp.get(2).jifen+"积分");
        }
        if(mVipConfigListResp!=null && mVipConfigListResp.size()>3){
            clVip4.setVisibility(View.VISIBLE);
            ((TextView)findViewById(R.id.vip_title_tv_4)).setText(mVipConfigListResp.get(3).vipname);
            ((TextView)findViewById(R.id.vip_jifen_tv_4)).setText(mVipConfigListResp.get(3).jifen+"积分");
        }


        // Redeem takes the first item whose selected flag is set. If no card was clicked, or the
        // list is null, only a toast is shown and no request is sent.
        findViewById(R.id.duihuan_tv).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                VipConfigListResp.VipConfigItem selectVipconfig = null;
                if(mVipConfigListResp!=null)
                for(VipConfigListResp.VipConfigItem vipconfigitem:mVipConfigListResp){
                    if(vipconfigitem.selected){
                        selectVipconfig = vipconfigitem;
                        break;
                    }
                }
                if(selectVipconfig!=null){
                    // Sends the chosen plan's id. On success only the balance is reloaded; the
                    // card selection stays as it was. On error the server's message is toasted.
                    new JifenBuyVipReq(selectVipconfig.id).get(new TioCallback<Void>() {
                        @Override
                        public void onTioSuccess(Void response) {
                            ToastUtils.showShort("兑换成功");
                            getJifenNum();
                        }

                        @Override
                        public void onTioError(String message, BaseResp errorResp) {
                            ToastUtils.showShort(message);
                        }
                    });
                }else{
                    ToastUtils.showShort("请选择vip类型");
                }
            }
        });


        findViewById(R.id.lianxuqiandao_tv).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                SignDayActivity.start(SignActivity.this);
            }
        });

        // The same button may already have been disabled by initData when the status says today is
        // signed.
        findViewById(R.id.qiandao_tv).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                signReq();
            }
        });



        // Assigned only when initView runs, that is, after the plan-list request has completed.
        jiangli_recycleview = findViewById(R.id.jiangli_recycleview);



        // Horizontal, so the month's reward entries scroll sideways in one row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        jiangli_recycleview.setLayoutManager(linearLayoutManager);
    }

    RecyclerView jiangli_recycleview;
    /**
     * Created once, on the first log response. Later responses only replace its data.
     */
    private SignJiangliAdapter signJiangliAdapter;

    /**
     * Status is fetched before the log. If the status request fails, the log is never loaded.
     */
    private void initData() {
        // A true reply relabels qiandao_tv and disables it. A false reply leaves the button as it
        // is.
        new SignStatusReq().get(new TioCallback<Boolean>() {
            @Override
            public void onTioSuccess(Boolean response) {
                TextView tv =findViewById(R.id.qiandao_tv);
                if(response){
                    tv.setText("已签到");
                    tv.setEnabled(false);
                }

                getSignLog();
            }

            @Override
            public void onTioError(String message, BaseResp errorResp) {

            }
        });


    }

    /**
     * Builds one reward entry per day of the current month and marks the first days entries as
     * collected.
     */
    private void getSignLog(){
        new SignLogReq().get(new TioCallback<SignLogResp>() {
            @Override
            public void onTioSuccess(SignLogResp response) {
                Calendar c = Calendar.getInstance();
                // Number of days in the current month, 28 to 31, taken from the device clock.
                int maxDate = c.getActualMaximum(Calendar.DATE);


                ((TextView)findViewById(R.id.lianxuqiandao_tv)).setText("已连续签到 "+response.days+" 天");

                if(signJiangliAdapter==null){
                    // The days value is given to the adapter only here, from the first response.
                    // Later sign-ins change only the list passed to setNewData.
                    signJiangliAdapter = new SignJiangliAdapter(response.days);
                    // Looked up here: the plan list, whose callback assigns jiangli_recycleview, may arrive later.
                    ((RecyclerView) findViewById(R.id.jiangli_recycleview)).setAdapter(signJiangliAdapter);
                }

                List<SignJiangliModel> signJiangliModelList = new ArrayList<>();
                for(int i = 0;i<maxDate;i++){
                    SignJiangliModel signJiangliModel = new SignJiangliModel();
                    signJiangliModel.day = i+1;
                    // Reward grows linearly with the day: day 1 is 100, and day 7 is 100*7 = 700.
                    signJiangliModel.jifen = 100*(i+1);

                    // The run's first days rewards are collected: with days = 3, days 1 to 3.
                    if(response.days>i){
                        signJiangliModel.issign = true;
                    }else{
                        signJiangliModel.issign = false;
                    }



                    signJiangliModelList.add(signJiangliModel);
                }
                // Replaces the whole list, so repeated calls after each sign-in do not append
                // duplicates.
                signJiangliAdapter.setNewData(signJiangliModelList);
            }

            @Override
            public void onTioError(String message, BaseResp errorResp) {

            }
        });
    }

    /**
     * Errors are ignored, so jifen_tv keeps its previous text.
     */
    private void getJifenNum(){
        new GetJifenReq().get(new TioCallback<Integer>() {
            @Override
            public void onTioSuccess(Integer response) {
                System.out.println("aaa");
                ((TextView)findViewById(R.id.jifen_tv)).setText(""+response);
            }

            @Override
            public void onTioError(String message, BaseResp errorResp) {

            }
        });
    }

    /**
     * Both branches call initView, so the buttons get their listeners even when the plan list
     * fails. In that case mVipConfigListResp is left as it was.
     */
    private void getVipConfigList(){
        new VipConfigListReq().get(new TioCallback<VipConfigListResp>() {
            @Override
            public void onTioSuccess(VipConfigListResp response) {
                mVipConfigListResp = response;
                initView();
            }

            @Override
            public void onTioError(String message, BaseResp errorResp) {
                ToastUtils.showShort(message);
                initView();
            }
        });
    }

    /**
     * The server's reply text is toasted on success as well as on error. Success re-runs initData,
     * so the button is disabled and the strip rebuilt, and getJifenNum reloads the balance.
     */
    private void signReq(){
        new SignReq().get(new TioCallback<String>() {
            @Override
            public void onTioSuccess(String response) {
                ToastUtils.showShort(response);
                initData();
                getJifenNum();
            }

            @Override
            public void onTioError(String message, BaseResp errorResp) {
                ToastUtils.showShort(message);
            }
        });
    }
}
