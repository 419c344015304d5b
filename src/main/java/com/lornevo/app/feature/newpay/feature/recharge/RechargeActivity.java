/*
 * Recharge screen: the user picks an amount from a grid or types one, picks a payment method from
 * those enabled in app config, and taps recharge. Presenter.init calls back resetUI, which builds
 * all the views. clickRecharge then checks the amount in yuan: it must be above zero, within the
 * configured minimum and maximum, and a method must be chosen. It then hands off to the presenter.
 * Alipay and WeChat go straight to order creation. Bank card first opens a card picker, stores the
 * chosen card id on the presenter, and then asks for the payment password.
 */
package com.lornevo.app.feature.newpay.feature.recharge;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.SimpleTextWatcher;
import com.lornevo.app.androidutils.page.BindingLightActivity;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.databinding.WalletRechargeActivityBinding;
import com.lornevo.app.feature.newpay.constant.PayConstant;
import com.lornevo.app.feature.newpay.dialog.ChooseBankCardDialog;
import com.lornevo.app.feature.newpay.feature.recharge.adapter.RechargeMoneyAdapter;
import com.lornevo.app.feature.newpay.feature.recharge.bean.RechargePayTypeBean;
import com.lornevo.app.feature.newpay.feature.recharge.bean.RechargetMoneyModel;
import com.lornevo.app.feature.newpay.feature.recharge.dialog.RechargePayTypeAdapter;
import com.lornevo.app.feature.newpay.feature.recharge.mvp.Contract;
import com.lornevo.app.feature.newpay.feature.recharge.mvp.Presenter;
import com.lornevo.app.feature.newpay.tools.MoneyInputFilter;
import com.lornevo.app.feature.newpay.tools.MoneyUtils;
import com.lornevo.app.httpclient.model.response.AppConfigResp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 充值：选金额（或自定义），选支付方式（支付宝、微信、银行卡，按配置开关显示），立即充值
 */
public class RechargeActivity extends BindingLightActivity<WalletRechargeActivityBinding> implements Contract.View {

    /**
     * 金额格子，10000 为"自定义"
     */
    private static final int[] MONEY_OPTIONS = {10, 20, 50, 100, 200, 10000};
    /**
     * Compared with the money of the tapped cell. A cell with this value empties the field for
     * free typing instead of writing 10000 into it.
     */
    private static final int MONEY_CUSTOM = 10000;

    private Presenter presenter;
    private RechargeMoneyAdapter moneyAdapter;
    private RechargePayTypeAdapter payTypeAdapter;
    private final List<RechargePayTypeBean> payTypes = new ArrayList<>();
    /**
     * Null until a payment method row is tapped; clickRecharge stops with a prompt while it is
     * still null.
     */
    private PayConstant.PAYTYPE selectPayType;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, RechargeActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.wallet_recharge_activity;
    }

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected Integer background_color() {
        return Color.parseColor("#F8F8F8");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setData(this);
        presenter = new Presenter(this);
        // init calls resetUI, so all the view setup below runs from inside the presenter's init.
        presenter.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void resetUI() {
        // 支付方式用下方的列表选择
        binding.tvAliChecked.setVisibility(View.GONE);
        binding.tvWxChecked.setVisibility(View.GONE);
        binding.tvBankcardChecked.setVisibility(View.GONE);

        // Three columns, so the six entries of MONEY_OPTIONS form two rows.
        binding.moneyRecy.setLayoutManager(new GridLayoutManager(this, 3));
        moneyAdapter = new RechargeMoneyAdapter(this);
        List<RechargetMoneyModel> moneys = new ArrayList<>();
        for (int m : MONEY_OPTIONS) {
            RechargetMoneyModel model = new RechargetMoneyModel();
            model.money = m;
            moneys.add(model);
        }
        moneyAdapter.setNewData(moneys);
        moneyAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Single selection: every cell is unmarked before the tapped one is marked, then the
            // whole grid redraws.
            for (RechargetMoneyModel m : moneyAdapter.getData()) {
                m.isSelect = false;
            }
            RechargetMoneyModel item = moneyAdapter.getData().get(position);
            item.isSelect = true;
            moneyAdapter.notifyDataSetChanged();
            // The custom cell empties the field and opens the keyboard. A fixed cell writes its
            // value as plain yuan text, for example 50 becomes "50", and puts the cursor at the
            // end.
            if (item.money == MONEY_CUSTOM) {
                binding.etAmount.setText("");
                KeyboardUtils.showSoftInput(binding.etAmount);
            } else {
                binding.etAmount.setText(String.valueOf(item.money));
                binding.etAmount.setSelection(binding.etAmount.length());
            }
        });
        binding.moneyRecy.setAdapter(moneyAdapter);

        binding.ivClear.setVisibility(View.GONE);
        binding.ivClear.setOnClickListener(v -> binding.etAmount.setText(""));
        // MoneyInputFilter is given the field itself and restricts what text the field accepts.
        binding.etAmount.setFilters(new InputFilter[]{new MoneyInputFilter(binding.etAmount)});
        binding.etAmount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // The clear button is shown only while the field has text.
                binding.ivClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });

        payTypeAdapter = new RechargePayTypeAdapter(binding.rechargePayTypeRecycleview);
        // resetUI rebuilds the method list from config, so the list is emptied first to avoid
        // duplicate rows.
        payTypes.clear();
        AppConfigResp.AppconfigBean config = AppConfigUtils.getInstance().getAppconfigBean();
        // A method is listed only when its config flag is exactly "1". If all three flags are off,
        // the list is empty, selectPayType stays null, and every recharge stops at the method
        // check.
        if ("1".equals(config.ali_pay_open)) {
            payTypes.add(payType(R.drawable.ic_pay_type_alipay, "支付宝", PayConstant.PAYTYPE.ALIPAY));
        }
        if ("1".equals(config.wx_pay_open)) {
            payTypes.add(payType(R.drawable.ic_pay_type_wechat, "微信", PayConstant.PAYTYPE.WECHATPAY));
        }
        if ("1".equals(config.bank_card_pay_open)) {
            payTypes.add(payType(R.drawable.ic_pay_type_bankcard, "银行卡", PayConstant.PAYTYPE.BACKCARD));
        }
        payTypeAdapter.setNewData(payTypes);
        payTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (RechargePayTypeBean bean : payTypes) {
                bean.setState(false);
            }
            RechargePayTypeBean item = payTypes.get(position);
            item.setState(true);
            selectPayType = item.getPaytype();
            payTypeAdapter.notifyDataSetChanged();
        });
        binding.tvRecharge.setOnClickListener(this::clickRecharge);
    }

    private RechargePayTypeBean payType(int icon, String title, PayConstant.PAYTYPE type) {
        RechargePayTypeBean bean = new RechargePayTypeBean();
        bean.setIcon(icon);
        bean.setTitle(title);
        bean.setPaytype(type);
        // A new row starts checked only if it matches selectPayType. On the first build that is
        // null, so no row is checked.
        bean.setState(selectPayType == type);
        return bean;
    }

    @Override
    public void hideSoftInput() {
        KeyboardUtils.hideSoftInput(this);
    }

    private void clickRecharge(View view) {
        // Returns early unless ClickUtils counts this tap as a single click on the view.
        if (!ClickUtils.isViewSingleClick(view)) return;
        String yuan = binding.etAmount.getText() == null ? "" : binding.etAmount.getText().toString().trim();
        // A null conversion result, or a fen value of zero or less, is reported as a missing
        // amount.
        String fen = MoneyUtils.yuan2fen(yuan);
        if (fen == null || Long.parseLong(fen) <= 0) {
            TioToast.showLongGallery("请填写金额", Gravity.CENTER);
            return;
        }
        AppConfigResp.AppconfigBean config = AppConfigUtils.getInstance().getAppconfigBean();
        // Limits are compared in yuan as BigDecimal, so exact decimal text is used; for example
        // "100.5" against a maximum of "100" gives compareTo > 0 and is rejected.
        BigDecimal amount = new BigDecimal(yuan);
        // Both limits are read from the wx_wallet_recharge keys and apply whatever method is
        // chosen. An empty or non-numeric value turns into null, and that bound is then skipped.
        BigDecimal min = yuanConfig(config.wx_wallet_recharge_min_amount);
        BigDecimal max = yuanConfig(config.wx_wallet_recharge_max_amount);
        if (min != null && amount.compareTo(min) < 0) {
            TioToast.showLongGallery("单笔最低充值" + min.toPlainString() + "元", Gravity.CENTER);
            return;
        }
        if (max != null && amount.compareTo(max) > 0) {
            TioToast.showLongGallery("单笔最高充值" + max.toPlainString() + "元", Gravity.CENTER);
            return;
        }
        // The method is checked after the amount, so an empty amount is reported first.
        if (selectPayType == null) {
            TioToast.showLongGallery("请选择支付方式", Gravity.CENTER);
            return;
        }
        switch (selectPayType) {
            case ALIPAY:
                // PAYTYPE_RECHARGE marks the order as a wallet top-up rather than a VIP purchase.
                presenter.aliRecharge(yuan, Presenter.PAYTYPE_RECHARGE);
                break;
            case WECHATPAY:
                presenter.weChatRecharge(yuan, Presenter.PAYTYPE_RECHARGE);
                break;
            case BACKCARD:
                chooseCard(yuan);
                break;
            default:
                break;
        }
    }

    /**
     * 银行卡充值：先选卡，再输支付密码
     */
    private void chooseCard(String yuan) {
        // The keyboard is hidden before the card dialog opens.
        hideSoftInput();
        ChooseBankCardDialog dialog = new ChooseBankCardDialog(this, false);
        dialog.setOnItemClickListener((adapter, view, position) -> {
            ChooseBankCardDialog.CardModel item = adapter.getData().get(position);
            // Taps on rows that are not cards do nothing and leave the dialog open.
            if (item.getItemType() != ChooseBankCardDialog.CardModel.TYPE_CARD) return;
            dialog.dismiss();
            // bankno must be set before showRechargeDialog, because the password callback reads it
            // from the presenter when placing the card order.
            presenter.setBankno(item.cardItem.originData.id);
            presenter.showRechargeDialog(yuan);
        });
        dialog.show();
    }

    /**
     * Parses a yuan limit from config and returns null for empty or non-numeric text, so the
     * caller skips that bound. Spaces around the value are trimmed, for example " 500 " gives 500.
     */
    private static BigDecimal yuanConfig(String value) {
        if (TextUtils.isEmpty(value)) return null;
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
