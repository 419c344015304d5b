/*
 * Shows the VIP purchase page: the user's profile and VIP status, a horizontal list of VIP
 * packages, and payment-method rows that are shown only when the app config enables them. The
 * VIPMemberMainPresenter loads the page data and reports back through the View methods at the end
 * of this class. A purchase needs two taps first: one picks a package, which sets SelectPosition
 * and vipConfigItem, and one picks a payment row, which sets paytype. Alipay and WeChat purchases
 * go through the recharge Presenter, while wallet purchases go through the VIP presenter after a
 * pay-password dialog. Payment results come back as EventBus events, and each one triggers
 * presenter.init() to refresh the page.
 */
package com.lornevo.app.feature.newpay.feature.vip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.feature.browser.TioBrowserActivity;
import com.lornevo.app.androidutils.listener.OnSingleClickListener;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.common.common.StringUtil;
import com.lornevo.app.databinding.ActivityVipMemberMainBinding;
import com.lornevo.app.feature.liang.dialog.LianghaoBuyDialog;
import com.lornevo.app.feature.newpay.constant.PayConstant;
import com.lornevo.app.feature.newpay.dialog.ChoosePayDialog;
import com.lornevo.app.feature.newpay.events.MessageBeanEvent;
import com.lornevo.app.feature.newpay.events.MessageEvent;
import com.lornevo.app.feature.newpay.feature.alipay.PayResult;
import com.lornevo.app.feature.newpay.feature.recharge.mvp.Contract;
import com.lornevo.app.feature.newpay.feature.recharge.mvp.Presenter;
import com.lornevo.app.feature.newpay.feature.vip.adapter.PayTypeAdapter;
import com.lornevo.app.feature.newpay.feature.vip.mvp.VIPMemberMainContract;
import com.lornevo.app.feature.newpay.feature.vip.mvp.VIPMemberMainPresenter;
import com.lornevo.app.httpclient.model.response.UserCurrResp;
import com.lornevo.app.httpclient.model.response.VipConfigListResp;
import com.lornevo.app.httpclient.model.response.VipUserStateResp;
import com.lornevo.app.wxapi.Constants;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * vip会员主页面
 */

public class VIPMemberMainActivity extends BindingActivity<ActivityVipMemberMainBinding> implements VIPMemberMainContract.View {

    public static void start(Context context) {
        Intent starter = new Intent(context, VIPMemberMainActivity.class);
        context.startActivity(starter);
    }

    @Override protected int getContentViewId() {
        return R.layout.activity_vip_member_main;
    }

    PayTypeAdapter payTypeAdapter;
    /**
     * Replaced by adapterAddData with the same object that is handed to the adapter, so positions
     * from item clicks index directly into it.
     */
    VipConfigListResp mNewsList = new VipConfigListResp();
    /**
     * Stays null until a payment row is tapped; while it is null, the pay button shows a toast
     * instead of paying.
     */
    PayConstant.PAYTYPE paytype;
    /**
     * Holds the last selected package and is not cleared on deselect, so the pay button relies on
     * SelectPosition rather than on this being null.
     */
    VipConfigListResp.VipConfigItem vipConfigItem = null;

    VIPMemberMainPresenter presenter;
    UserCurrResp userCurr;
    ChoosePayDialog mChoosePayDialog;
    /**
     * Recharge presenter used only for Alipay and WeChat purchases; its view only needs
     * getActivity, so the other callbacks below do nothing.
     */
    Presenter mPresenter;
    /**
     * Subscribed only between onStart and onStop, so payment events that arrive while the page is
     * stopped are not delivered here.
     */
    @Override public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }


    @Override protected View statusBar_holder() {
        return binding.topbar;
    }

    @Override protected Integer background_color() {
        return Color.WHITE;
    }

    @Override public Integer statusBar_color() {
        return Color.parseColor("#333333");
    }

    @Override public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.topbar.getTvRight().setVisibility(View.VISIBLE);
        binding.topbar.getTvRight().setText("会员说明");
        binding.topbar.getTitleTv().setTextColor(Color.BLACK);
        binding.topbar.getTvRight().setBackgroundColor(Color.TRANSPARENT);
        binding.topbar.getTvRight().setTextColor(Color.parseColor("#2B2A2F"));
        binding.topbar.getTvRight().setOnClickListener(new OnSingleClickListener() {
            @Override public void onSingleClick(View v) {
                VIPShuomineActivity.start(VIPMemberMainActivity.this);
            }
        });
        presenter = new VIPMemberMainPresenter(this);
        mPresenter = new Presenter(new Contract.View() {
            @Override public Activity getActivity() {
                return VIPMemberMainActivity.this;
            }

            @Override public void finish() {

            }

            @Override public void hideSoftInput() {

            }

            @Override public void resetUI() {

            }
        });
        payTypeAdapter = new PayTypeAdapter();
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        binding.stypeRecyclerview.setLayoutManager(layoutManager);
        binding.stypeRecyclerview.setAdapter(payTypeAdapter);
        // Single-choice toggle: every flag is cleared, then the tapped item gets the inverse of
        // its old state. Example: item 1 is selected and the user taps it again, so
        // selectitem=true, all flags become false, item 1 becomes false, and SelectPosition stays
        // -1, which leaves nothing chosen.
        payTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectitem = mNewsList.get(position).selected;
                SelectPosition = -1;
                mNewsList.forEach(v -> v.selected = false);
                mNewsList.get(position).selected = !selectitem;
                payTypeAdapter.notifyDataSetChanged();
                if (mNewsList.get(position).selected){
                    SelectPosition = position;
                    vipConfigItem = mNewsList.get(position);
                }
            }
        });


        // Tapping the agreement text toggles the checkbox as if the box itself were tapped.
        binding.protocolTvAgree.setOnClickListener(v -> {
            boolean checked = binding.protocolCheckBox.isChecked();
            binding.protocolCheckBox.setChecked(!checked);
        });
        binding.protocolXieyi.setOnClickListener(v -> {
            TioBrowserActivity.start(VIPMemberMainActivity.this, "http://res.vendor.example/res/service.html");
        });
        // Asks the presenter to load the page data; later resumes and payment events load it
        // again.
        presenter.init();
        binding.btnPayMoney.setOnClickListener(view ->{
            // The package check comes before the payment-method check, so with neither chosen the
            // user is asked for the package first.
            if (SelectPosition < 0) {
                TioToast.showShort("请选择充值套餐");
                return;
            }
            if (paytype != null){
                switch (paytype){
                    case ALIPAY:
                        // Payment channel code sent to the server is 1 for Alipay and 2 for
                        // WeChat.
                        mPresenter.purchaseVip(vipConfigItem.id, 1);
                        break;
                    case WECHATPAY:
                        mPresenter.purchaseVip(vipConfigItem.id, 2);
                        break;
                    case QIANBAO:
                        // The dialog receives the price as a string; the purchase is sent only
                        // once a pay password has been entered.
                        LianghaoBuyDialog.DialogVo infobean = new LianghaoBuyDialog.DialogVo("" + vipConfigItem.buyPrice);
                        LianghaoBuyDialog buyDialog =
                            new LianghaoBuyDialog(VIPMemberMainActivity.this, infobean);
                        buyDialog.show();
                        buyDialog.setInputPayPwdFinishListener(new LianghaoBuyDialog.InputPayPwdFinishListener() {
                            @Override public void inputpayPwdFinishi(String paypwd) {
                                buyDialog.dismiss();
                                presenter.qianbaoBuyVip(vipConfigItem.id + "",paypwd);
                            }
                        });
                        break;
                    default:
                        break;
                }
            }else {
                TioToast.showShort("请选择支付方式");
            }
        });


        // Each payment row is visible only when its config flag equals "1"; its click listener is
        // attached anyway.
        if ("1".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_vip_wxpay_open)){
            binding.weixinCl.setVisibility(View.VISIBLE);
        }
        binding.weixinCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row sets its own icon to selected and the other two to normal, so only one
                // payment method ever appears chosen.
                paytype = PayConstant.PAYTYPE.WECHATPAY;
                binding.weixinSelectStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_type_selected_1));
                binding.zhifubaoSelectStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_type_normal_1));
                binding.qianbaoSelectStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_type_normal_1));
            }
        });
        if ("1".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_vip_alipay_open)){
            binding.zhifubaoCl.setVisibility(View.VISIBLE);
        }
        binding.zhifubaoCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paytype = PayConstant.PAYTYPE.ALIPAY;
                binding.zhifubaoSelectStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_type_selected_1));
                binding.weixinSelectStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_type_normal_1));
                binding.qianbaoSelectStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_type_normal_1));
            }
        });
        if ("1".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_vip_qianbao_open)){
            binding.qianbaoCl.setVisibility(View.VISIBLE);
        }
        binding.qianbaoCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paytype = PayConstant.PAYTYPE.QIANBAO;
                binding.qianbaoSelectStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_type_selected_1));
                binding.zhifubaoSelectStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_type_normal_1));
                binding.weixinSelectStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_pay_type_normal_1));
            }
        });
    }

    /**
     * A null response throws instead of showing a partial page; otherwise the response is kept in
     * userCurr.
     */
    @Override
    public void updateUI(UserCurrResp currResp){
        if (currResp != null){
            userCurr = currResp;
        }else {
            throw new RuntimeException("获取用户信息失败");
        }

        if (userCurr.vip != null) {
            if (userCurr.vip.vipconfig != null && !TextUtils.isEmpty(userCurr.vip.vipconfig.vipname)) binding.tivUserVip.setText("VIP " + userCurr.vip.vipconfig.vipname);
        }
        // Every profile refresh forgets the chosen package, so the user must pick one again before
        // paying.
        SelectPosition = -1;
        binding.tivUserNick.setText(StringUtil.nonNull(currResp.nick));
        binding.tivUserUid.setText("ID:" + currResp.tiono);
        binding.tivUserIcon.load_tioAvatarbefore(currResp.avatar);
    }
    @Override
    public void updateVIP(VipUserStateResp vip){
        if (vip != null && vip.isvip != 0){
            binding.tivUserVip.setVisibility(View.VISIBLE);
            if (vip.uservip != null){
                binding.tivUserVipTime.setVisibility(View.VISIBLE);
                binding.tivUserVipTime.setText( StringUtil.nonNull(vip.uservip.expiretime));
            }else {
                binding.tivUserVipTime.setVisibility(View.GONE);
            }
        }else {
            binding.tivUserVip.setVisibility(View.GONE);
            binding.tivUserVipTime.setVisibility(View.GONE);
        }
    }
    public boolean selectitem = false;
    public int SelectPosition = -1;
    /**
     * count is passed in by the base class; a value above 1 means a return to the page, and only
     * then is data reloaded, because onCreate already loaded it for the first resume.
     */
    @Override public void onResume(int count) {
        super.onResume(count);
        // 微信支付回调
        Constants.WECHAT_Where = -1;
        if (count > 1) presenter.init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onMessageEvent(MessageBeanEvent event) {

        // Only events of type 2 are handled: the page reloads and the event's message is shown as
        // a toast.
        if (event.eventType == 2) {
            presenter.init();
            TioToast.showShort(event.eventMsg);
            int eventResult = event.eventResult;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) public void onMessageEvent(MessageEvent event) {
        Log.i("pay_test",event.mapEvent.toString());
        if (event == null) {
            finish();
            return;
        }
        // The event map is wrapped in PayResult, and the page reloads whatever the result status
        // is.
        PayResult payResult = new PayResult(event.mapEvent);
        String resultInfo = payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        presenter.init();
        // resultStatus 为9000则代表支付成功
        TextUtils.equals(resultStatus, "9000");
    }


    /**
     * Replaces the backing list reference so that later item-click positions match what the
     * adapter shows.
     */
    @Override public void adapterAddData(VipConfigListResp newlist) {
        mNewsList = newlist;
        payTypeAdapter.setNewData(newlist);
    }

    /**
     * Lets the presenter reach this activity directly.
     */
    @Override public VIPMemberMainActivity getVipActivity() {
        return this;
    }
}
