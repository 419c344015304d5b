/*
 * Shows the details of one circle whose id, name and optional description arrive as intent extras,
 * and picks which status view to show. onCreate fills the name and text, hides every status view
 * and asks the presenter for the circle's state. onCircleIsdisband either shows the disbanded
 * panel or, through loadData, asks for the full detail. onCircleDetail then decides between an
 * owner view, an approved-member view, an in-review panel and a join button. The join button
 * either joins the circle or opens the VIP purchase screen, depending on app config.
 */
package com.lornevo.app.feature.circles;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.StringUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.commonwallet.newpay.NewPayWallet;
import com.lornevo.app.databinding.ActivityCircleShowDetailBinding;
import com.lornevo.app.feature.circles.detailadapter.CirclesmanageListAdapter;
import com.lornevo.app.feature.circles.mvp.circledetailmvp.CircleDetailContract;
import com.lornevo.app.feature.circles.mvp.circledetailmvp.CircleDetailPresenter;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.GetCircleUserReq;
import com.lornevo.app.httpclient.model.response.AppConfigResp;
import com.lornevo.app.httpclient.model.response.GetCircleByIdResp;
import com.lornevo.app.httpclient.model.response.GetCircleStatusResp;
import com.lornevo.app.httpclient.model.response.GetCircleUserResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

public class CircleShowActivity extends TioActivity implements CircleDetailContract.View {

    WtTitleBar titleBar;
    CircleDetailPresenter mCircleDetailPresenter;
    ActivityCircleShowDetailBinding binding;

    CirclesmanageListAdapter circlesmanageListAdapter;
    private String mid, circleName, circleInfo;

    GetCircleByIdResp mGetCircleByIdResp;
    GetCircleStatusResp mGetCircleStatusResp;

    /**
     * The "info" extra is only added when non-empty, so onCreate reads null for it and initView
     * then shows an empty description.
     */
    public static void start(Context ctx, String mid, String name, String info) {
        Intent intent = new Intent(ctx, CircleShowActivity.class);
        intent.putExtra("mid", mid);
        intent.putExtra("name", name);
        if (!StringUtils.isEmpty(info)){
            intent.putExtra("info", info);
        }
        ctx.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any view below is touched; setData(this) hands the
        // activity to the layout's data variable.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_circle_show_detail);
        binding.setData(this);

        // The presenter holds this activity as its contract view, which is how the onCircleDetail
        // and onCircleIsdisband results come back here.
        mCircleDetailPresenter = new CircleDetailPresenter(this);
        mid = getIntent().getStringExtra("mid");
        circleName = getIntent().getStringExtra("name");
        circleInfo = getIntent().getStringExtra("info");
        binding.circleDetailTitlebar.setTitle("圈子详情");

        circlesmanageListAdapter = new CirclesmanageListAdapter(null);
        // The in-review panel stays hidden until the server's answer says the user's request is
        // pending.
        binding.cltInReview.setVisibility(View.GONE);
        binding.tvOk.setOnClickListener(view -> {
           finish();
        });

        // Both confirm buttons, on the in-review panel and on the disbanded panel, just close the
        // screen.
        binding.tvIsdisbandOk.setOnClickListener(view -> {
           finish();
        });

        // Only the state is requested here; the detail request waits until onCircleIsdisband has
        // confirmed the circle is not disbanded.
        mCircleDetailPresenter.getCircleState(mid);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        initView();

    }

    /**
     * Called only from onCircleIsdisband when the circle is still active.
     */
    void loadData(){
        mCircleDetailPresenter.getCircleDetail(mid);
    }

    void initView() {
        binding.circleDetailName.setText(circleName);
        if (!StringUtils.isEmpty(circleInfo)){
            binding.tvCircleDetailContent.setText(circleInfo);
        }else {
            binding.tvCircleDetailContent.setText("");
        }

        // All three status views start hidden so nothing claims a membership state before the
        // server has answered.
        binding.tvCircleFollow.setVisibility(View.GONE);
        binding.cltInReview.setVisibility(View.GONE);
        binding.cltIsdisband.setVisibility(View.GONE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCircleDetail(GetCircleByIdResp mGetCircleByIdResp) {
        // Kept in a field so later code can reach the last detail response.
        this.mGetCircleByIdResp = mGetCircleByIdResp;
        // The owner check compares the circle's uid string with the current uid turned into a
        // string, e.g. uid "42" and current uid 42 give "42" and match; owners get the followed
        // label without a membership lookup.
        if (mGetCircleByIdResp.uid.equals(""+HttpPreferences.getCurrUid())){
            binding.tvCircleFollow.setVisibility(View.VISIBLE);
            binding.cltInReview.setVisibility(View.GONE);
            binding.cltIsdisband.setVisibility(View.GONE);
            binding.tvCircleFollow.setText("已关注");
        }else {
            // For anyone else the server is asked for this user's relation to this circle, keyed
            // by the current uid and the circle id.
            GetCircleUserReq getCircleUserReq = new GetCircleUserReq(HttpPreferences.getCurrUid() + "", mid);
            getCircleUserReq.get(new TioCallback<GetCircleUserResp>() {
                @Override
                public void onTioSuccess(GetCircleUserResp getCircleUserResp) {
                    // Three outcomes: followed and approved shows the followed label, followed but
                    // not yet approved shows the in-review panel, not followed shows a join
                    // button.
                    if (getCircleUserResp.isfocused) {
                        if (getCircleUserResp.checkstatus) {//审核通过 已加入圈子
                            binding.tvCircleFollow.setVisibility(View.VISIBLE);
                            binding.cltInReview.setVisibility(View.GONE);
                            binding.cltIsdisband.setVisibility(View.GONE);
                            binding.tvCircleFollow.setText("已关注");
                            binding.tvCircleFollow.setBackground(getResources().getDrawable(R.drawable.bg_f2f5f9_50));
                            binding.tvCircleFollow.setTextColor(Color.parseColor("#4788ef"));
                        } else {//审核中 已申请关注审核中
                            binding.tvCircleFollow.setVisibility(View.GONE);
                            binding.cltInReview.setVisibility(View.VISIBLE);
                            // Sets the confirm button's listener again, with the same close
                            // behaviour that onCreate gave it.
                            binding.tvOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    finish();
                                }
                            });
                            binding.cltIsdisband.setVisibility(View.GONE);
                        }
                    } else {//未关注，点击加入可申请关注
                        binding.tvCircleFollow.setVisibility(View.VISIBLE);
                        binding.cltInReview.setVisibility(View.GONE);
                        binding.cltIsdisband.setVisibility(View.GONE);
                        binding.tvCircleFollow.setText("申请关注");
                        // The join button gets a filled style with white text, in contrast to the
                        // light style of the followed label.
                        binding.tvCircleFollow.setBackground(getResources().getDrawable(R.drawable.bg_4788ef_50));
                        binding.tvCircleFollow.setTextColor(Color.WHITE);
                        // The tap needs loaded app config; if wx_circle_guanzhu_need_vip is empty
                        // nothing happens, "1" demands VIP status 1 or else opens the VIP purchase
                        // screen, and any other value joins straight away.
                        binding.tvCircleFollow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (AppConfigUtils.getInstance()!=null&&AppConfigUtils.getInstance().getAppconfigBean()!=null){
                                    AppConfigResp.AppconfigBean appconfigBean = AppConfigUtils.getInstance()
                                            .getAppconfigBean();
                                    if (!TextUtils.isEmpty(appconfigBean.wx_circle_guanzhu_need_vip)) {
                                        if (appconfigBean.wx_circle_guanzhu_need_vip.equals("1")) {
                                            if (HttpPreferences.getCurrVIP()==1){
                                                mCircleDetailPresenter.joinCircle(mid,true);
                                            }else {
                                                new NewPayWallet().VIPMemberMainActivity_start(CircleShowActivity.this, "");
                                            }
                                        } else {
                                            mCircleDetailPresenter.joinCircle(mid,true);
                                        }
                                    }
                                }
                            }
                        });
                    }
                }

                // Errors are ignored, so the status views stay hidden as initView left them.
                @Override
                public void onTioError(String msg, BaseResp res) {

                }
            });
        }
    }

    @Override
    public void onCircleIsdisband(GetCircleStatusResp mGetCircleStatusResp) {
        // A disbanded circle shows only the disbanded panel and no detail is requested; otherwise
        // loadData starts the detail lookup.
        this.mGetCircleStatusResp = mGetCircleStatusResp;
        if (mGetCircleStatusResp.isdisband){
            binding.cltIsdisband.setVisibility(View.VISIBLE);
            binding.cltInReview.setVisibility(View.GONE);
            binding.tvCircleFollow.setVisibility(View.GONE);
        }else {
            loadData();
        }
    }

    void resetUI() {

    }
}
