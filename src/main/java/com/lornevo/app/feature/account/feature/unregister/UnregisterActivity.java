/*
 * Account deletion host: a ViewPager holds the two step fragments, and moving between them happens
 * in code through setCurrentItem. After the reading step, an account with a bound phone goes to
 * SMS verification, while others confirm with a password in UnregisterPwdDialog; both paths go
 * through UnregisterPresenter. On success, onUnregisterSuccess removes local traces of the account
 * and restarts at login. The current user is read once in onCreate and used for both the phone
 * check and the cleanup.
 */
package com.lornevo.app.feature.account.feature.unregister;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.databinding.AccountUnregisterActivityBinding;
import com.lornevo.app.db.dao.CurrUserTableCrud;
import com.lornevo.app.feature.account.data.AccountSP;
import com.lornevo.app.feature.account.data.LoginUserSP;
import com.lornevo.app.feature.account.feature.login.LoginActivity;
import com.lornevo.app.feature.account.mvp.unregister.UnregisterContract;
import com.lornevo.app.feature.account.mvp.unregister.UnregisterPresenter;
import com.lornevo.app.httpclient.model.response.UserCurrResp;
import com.lornevo.app.imclient.TioIMClient;

/**
 * 注销账号：不能滑动的 ViewPager 的两页，阅读须知（ReadItemFragment）-> 安全验证（VerifySafeFragment）；
 * 未绑定手机号的账号在须知之后输入登录密码验证
 */
public class UnregisterActivity extends BindingActivity<AccountUnregisterActivityBinding> implements UnregisterContract.View {

    /**
     * Page indexes into the steps array built in onCreate; they must match its order.
     */
    private static final int STEP_READ = 0;
    private static final int STEP_VERIFY = 1;

    private UnregisterPresenter presenter;
    private final ReadItemFragment readItemFragment = new ReadItemFragment();
    /**
     * Not final: instantiateItem replaces it with the instance the pager actually attaches, which
     * after recreation is the restored one rather than this new object.
     */
    private VerifySafeFragment verifySafeFragment = new VerifySafeFragment();
    /**
     * Read once in onCreate; later changes to the stored user are not seen here.
     */
    private UserCurrResp curr;

    public static void start(Context context) {
        Intent intent = new Intent(context, UnregisterActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.account_unregister_activity;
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
        curr = CurrUserTableCrud.curr();
        presenter = new UnregisterPresenter(this);
        Fragment[] steps = {readItemFragment, verifySafeFragment};
        // The limit equals the page count, so neither page is torn down when switching between
        // them.
        binding.viewPager.setOffscreenPageLimit(steps.length);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the other
        // is kept but held below resumed.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return steps[position];
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // super returns a fragment the manager already holds when one was restored, so the
                // field is updated to it and timer callbacks reach the instance on screen.
                Object item = super.instantiateItem(container, position);
                if (item instanceof VerifySafeFragment) {
                    verifySafeFragment = (VerifySafeFragment) item;
                }
                return item;
            }

            @Override
            public int getCount() {
                return steps.length;
            }
        });
        // Always starts on the reading step.
        binding.viewPager.setCurrentItem(STEP_READ);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * 安全验证时返回到须知
     */
    @Override
    public void onBackPressed() {
        // Back on the verify step goes to the reading step; back on the reading step closes the
        // page.
        if (binding.viewPager.getCurrentItem() == STEP_VERIFY) {
            binding.viewPager.setCurrentItem(STEP_READ);
            return;
        }
        super.onBackPressed();
    }

    /**
     * 账号绑定的手机号，未绑定时为 null
     */
    public String getBoundPhone() {
        // Null when there is no current user, when isBindPhone is false, or when phone is empty;
        // for example, a user marked as bound but with phone "" counts as unbound.
        if (curr == null || !curr.isBindPhone() || TextUtils.isEmpty(curr.phone)) {
            return null;
        }
        return curr.phone;
    }

    /**
     * 已阅读并同意须知：有手机号时去短信验证，没有时输入登录密码
     */
    public void onReadAgreed() {
        if (getBoundPhone() != null) {
            binding.viewPager.setCurrentItem(STEP_VERIFY);
        } else {
            // The dialog callback passes the entered password to the presenter; no page change
            // happens on this path.
            new UnregisterPwdDialog(pwd -> presenter.unregisterByPwd(this, pwd)).show_cancelable(this);
        }
    }

    public void reqSendSms() {
        // Always uses the bound phone, so the user never types a number for this step.
        presenter.reqSendSms(this, getBoundPhone());
    }

    public void unregisterByCode(String code) {
        presenter.unregisterByCode(this, code);
    }

    @Override
    public void onCodeTimerRunning(int sec) {
        // Goes to whichever verify instance instantiateItem last recorded.
        verifySafeFragment.onCodeTimerRunning(sec);
    }

    @Override
    public void onCodeTimerStop() {
        verifySafeFragment.onCodeTimerStop();
    }

    /**
     * 账号已不存在：断开 IM，删除本地的当前用户与登录记录，回到登录页
     */
    @Override
    public void onUnregisterSuccess() {
        // Closes the IM connection before any local data is removed.
        TioIMClient.getInstance().close();
        if (curr != null) {
            LoginUserSP.remove(curr);
            String loginName = AccountSP.getLoginName();
            // Clears the remembered login name only when it matches the account's phone, tiono,
            // email or loginname; for example, a name equal to curr.email is cleared, while
            // another account's name is kept.
            if (loginName != null && (loginName.equals(curr.phone) || loginName.equals(curr.tiono)
                    || loginName.equals(curr.email) || loginName.equals(curr.loginname))) {
                AccountSP.putLoginName(null);
            }
        }
        // Deletes the stored current user even when curr was null.
        CurrUserTableCrud.delete();
        // Closes every activity, then opens login from the application context.
        ActivityUtils.finishAllActivities();
        LoginActivity.start(getApplicationContext());
    }
}
