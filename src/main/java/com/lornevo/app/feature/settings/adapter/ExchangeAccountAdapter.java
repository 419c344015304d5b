/*
 * Binds each saved login (LoginUserModelData) to a row that shows its login name. It shows the
 * "current account" label only on the entry whose name equals the login name stored in AccountSP.
 * The activity reference is used only to read the label string.
 */
package com.lornevo.app.feature.settings.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.feature.account.data.AccountSP;
import com.lornevo.app.feature.settings.ExchangeAccountActivity;
import com.lornevo.app.feature.settings.model.LoginUserModel;

/**
 * 登录过的账号：登录名，当前登录的账号标上“当前账号”
 */
public class ExchangeAccountAdapter extends BaseQuickAdapter<LoginUserModel.LoginUserModelData, BaseViewHolder> {

    /**
     * Used only for getString when binding the label.
     */
    private final ExchangeAccountActivity activity;

    public ExchangeAccountAdapter(ExchangeAccountActivity activity) {
        super(R.layout.adapter_exchange_account);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginUserModel.LoginUserModelData item) {
        helper.setText(R.id.exchange_account_name, item.phone);
        // The emptiness check matters because TextUtils.equals treats two nulls as equal. Without
        // it, a blank entry would be marked current whenever no login name is stored.
        boolean current = !TextUtils.isEmpty(item.phone) && TextUtils.equals(item.phone, AccountSP.getLoginName());
        // The text is set on every bind and the visibility is set separately, so a recycled row
        // that was once current loses the label.
        helper.setText(R.id.exchange_account_current, activity.getString(R.string.settings_current_account));
        helper.getView(R.id.exchange_account_current).setVisibility(current ? View.VISIBLE : View.GONE);
    }
}
