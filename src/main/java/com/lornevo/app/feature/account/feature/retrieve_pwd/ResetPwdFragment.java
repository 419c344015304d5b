/*
 * Last step of password recovery: two password fields are bound through setData, and the done
 * button passes both to RetrievePwdActivity.resetPwd unchanged. This fragment compares nothing
 * itself.
 */
package com.lornevo.app.feature.account.feature.retrieve_pwd;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingFragment;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.databinding.AccountRetrievePwdResetPwdFragmentBinding;

/**
 * 找回密码第三步：输入两次新密码
 */
public class ResetPwdFragment extends BindingFragment<AccountRetrievePwdResetPwdFragmentBinding> {

    /**
     * New password and its repeat; both start empty, and whether they match is not checked here.
     */
    public final ObservableField<String> txt_pwd = new ObservableField<>("");
    public final ObservableField<String> txt_pwd2 = new ObservableField<>("");

    @Override
    protected int getContentViewId() {
        return R.layout.account_retrieve_pwd_reset_pwd_fragment;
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
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout reads both fields and onClick_ok through this fragment.
        binding.setData(this);
    }

    /**
     * 完成：设置新密码
     */
    public void onClick_ok(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        // Keyboard is hidden, then the unchecked cast below requires RetrievePwdActivity as the
        // host.
        KeyboardUtils.hideSoftInput(requireActivity());
        ((RetrievePwdActivity) requireActivity()).resetPwd(txt_pwd.get(), txt_pwd2.get());
    }
}
