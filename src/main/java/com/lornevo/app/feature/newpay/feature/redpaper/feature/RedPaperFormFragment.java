/*
 * Collects the amount, count and greeting for one kind of red packet and creates that packet on
 * the server; the kind is one of three form ids taken from the fragment arguments. The form id
 * decides the layout, whether the typed amount is per packet or the total, and the mode that is
 * sent. A shared text watcher recomputes the total shown in tv_money on each edit. The confirm
 * click validates the input, converts amounts to fen, shows the host's progress dialog and posts
 * the create request. The returned id opens a payment dialog, and finishing payment there closes
 * the host, which must be RedPaperActivity.
 */
package com.lornevo.app.feature.newpay.feature.redpaper.feature;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.SimpleTextWatcher;
import com.lornevo.app.androidutils.page.BindingFragment;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.feature.newpay.dialog.PaperPacketDialog;
import com.lornevo.app.feature.newpay.feature.redpaper.RedPaperActivity;
import com.lornevo.app.feature.newpay.tools.MoneyInputFilter;
import com.lornevo.app.feature.newpay.tools.MoneyUtils;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PayInitRedPacketReq;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 发红包的表单：单聊红包（wallet_redpaper_p2p_fragment）、拼手气红包（_pin_，填总金额与个数）、
 * 普通红包（_single_，填单个金额与个数）。塞钱进红包：先创建红包，再在支付弹窗中输入支付密码
 */
public class RedPaperFormFragment extends BindingFragment<ViewDataBinding> {

    public static final int FORM_P2P = 1;
    public static final int FORM_PIN = 2;
    public static final int FORM_SINGLE = 3;

    private static final String KEY_FORM = "KEY_FORM";
    /**
     * 一次最多发的红包个数
     */
    private static final int MAX_NUM = 100;
    /**
     * 红包总额上限（元）
     */
    private static final BigDecimal MAX_TOTAL = new BigDecimal(20000);

    private EditText etMoney;
    private EditText etGift;
    /**
     * Null in the one-to-one layout, which has no count field; num() then treats the count as 1.
     */
    @Nullable
    private EditText etNum;
    private TextView tvMoney;

    public static RedPaperFormFragment newInstance(int form) {
        RedPaperFormFragment fragment = new RedPaperFormFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_FORM, form);
        fragment.setArguments(args);
        return fragment;
    }

    private int form() {
        return requireArguments().getInt(KEY_FORM);
    }

    @Override
    protected int getContentViewId() {
        int form = form();
        if (form == FORM_PIN) return R.layout.wallet_redpaper_pin_fragment;
        if (form == FORM_SINGLE) return R.layout.wallet_redpaper_single_fragment;
        return R.layout.wallet_redpaper_p2p_fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View root = binding.getRoot();
        etMoney = root.findViewById(R.id.et_money);
        etGift = root.findViewById(R.id.et_gift);
        // findViewById returns null when the current layout lacks the view, which is how etNum and
        // tvNumTip become optional.
        etNum = root.findViewById(R.id.et_num);
        tvMoney = root.findViewById(R.id.tv_money);
        TextView tvNumTip = root.findViewById(R.id.tv_numTip);
        if (tvNumTip != null) {
            tvNumTip.setText(String.format("一次最多发%d个红包", MAX_NUM));
        }
        etMoney.setFilters(new InputFilter[]{new MoneyInputFilter(etMoney)});
        // One watcher serves both fields because, in the normal form, the displayed total depends
        // on both amount and count.
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                BigDecimal total = total();
                // The display truncates to 2 decimals instead of rounding. For example, an amount
                // of 1.50 with count 3 in the normal form shows ¥4.50, and an invalid amount shows
                // ¥0.00.
                tvMoney.setText("¥" + (total == null ? "0.00" : total.setScale(2, RoundingMode.DOWN).toPlainString()));
            }
        };
        etMoney.addTextChangedListener(watcher);
        if (etNum != null) {
            etNum.addTextChangedListener(watcher);
        }
        root.findViewById(R.id.tv_ok).setOnClickListener(this::clickOk);
    }

    private int num() {
        // In forms with a count field, an empty or unparsable count, including one beyond int
        // range, gives 0; for example, "" gives 0 and "12" gives 12.
        if (etNum == null) return 1;
        try {
            return Integer.parseInt(etNum.getText().toString().trim());
        } catch (NumberFormatException e) {
            // clickOk rejects 0 as a missing count.
            return 0;
        }
    }

    /**
     * 填写的金额（元）：普通红包为单个金额，其他为总额；不合法时为 null
     */
    @Nullable
    private BigDecimal money() {
        // Goes through fen and back to yuan, so the value always has exactly two decimals; for
        // example, a fen string of "150" becomes 1.50.
        String fen = MoneyUtils.yuan2fen(etMoney.getText().toString().trim());
        return fen == null ? null : new BigDecimal(fen).movePointLeft(2);
    }

    /**
     * 红包总额（元）
     */
    @Nullable
    private BigDecimal total() {
        BigDecimal money = money();
        if (money == null) return null;
        // Only the normal form multiplies, and a negative count is clamped to 0. For example, 0.30
        // × 4 gives 1.20. The random-split and one-to-one forms return the typed amount unchanged.
        return form() == FORM_SINGLE ? money.multiply(new BigDecimal(Math.max(num(), 0))) : money;
    }

    private void clickOk(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        int num = num();
        BigDecimal money = money();
        BigDecimal total = total();
        // Checks run in a fixed order: count, then amount, then the minimum per packet, then the
        // maximum total.
        if (num < 1) {
            TioToast.showShort("请填写红包个数");
            return;
        }
        if (num > MAX_NUM) {
            TioToast.showShort(String.format("一次最多发%d个红包", MAX_NUM));
            return;
        }
        // signum rejects a zero amount. total is null exactly when money is, because total is
        // derived from money.
        if (money == null || total == null || money.signum() <= 0) {
            TioToast.showShort("请填写金额");
            return;
        }
        // 每个红包至少 0.01 元
        if (total.movePointRight(2).longValue() < num) {
            // Reached when the total in fen is below the count. For example, 0.05 over 6 packets
            // is 5 fen, less than 6, and is rejected, while 5 packets would pass. In the normal
            // form this cannot trigger once the single amount is positive.
            TioToast.showShort("单个红包金额不能少于0.01元");
            return;
        }
        // The limit is inclusive: a total of exactly 20000 passes.
        if (total.compareTo(MAX_TOTAL) > 0) {
            TioToast.showShort("红包总额不能超过" + MAX_TOTAL.toPlainString() + "元");
            return;
        }
        KeyboardUtils.hideSoftInput(requireActivity());
        String gift = etGift.getText().toString().trim();
        if (TextUtils.isEmpty(gift)) {
            // An empty greeting falls back to the field's hint, and to the fixed greeting only
            // when the field has no hint.
            gift = etGift.getHint() == null ? "恭喜发财，吉祥如意" : etGift.getHint().toString();
        }
        // toBigInteger drops any fraction, but the amounts come from whole fen, so no value is
        // lost here.
        String totalFen = total.movePointRight(2).toBigInteger().toString();
        // The normal form sends the per-packet amount as the single value; the other forms send
        // the total in both slots.
        String singleFen = form() == FORM_SINGLE ? money.movePointRight(2).toBigInteger().toString() : totalFen;
        // The random-split form sends mode 2; the normal and one-to-one forms both send 1.
        String mode = form() == FORM_PIN ? "2" : "1";
        // This cast requires the fragment to be hosted by RedPaperActivity, which supplies the
        // chat id and the progress dialog.
        RedPaperActivity act = (RedPaperActivity) requireActivity();
        act.showProgressDialog();
        new PayInitRedPacketReq(mode, act.getRedPaperVo().chatlinkid, String.valueOf(num), gift, totalFen, singleFen)
                .setCancelTag(this)
                .post(new TioCallback<Integer>() {
                    @Override
                    public void onTioSuccess(Integer redPacketId) {
                        act.dismissProgressDialog();
                        // The dialog receives the total in fen and the new packet id. Its finish
                        // listener closes both the dialog and the sending activity.
                        PaperPacketDialog dialog = new PaperPacketDialog(act, new PaperPacketDialog.DialogVo(totalFen, String.valueOf(redPacketId)));
                        dialog.setOnPayFinishListener(() -> {
                            dialog.dismiss();
                            act.finish();
                        });
                        dialog.show();
                    }

                    @Override
                    public void onTioError(String msg, BaseResp<Integer> resp) {
                        // The progress dialog is dismissed on both outcomes, so it never stays on
                        // screen after the request.
                        act.dismissProgressDialog();
                        TioToast.showShort(msg);
                    }
                });
    }
}
