/*
 * Final step of the phone change: once created, it reads the new number from the hosting
 * PhoneModifyActivity and shows it masked through AccountActivity.maskPhone inside the tip text.
 * The done button only closes the page.
 */
package com.lornevo.app.feature.account.feature.phone_modify.step3;

import android.os.Bundle;
import android.view.View;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingFragment;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.databinding.AccountModifyPhoneOkFragmentBinding;
import com.lornevo.app.feature.account.feature.account.AccountActivity;
import com.lornevo.app.feature.account.feature.phone_modify.PhoneModifyActivity;

/**
 * 修改手机号第三步：修改成功，显示新手机号
 */
public class ModifyPhoneOkFragment extends BindingFragment<AccountModifyPhoneOkFragmentBinding> {

    @Override
    protected int getContentViewId() {
        return R.layout.account_modify_phone_ok_fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setData(this);
        // The host must be PhoneModifyActivity; if getNewPhone returns null, the tip keeps the
        // text that the layout defines.
        showNewPhone(((PhoneModifyActivity) requireActivity()).getNewPhone());
    }

    public void showNewPhone(String phone) {
        if (binding != null && phone != null) {
            // The number is masked before display, so the full new phone never appears on this
            // page.
            binding.tvTip2.setText("新手机号：" + AccountActivity.maskPhone(phone) + "，以后请用新手机号登录");
        }
    }

    /**
     * 完成
     */
    public void onClick_ok(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        // Passing the single-click check is the only condition for closing.
        finish();
    }
}
