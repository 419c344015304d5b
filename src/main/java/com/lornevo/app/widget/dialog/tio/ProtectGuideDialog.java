package com.lornevo.app.widget.dialog.tio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.lornevo.app.R;
import com.lornevo.app.TioApplication;
import com.lornevo.app.preferences.TioPreferences;
import com.lornevo.app.widget.dialog.base.BaseDialog;

/**
 * 首次启动时的隐私保护指引：同意后记住选择并继续启动，不同意则退出应用
 */
public class ProtectGuideDialog extends BaseDialog {

    public interface OnAgreeListener {
        void onAgree();
    }

    private final OnAgreeListener onAgreeListener;

    public ProtectGuideDialog(@NonNull Context context, @NonNull OnAgreeListener onAgreeListener) {
        super(context);
        this.onAgreeListener = onAgreeListener;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.tio_protect_guide_dialog, null);
        setContentView(view);
        findViewById(R.id.tv_positiveBtn).setOnClickListener(v -> agree());
        findViewById(R.id.tv_negativeBtn).setOnClickListener(v -> refuse());
    }

    /**
     * 已同意过则直接继续，否则弹出指引
     */
    public void checkConfirm() {
        if (TioPreferences.getAgreeProtectGuide()) {
            onAgreeListener.onAgree();
        } else {
            show();
        }
    }

    private void agree() {
        TioPreferences.saveAgreeProtectGuide(true);
        TioApplication.agreeMapPrivacy(getContext());
        dismiss();
        onAgreeListener.onAgree();
    }

    /**
     * 不同意：关闭弹窗并结束应用的全部页面
     */
    private void refuse() {
        dismiss();
        Activity activity = findActivity(getContext());
        if (activity != null) {
            activity.finishAffinity();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
