/*
 * Payment screen that shows the user's balance, takes an amount and sends it to the user id
 * carried in the launching intent. The presenter is created in onCreate and drives the view
 * through the Contract.View callbacks resetUI, showMoney and hideSoftInput. clickRecharge checks
 * the entered amount against the balance, asks for a password in PayMoneyDialog, then hands the
 * recipient, the amount converted by MoneyUtils.yuan2fen and the password to
 * presenter.exchangeMoney. While started, the activity also listens on EventBus for payment
 * results and opens the result page on success.
 */
package com.lornevo.app.feature.newpay.feature.payment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.SimpleTextWatcher;
import com.lornevo.app.androidutils.page.BindingLightActivity;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.databinding.WalletPaymoneyActivityBinding;
import com.lornevo.app.feature.newpay.constant.PayConstant;
import com.lornevo.app.feature.newpay.dialog.ChooseBankCardDialog;
import com.lornevo.app.feature.newpay.dialog.PayMoneyDialog;
import com.lornevo.app.feature.newpay.events.MessageEvent;
import com.lornevo.app.feature.newpay.feature.alipay.PayResult;
import com.lornevo.app.feature.newpay.feature.payment.bean.RechargePayTypeBean;
import com.lornevo.app.feature.newpay.feature.payment.dialog.RechargePayTypeAdapter;
import com.lornevo.app.feature.newpay.feature.payment.mvp.Contract;
import com.lornevo.app.feature.newpay.feature.payment.mvp.Presenter;
import com.lornevo.app.feature.newpay.feature.recharge_result.RechargeResultActivity;
import com.lornevo.app.feature.newpay.tools.MoneyInputFilter;
import com.lornevo.app.feature.newpay.tools.MoneyUtils;
import com.lornevo.app.imclient.TioIMClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PayMoneyActivity extends BindingLightActivity<WalletPaymoneyActivityBinding> implements Contract.View {

    /**
     * Starts the screen with no extras, so getToUid and getAcount return null here because
     * getStringExtra gives null for an absent key.
     */
    public static void start(Activity mContext) {
        mContext.startActivity(new Intent(mContext, PayMoneyActivity.class));
    }


    /**
     * Launching with a recipient is left to the presenter, which is expected to put the "touid"
     * extra that getToUid reads.
     */
    public static void start(Activity activity, String touid, String voicename) {
        Presenter.openWalletActivity(activity, touid, voicename);
    }


    public String getToUid() {
        return getIntent().getStringExtra("touid");
    }


    public String getAcount() {
        return getIntent().getStringExtra("acount");
    }

    /**
     * Amount text read by clickRecharge; the layout reaches it through binding.setData(this) in
     * onCreate.
     */
    public final ObservableField<String> amount = new ObservableField<String>("");

    private Presenter presenter;

    /**
     * Stays null until a pay-type row is clicked; resetUI uses it to re-mark the chosen row when
     * it rebuilds the list.
     */
    private PayConstant.PAYTYPE selectPayType;
    private List<RechargePayTypeBean> rechargePayTypeBeanList = new ArrayList<>();
    /**
     * Balance string saved by showMoney; clickRecharge needs it set before the balance comparison
     * can run.
     */
    private String mMoney;

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.wallet_paymoney_activity;
    }

    @Override
    protected Integer background_color() {
        return Color.parseColor("#F8F8F8");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must get this activity before the presenter starts, so that bound fields and
        // click handlers resolve.
        binding.setData(this);
        presenter = new Presenter(this);
        presenter.init();
    }

    @Override
    public void onResume(int referrenceCount) {
        super.onResume(referrenceCount);
        // Only a count above 1 triggers the refresh, so the bank-card dialog reloads its data when
        // the screen is shown again but not on the first resume.
        if (referrenceCount > 1) {
            TioIMClient.getInstance().getEventEngine().post(new ChooseBankCardDialog.RefreshDataEvent());
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with onStop, so payment results are delivered only while the
        // activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        Log.i("wgw_RoyTest", event.mapEvent.toString());
        if (event == null) {
            finish();
            return;
        }
        PayResult payResult = new PayResult(event.mapEvent);
        String resultInfo = payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            // 支付成功后，获取支付成功信息 后面跳到支付成功页
            finish();
            // Defaults to "0" when the result has no alipay_trade_app_pay_response.total_amount or
            // is not valid JSON, so the result page still opens.
            String amounts = "0";
            try {
                JSONObject result = new JSONObject(resultInfo);
                if (result.has("alipay_trade_app_pay_response")) {
                    JSONObject field = result.getJSONObject("alipay_trade_app_pay_response");
                    if (field.has("total_amount")) {
                        amounts = result.getJSONObject("alipay_trade_app_pay_response").getString("total_amount");//总金额
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only a success status reaches this launch; any other status leaves this screen open
            // with no action.
            RechargeResultActivity.start(this, amounts, 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the presenter stops referring to this view once the
        // activity is gone.
        presenter.detachView();
    }

    @Override
    public void resetUI() {
        binding.ivClear.setVisibility(View.GONE);
        binding.etAmount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Shows the clear icon only while the field holds text; clickClear empties the
                // field, which hides it again.
                binding.ivClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
        // Replaces any earlier filters with MoneyInputFilter, which is built with the field
        // itself.
        binding.etAmount.setFilters(new InputFilter[]{new MoneyInputFilter(binding.etAmount)});
        KeyboardUtils.showSoftInput(binding.etAmount);
        RechargePayTypeAdapter rechargePayTypeAdapter = new RechargePayTypeAdapter(binding.rechargePayTypeRecycleview);
        // The list is cleared before refilling so a repeated resetUI does not duplicate rows.
        rechargePayTypeBeanList.clear();
        // Each pay type is added only when its config flag equals "1". With no config bean loaded,
        // the list stays empty and no pay type can be chosen. Row order is fixed: the first type,
        // then WECHATPAY, then BACKCARD.
        if (AppConfigUtils.getInstance().getAppconfigBean() != null
                && AppConfigUtils.getInstance().getAppconfigBean().ali_pay_open.equals("1")) {
            RechargePayTypeBean aliPayType = new RechargePayTypeBean();
            aliPayType.setIcon(R.drawable.ic_pay_type_alipay);
            aliPayType.setTitle("支付宝");
            aliPayType.setPaytype(PayConstant.PAYTYPE.ALIPAY);
            aliPayType.setState(selectPayType == PayConstant.PAYTYPE.ALIPAY);
            rechargePayTypeBeanList.add(aliPayType);
        }
        if (AppConfigUtils.getInstance().getAppconfigBean() != null
                && AppConfigUtils.getInstance().getAppconfigBean().wx_pay_open.equals("1")) {
            RechargePayTypeBean wxPayType = new RechargePayTypeBean();
            wxPayType.setIcon(R.drawable.ic_pay_type_wechat);
            wxPayType.setTitle("微信");
            wxPayType.setPaytype(PayConstant.PAYTYPE.WECHATPAY);
            wxPayType.setState(selectPayType == PayConstant.PAYTYPE.WECHATPAY);
            rechargePayTypeBeanList.add(wxPayType);
        }
        if (AppConfigUtils.getInstance().getAppconfigBean() != null
                && AppConfigUtils.getInstance().getAppconfigBean().bank_card_pay_open.equals("1")) {
            RechargePayTypeBean backCardType = new RechargePayTypeBean();
            backCardType.setIcon(R.drawable.ic_pay_type_bankcard);
            backCardType.setTitle("银联");
            backCardType.setPaytype(PayConstant.PAYTYPE.BACKCARD);
            backCardType.setState(selectPayType == PayConstant.PAYTYPE.BACKCARD);
            rechargePayTypeBeanList.add(backCardType);
        }
        // The adapter receives this list, and the click handler indexes rechargePayTypeBeanList by
        // adapter position, so the two must keep the same order.
        rechargePayTypeAdapter.setNewData(rechargePayTypeBeanList);
        rechargePayTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every row first so that only the clicked row ends up marked, giving
                // single selection.
                for (RechargePayTypeBean bean : rechargePayTypeBeanList) {
                    bean.setState(false);
                }
                RechargePayTypeBean selectItem = rechargePayTypeBeanList.get(position);
                selectPayType = selectItem.getPaytype();
                selectItem.setState(true);
                rechargePayTypeAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showMoney(String money) {
        // Kept as the raw string for clickRecharge's balance check, apart from the formatted text.
        mMoney = money;
        // Builds one styled line: the label and currency sign at 16 sp and the amount at 26 sp,
        // with true meaning the sizes are in sp.
        SpanUtils.with(binding.tvMoney)
                .append("我的余额")
                .setFontSize(16, true)
                .append("¥ ")
                .setFontSize(16, true)
                .append(money)
                .setFontSize(26, true)
                .create();
    }

    @Override
    public void hideSoftInput() {
        KeyboardUtils.hideSoftInput(this);
    }

    public void clickRecharge(View view) {
        // Returns early when ClickUtils rejects the click, so repeated taps do not open several
        // dialogs.
        if (!ClickUtils.isViewSingleClick(view)) return;
        String rmbYuan = amount.get();
        if (TextUtils.isEmpty(rmbYuan)) {
            TioToast.showLongGallery("请填写金额", Gravity.CENTER);
            return;
        }
        // 余额是否充足
        if (Long.parseLong(MoneyUtils.yuan2fen(rmbYuan)) > Long.parseLong(MoneyUtils.yuan2fen(mMoney))) {
            TioToast.showLongGallery("您的余额不足", Gravity.CENTER);
            return;
        }

        // The dialog collects the payment password; nothing is sent until its finish callback
        // runs.
        PayMoneyDialog dialog = new PayMoneyDialog(PayMoneyActivity.this,
                new PayMoneyDialog.RechargeVo(rmbYuan));
        dialog.setOnFinishListener(new PayMoneyDialog.iOnfinishListener() {
            @Override
            public void onFinish(String PayPass) {
                // Sends the recipient from the intent, the converted amount and the entered
                // password; rmbYuan is the value captured when the button was clicked.
                presenter.exchangeMoney(getToUid(), MoneyUtils.yuan2fen(rmbYuan), PayPass);
            }
        });
        dialog.show();
    }

    public void clickClear(View view) {
        // Clearing the text fires the watcher above, which hides the clear icon.
        binding.etAmount.setText("");
    }
}
