package com.lornevo.app.feature.account.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableField;

import com.lornevo.app.androidutils.feature.browser.TioBrowserActivity;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.databinding.AccountProtocolViewBinding;
import com.lornevo.app.feature.account.TioWebUrl;
import com.lornevo.app.httpclient.preferences.HttpCache;

/**
 * “我已阅读并同意《用户协议》和《隐私政策》”：勾选框的状态在 isCheckbox 中，
 * 登录、注册前需勾选
 */
public class ProtocolView extends FrameLayout {

    public final ObservableField<Boolean> isCheckbox = new ObservableField<>(false);

    private AccountProtocolViewBinding binding;

    public ProtocolView(Context context) {
        this(context, null);
    }

    public ProtocolView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProtocolView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = AccountProtocolViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setData(this);
        binding.tvCheckBox.setSelected(Boolean.TRUE.equals(isCheckbox.get()));
    }

    /**
     * 用户协议
     */
    public void onClick_xieyi(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        TioBrowserActivity.start(getContext(), HttpCache.getResUrl(TioWebUrl.TIO_USER_PROTOCOL));
    }

    /**
     * 隐私政策
     */
    public void onClick_zhengce(View view) {
        if (!ClickUtils.isViewSingleClick(view)) return;
        TioBrowserActivity.start(getContext(), HttpCache.getResUrl(TioWebUrl.TIO_PRIVATE_POLICY));
    }

    /**
     * 勾选 / 取消勾选
     */
    public void onClick_tvCheckBox(View view) {
        boolean checked = !Boolean.TRUE.equals(isCheckbox.get());
        isCheckbox.set(checked);
        binding.tvCheckBox.setSelected(checked);
    }
}
