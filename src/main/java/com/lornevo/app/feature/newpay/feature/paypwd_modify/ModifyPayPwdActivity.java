/*
 * Changes the payment password in three screens shown one after another in flContainer. First the
 * old password is checked with the server, then a new one is entered, then it is entered again.
 * Each screen is a PayPwdInputFragment that reports back through onPayPwdInput with its step
 * number, and that callback chooses the next screen. oldPwd and newPwd carry earlier answers from
 * one step to the next. The update request is sent only from the confirm step, and only after both
 * new entries match. Requests are tagged with this activity so onDestroy can cancel them.
 */
package com.lornevo.app.feature.newpay.feature.paypwd_modify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.databinding.WalletModifyPayPwdActivityBinding;
import com.lornevo.app.feature.newpay.feature.paypwd_setup.PayPwdInputFragment;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PayCheckPwdReq;
import com.lornevo.app.httpclient.model.request.PayUpdatePwdReq;

/**
 * 修改支付密码：验证原密码 -> 输入新密码 -> 再输入一次新密码
 */
public class ModifyPayPwdActivity extends BindingActivity<WalletModifyPayPwdActivityBinding> implements PayPwdInputFragment.Host {

    /**
     * Each fragment keeps its step number in its arguments and hands it back unchanged, so the
     * three values must differ. Any value other than STEP_VERIFY or STEP_NEW is treated as the
     * confirm step by both showStep and onPayPwdInput.
     */
    private static final int STEP_VERIFY = 1;
    private static final int STEP_NEW = 2;
    private static final int STEP_CONFIRM = 3;

    private String oldPwd;
    private String newPwd;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ModifyPayPwdActivity.class));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.wallet_modify_pay_pwd_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flow always begins with verification; the new-password screens appear only after the
        // server accepts the old password.
        showStep(STEP_VERIFY);
    }

    @Override
    protected void onDestroy() {
        // Cancels the requests that were given this activity through setCancelTag.
        TioHttpClient.cancel(this);
        super.onDestroy();
    }

    private void showStep(int step) {
        int layout;
        if (step == STEP_VERIFY) {
            layout = R.layout.wallet_verify_paypwd_fragment;
        } else if (step == STEP_NEW) {
            layout = R.layout.wallet_modify_pay_pwd_fragment_two;
        } else {
            layout = R.layout.wallet_modify_pay_pwd_fragment_three;
        }
        // Every step gets a new fragment through replaceFragment, so going back to STEP_NEW after
        // a mismatch shows a fresh input page.
        PayPwdInputFragment fragment = PayPwdInputFragment.newInstance(layout, step);
        fragment.setContainerId(binding.flContainer.getId());
        replaceFragment(fragment);
    }

    @Override
    public void onPayPwdInput(int step, String pwd) {
        if (step == STEP_VERIFY) {
            new PayCheckPwdReq(pwd).setCancelTag(this).post(new TioCallback<Void>() {
                @Override
                public void onTioSuccess(Void v) {
                    // oldPwd is stored only once the server accepts it, so the update request at
                    // the confirm step always sends a password that passed this check.
                    oldPwd = pwd;
                    showStep(STEP_NEW);
                }

                @Override
                public void onTioError(String msg, BaseResp<Void> resp) {
                    TioToast.showShort(msg);
                }
            });
        } else if (step == STEP_NEW) {
            newPwd = pwd;
            showStep(STEP_CONFIRM);
        } else {
            // When the two entries differ, newPwd is thrown away and the user returns to STEP_NEW.
            // oldPwd is kept, so the old password is not asked for again; for example, 111111 then
            // 111112 leads back to the new-password screen.
            if (!pwd.equals(newPwd)) {
                TioToast.showShort("两次输入的新密码不一致，请重新输入");
                newPwd = null;
                showStep(STEP_NEW);
                return;
            }
            new PayUpdatePwdReq(oldPwd, newPwd).setCancelTag(this).post(new TioCallback<Void>() {
                @Override
                public void onTioSuccess(Void v) {
                    TioToast.showShort("支付密码已修改");
                    finish();
                }

                @Override
                public void onTioError(String msg, BaseResp<Void> resp) {
                    TioToast.showShort(msg);
                }
            });
        }
    }
}
