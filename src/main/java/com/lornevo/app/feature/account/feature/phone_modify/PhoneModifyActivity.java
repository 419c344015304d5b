/*
 * Runs the phone-change flow on a three-page ViewPager and owns the state the pages share: the old
 * phone read from the current user, and the new phone once bound. The step fragments call the
 * public step methods, which forward to PhoneModifyPresenter with the right number. The presenter
 * answers through the View callbacks, which move the pager, route countdown ticks to the visible
 * step and update stored login names. Without a bound phone the page closes before the presenter
 * or pager are set up.
 */
package com.lornevo.app.feature.account.feature.phone_modify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.databinding.AccountModifyActivityBinding;
import com.lornevo.app.db.dao.CurrUserTableCrud;
import com.lornevo.app.feature.account.data.AccountSP;
import com.lornevo.app.feature.account.data.LoginUserSP;
import com.lornevo.app.feature.account.feature.phone_modify.step1.ConfirmOldPhoneFragment;
import com.lornevo.app.feature.account.feature.phone_modify.step2.BindNewPhoneFragment;
import com.lornevo.app.feature.account.feature.phone_modify.step3.ModifyPhoneOkFragment;
import com.lornevo.app.feature.account.mvp.phone_modify.PhoneModifyContract;
import com.lornevo.app.feature.account.mvp.phone_modify.PhoneModifyPresenter;
import com.lornevo.app.httpclient.model.response.UserCurrResp;

/**
 * 修改手机号：三个步骤是不能滑动的 ViewPager 的三页，
 * 验证原手机号（ConfirmOldPhoneFragment）-> 绑定新手机号（BindNewPhoneFragment）-> 修改成功（ModifyPhoneOkFragment）
 */
public class PhoneModifyActivity extends BindingActivity<AccountModifyActivityBinding> implements PhoneModifyContract.View {

    /**
     * Pager positions of the three steps, matching the order of the steps array.
     */
    private static final int STEP_CONFIRM_OLD = 0;
    private static final int STEP_BIND_NEW = 1;
    private static final int STEP_OK = 2;

    private PhoneModifyPresenter presenter;
    /**
     * Replaced in instantiateItem by the instances the pager actually attaches, so the View
     * callbacks reach the fragments on screen.
     */
    private ConfirmOldPhoneFragment confirmOldPhoneFragment = new ConfirmOldPhoneFragment();
    private BindNewPhoneFragment bindNewPhoneFragment = new BindNewPhoneFragment();
    private ModifyPhoneOkFragment modifyPhoneOkFragment = new ModifyPhoneOkFragment();
    /**
     * 账号当前绑定的手机号
     */
    private String oldPhone;
    /**
     * 绑定成功的新手机号
     */
    private String newPhone;

    public static void start(Context context) {
        Intent intent = new Intent(context, PhoneModifyActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.account_modify_activity;
    }

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected Integer statusBar_color() {
        return Color.parseColor("#ffffff");
    }

    @Override
    protected Boolean statusBar_lightMode() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserCurrResp curr = CurrUserTableCrud.curr();
        oldPhone = curr == null ? null : curr.phone;
        // Ending here leaves presenter null, which is why onDestroy checks it. Past this point
        // oldPhone is non-empty, which onBindNewPhoneSuccess relies on when it calls equals on it.
        if (oldPhone == null || oldPhone.isEmpty()) {
            TioToast.showShort("当前账号未绑定手机号");
            finish();
            return;
        }
        presenter = new PhoneModifyPresenter(this);
        Fragment[] steps = {confirmOldPhoneFragment, bindNewPhoneFragment, modifyPhoneOkFragment};
        // Keeps all three pages created, so timer and success callbacks can reach a fragment that
        // is not on screen.
        binding.viewPager.setOffscreenPageLimit(steps.length);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return steps[position];
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // super.instantiateItem may hand back a fragment the FragmentManager already holds
                // for this position, for example after recreation, instead of the one from
                // getItem, so the fields are updated to it.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                if (position == STEP_CONFIRM_OLD) {
                    confirmOldPhoneFragment = (ConfirmOldPhoneFragment) fragment;
                } else if (position == STEP_BIND_NEW) {
                    bindNewPhoneFragment = (BindNewPhoneFragment) fragment;
                } else if (position == STEP_OK) {
                    modifyPhoneOkFragment = (ModifyPhoneOkFragment) fragment;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return steps.length;
            }
        });
        binding.viewPager.setCurrentItem(STEP_CONFIRM_OLD);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * 第二步时返回到第一步（原手机号已验证过，可直接再到第二步）
     */
    @Override
    public void onBackPressed() {
        // Backing out of step two stops the countdown and returns to step one; on step one or the
        // final step the page closes normally.
        if (binding.viewPager.getCurrentItem() == STEP_BIND_NEW) {
            presenter.stopCodeTimer();
            binding.viewPager.setCurrentItem(STEP_CONFIRM_OLD);
            return;
        }
        super.onBackPressed();
    }

    public String getOldPhone() {
        return oldPhone;
    }

    public String getNewPhone() {
        return newPhone;
    }

    // ====================================================================================
    // 各步骤的操作
    // ====================================================================================

    public void reqOldPhoneCode() {
        presenter.reqOldPhoneCode(this, oldPhone);
    }

    public void checkOldPhone(String code) {
        presenter.checkOldPhone(this, oldPhone, code);
    }

    public void reqNewPhoneCode(String phone) {
        presenter.reqNewPhoneCode(this, phone);
    }

    public void bindNewPhone(String phone, String code, String pwd) {
        presenter.bindNewPhone(this, phone, code, pwd);
    }

    // ====================================================================================
    // PhoneModifyContract.View
    // ====================================================================================

    @Override
    public void onCodeTimerRunning(int sec) {
        // Ticks go to the fragment whose step is showing: step one gets the old-phone countdown,
        // and any other page sends them to the new-phone fragment.
        if (binding.viewPager.getCurrentItem() == STEP_CONFIRM_OLD) {
            confirmOldPhoneFragment.onCodeTimerRunning(sec);
        } else {
            bindNewPhoneFragment.onCodeTimerRunning(sec);
        }
    }

    @Override
    public void onCodeTimerStop() {
        // Both fragments are reset, because the countdown may have been started from either step.
        confirmOldPhoneFragment.onCodeTimerStop();
        bindNewPhoneFragment.onCodeTimerStop();
    }

    @Override
    public void onCheckOldPhoneSuccess() {
        binding.viewPager.setCurrentItem(STEP_BIND_NEW);
    }

    @Override
    public void onBindNewPhoneSuccess(String phone) {
        newPhone = phone;
        // 以原手机号登录的记录改为新手机号
        if (oldPhone.equals(AccountSP.getLoginName())) {
            AccountSP.putLoginName(phone);
        }
        // Entries in the saved login user list that use the old number are renamed as well.
        LoginUserSP.replaceLoginName(oldPhone, phone);
        // The new number is handed to the final step before the pager moves to it.
        modifyPhoneOkFragment.showNewPhone(phone);
        binding.viewPager.setCurrentItem(STEP_OK);
    }
}
