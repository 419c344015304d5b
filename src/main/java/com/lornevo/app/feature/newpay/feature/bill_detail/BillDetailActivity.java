/*
 * Shows one wallet bill that is passed in whole as a serializable intent extra. onCreate reads it
 * back and closes the page if it is missing. It fills the amount views directly, and fills the
 * type, status, time and serial number through observable fields that the layout reads after
 * binding.setData(this). Red packet bills with a business id get a row that opens
 * PaperDetailActivity for that id.
 */
package com.lornevo.app.feature.newpay.feature.bill_detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingLightActivity;
import com.lornevo.app.databinding.WalletBillDetailActivityBinding;
import com.lornevo.app.feature.newpay.feature.paperdetail.PaperDetailActivity;
import com.lornevo.app.feature.newpay.tools.MoneyUtils;
import com.lornevo.app.httpclient.model.response.PayGetWalletItemsResp;

/**
 * 一条账单的详情：金额、类型、状态、时间、单号与说明；红包账单可去看红包详情
 */
public class BillDetailActivity extends BindingLightActivity<WalletBillDetailActivityBinding> {

    private static final String KEY_BILL = "KEY_BILL";
    /**
     * 红包账单的类型
     */
    private static final int MODE_RED_PAPER = 3;

    public final ObservableField<String> type = new ObservableField<>("");
    public final ObservableField<String> status = new ObservableField<>("");
    public final ObservableField<String> time = new ObservableField<>("");
    public final ObservableField<String> serialNumber = new ObservableField<>("");

    /**
     * The bean is carried whole in the intent and read back with getSerializableExtra.
     */
    public static void start(Context context, PayGetWalletItemsResp.ListBean bill) {
        Intent intent = new Intent(context, BillDetailActivity.class);
        intent.putExtra(KEY_BILL, bill);
        context.startActivity(intent);
    }

    private PayGetWalletItemsResp.ListBean getBill() {
        return (PayGetWalletItemsResp.ListBean) getIntent().getSerializableExtra(KEY_BILL);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.wallet_bill_detail_activity;
    }

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setData(this);
        PayGetWalletItemsResp.ListBean bill = getBill();
        // Opening without the extra ends the page before any field is touched.
        if (bill == null) {
            finish();
            return;
        }
        // Uses the same income rule and colors as the bill list: a coinflag of "1" means income,
        // shown in red with a plus sign; anything else is an expense.
        boolean income = "1".equals(bill.coinflag);
        String yuan = MoneyUtils.fen2yuan(bill.cny);
        binding.detailTip.setText(income ? "入账金额（元）" : "出账金额（元）");
        binding.tvMoney.setText((income ? "+" : "-") + (yuan == null ? "0.00" : yuan));
        binding.tvMoney.setTextColor(Color.parseColor(income ? "#F04D4D" : "#333333"));
        // typeName maps the numeric mode to a label, and the serial number shown is the bill id.
        type.set(typeName(bill.mode));
        status.set(bill.statustext);
        time.set(bill.bizcreattime);
        serialNumber.set(bill.id);
        // The remark is shown when present; otherwise the bill title is shown.
        binding.tvDesc.setText(TextUtils.isEmpty(bill.remark) ? bill.title : bill.remark);
        // The row needs both the red packet mode and a bizid, because the detail page looks the
        // packet up by that id. The click listener is set even when the row is hidden.
        boolean isRedPaper = bill.mode == MODE_RED_PAPER && !TextUtils.isEmpty(bill.bizid);
        binding.redDetailRl.setVisibility(isRedPaper ? View.VISIBLE : View.GONE);
        binding.redDetailRl.setOnClickListener(v -> PaperDetailActivity.start(this, bill.bizid));
    }

    /**
     * Modes 1, 2, 3, 5 and 6 have labels; any other value, such as 4, shows 其他.
     */
    private static String typeName(int mode) {
        switch (mode) {
            case 1:
                return "充值";
            case 2:
                return "提现";
            case MODE_RED_PAPER:
                return "红包";
            case 5:
                return "转账";
            case 6:
                return "消费";
            default:
                return "其他";
        }
    }
}
