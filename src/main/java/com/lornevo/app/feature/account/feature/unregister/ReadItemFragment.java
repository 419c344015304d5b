/*
 * First unregister step: the agree label works as a checkbox through its selected state, and next
 * reports to UnregisterActivity.onReadAgreed only once that label is selected.
 */
package com.lornevo.app.feature.account.feature.unregister;

import android.os.Bundle;
import android.view.View;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingFragment;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.databinding.AccountUnregisterReaditemFragmentBinding;

/**
 * 注销账号第一步：阅读须知，勾选“我已阅读并同意”后才能下一步
 */
public class ReadItemFragment extends BindingFragment<AccountUnregisterReaditemFragmentBinding> {

    @Override
    protected int getContentViewId() {
        return R.layout.account_unregister_readitem_fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reset to unselected each time the view is created, so agreement has to be given again.
        binding.tvAgree.setSelected(false);
        // Each tap flips the selected state, which is the only agreement state kept.
        binding.tvAgree.setOnClickListener(v -> binding.tvAgree.setSelected(!binding.tvAgree.isSelected()));
        binding.btnNext.setOnClickListener(this::onClick_next);
    }

    private void onClick_next(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        // Without agreement a toast is shown and the step stays; the unchecked cast below requires
        // UnregisterActivity as the host.
        if (!binding.tvAgree.isSelected()) {
            TioToast.showShort("请先阅读并同意注销须知");
            return;
        }
        ((UnregisterActivity) requireActivity()).onReadAgreed();
    }
}
