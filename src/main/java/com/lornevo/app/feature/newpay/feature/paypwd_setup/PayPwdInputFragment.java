/*
 * One password-entry screen, reused for every step of setting, confirming or verifying a payment
 * password. newInstance stores the layout and step in the arguments, so the host activity chooses
 * which page appears. When PayPwdEditText reports a finished entry, the fragment hides the
 * keyboard and schedules the field to be cleared. It then passes the step and password to the
 * activity if that activity implements Host.
 */
package com.lornevo.app.feature.newpay.feature.paypwd_setup;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingFragment;
import com.lornevo.app.androidutils.widget.edittext.PayPwdEditText;

/**
 * 支付密码的一步（设置、确认、验证原密码……）：页面是 wallet_*_pay_pwd_fragment_* 之一，
 * 都有 statusBar、titleBar、tvTip 与 payPwdEditText；输满 6 位交给宿主（Host）
 */
public class PayPwdInputFragment extends BindingFragment<ViewDataBinding> {

    private static final String KEY_LAYOUT = "KEY_LAYOUT";
    private static final String KEY_STEP = "KEY_STEP";

    /**
     * 宿主页面接收每一步输入的密码
     */
    public interface Host {
        void onPayPwdInput(int step, String pwd);
    }

    /**
     * The layout and step live in the arguments Bundle rather than in fields, so getContentViewId
     * and getStep read them back from there.
     */
    public static PayPwdInputFragment newInstance(@LayoutRes int layoutId, int step) {
        PayPwdInputFragment fragment = new PayPwdInputFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_LAYOUT, layoutId);
        args.putInt(KEY_STEP, step);
        fragment.setArguments(args);
        return fragment;
    }

    public int getStep() {
        return requireArguments().getInt(KEY_STEP);
    }

    @Override
    protected int getContentViewId() {
        return requireArguments().getInt(KEY_LAYOUT);
    }

    @Override
    protected View statusBar_holder() {
        return binding.getRoot().findViewById(R.id.statusBar);
    }

    @Override
    protected Integer statusBar_color() {
        return Color.WHITE;
    }

    @Override
    protected Boolean statusBar_lightMode() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each layout has its own generated binding class, so the field is found by id rather than
        // through binding. Every layout passed to newInstance must contain payPwdEditText, and
        // statusBar_holder needs statusBar as well.
        PayPwdEditText editText = binding.getRoot().findViewById(R.id.payPwdEditText);
        editText.setOnTextFinishListener(pwd -> {
            KeyboardUtils.hideSoftInput(editText);
            // 清空放到输入事件之后，回到这一步时可重新输入
            editText.post(editText::clearText);
            // If the activity does not implement Host, the finished entry is dropped and nothing
            // else happens.
            if (getActivity() instanceof Host) {
                ((Host) getActivity()).onPayPwdInput(getStep(), pwd);
            }
        });
    }
}
