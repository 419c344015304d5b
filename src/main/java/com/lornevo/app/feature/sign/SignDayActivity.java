/*
 * Shows the current month as a grid of days, each marked when the server log holds a sign-in dated
 * that day, together with a progress bar of signed days and the streak length. initView must run
 * before initData: it creates signDayAdapter with unsigned placeholder days and sets the progress
 * maximum, which the log callback relies on. Sign-in can be started from the button or from the
 * adapter's callback, and a success re-runs initData to refresh everything. The title bar's right
 * text opens the rules page.
 */
package com.lornevo.app.feature.sign;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.sign.adapter.SignDayAdapter;
import com.lornevo.app.feature.sign.model.SignDayModel;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.SignLogReq;
import com.lornevo.app.httpclient.model.request.SignReq;
import com.lornevo.app.httpclient.model.request.SignStatusReq;
import com.lornevo.app.httpclient.model.response.SignLogResp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class SignDayActivity extends TioActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, SignDayActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_day);

        WtTitleBar titleBar = findViewById(R.id.titleBar);

        // The title bar's right text view is reused as a plain link to the rules page; its
        // background is cleared and it gets its own color and size.
        titleBar.getTvRight().setVisibility(View.VISIBLE);
        titleBar.getTvRight().setText("规则说明");

        titleBar.getTvRight().setBackgroundResource(R.color.transparent);
        titleBar.getTvRight().setTextColor(Color.parseColor("#4B5563"));
        titleBar.getTvRight().setTextSize(14);
        titleBar.getTvRight().setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                SignRuleShuomingActivity.start(SignDayActivity.this);
            }
        });


        // Order matters: the log callback in initData calls signDayAdapter.setNewData, so the
        // adapter must already exist.
        initView();
        initData();
    }

    private void initData() {

        // Status and log are requested independently here. A failed status request does not stop
        // the log from loading.
        new SignStatusReq().get(new TioCallback<Boolean>() {
            @Override
            public void onTioSuccess(Boolean response) {
                TextView tv =findViewById(R.id.qiandao_tv);
                if(response){
                    tv.setText("已签到");
                    tv.setEnabled(false);
                }

            }

            @Override
            public void onTioError(String message, BaseResp errorResp) {

            }
        });

        new SignLogReq().get(new TioCallback<SignLogResp>() {
            @Override
            public void onTioSuccess(SignLogResp response) {
                Calendar c = Calendar.getInstance();
                int maxDate = c.getActualMaximum(Calendar.DATE);

                ((TextView)findViewById(R.id.benyueqiandao_day_tv)).setText(response.list.size()+"/"+maxDate+"天");
                ((ZzHorizontalProgressBar)findViewById(R.id.pb)).setProgress(response.list.size());
                ((TextView)findViewById(R.id.lianxuqiandao_day_tv)).setText(response.days+"天");


                List<String> strinlist = new ArrayList<>();
                // Only the signtime strings are kept; they are compared as whole strings below.
                for(SignLogResp.SignLogRespListModel signLogRespListModel:response.list){
                    strinlist.add(signLogRespListModel.signtime);
                }


                // Replaces the placeholder list built in initView with a freshly marked one.
                signDayModelList = new ArrayList<>();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                Date date = new Date();
                String yymmStr = sdf.format(date);

                for(int i = 0;i<maxDate;i++){

                    // Key for day i+1 in the same year-month as today, zero-padded: day 5 becomes
                    // yyyy-MM-05. A day is marked only when some signtime equals this string
                    // exactly.
                    String chaxunStr = yymmStr+"-"+String.format("%02d",(i+1));

                    SignDayModel signDayModel = new SignDayModel();
                    signDayModel.day = i+1+"";
                    if(strinlist.contains(chaxunStr)){
                        signDayModel.isSign = true;
                    }

                    signDayModelList.add(signDayModel);
                }

                signDayAdapter.setNewData(signDayModelList);


            }

            @Override
            public void onTioError(String message, BaseResp errorResp) {

            }
        });
    }

    SignDayAdapter signDayAdapter;
    private List<SignDayModel> signDayModelList = new ArrayList<>();

    /**
     * Sets the progress maximum to the days in the month and shows every day unsigned until the
     * log arrives.
     */
    private void initView() {
        Calendar c = Calendar.getInstance();
        int maxDate = c.getActualMaximum(Calendar.DATE);

        ((ZzHorizontalProgressBar)findViewById(R.id.pb)).setMax(maxDate);


        for(int i = 0;i<maxDate;i++){
            SignDayModel signDayModel = new SignDayModel();
            signDayModel.day = i+1+"";
            signDayModelList.add(signDayModel);
        }
        System.out.println(maxDate);

        RecyclerView recyclerView = findViewById(R.id.num_recycleview);
        // Six days per row, so a 31-day month takes six rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(SignDayActivity.this,6);
        recyclerView.setLayoutManager(gridLayoutManager);


        signDayAdapter = new SignDayAdapter();
        recyclerView.setAdapter(signDayAdapter);
        signDayAdapter.setNewData(signDayModelList);
        // A sign request can also come from inside the grid through this callback, and it goes
        // through the same signReq as the button.
        signDayAdapter.setSignDayAdapterSignClickListener(new SignDayAdapter.SignDayAdapterSignClickListener() {
            @Override
            public void signClick() {
                //签到
                signReq();
            }
        });


        findViewById(R.id.qiandao_tv).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //签到
                signReq();
            }
        });


    }

    /**
     * The server's reply is toasted. Success re-runs both requests in initData, which can disable
     * the button and rebuild the grid; an error leaves the screen unchanged.
     */
    private void signReq(){
        new SignReq().get(new TioCallback<String>() {
            @Override
            public void onTioSuccess(String response) {
                ToastUtils.showShort(response);

                initData();
            }

            @Override
            public void onTioError(String message, BaseResp errorResp) {
                ToastUtils.showShort(message);

            }
        });
    }
}
