/*
 * Fixed-width dialog for a claimable red packet. It shows the sender's avatar and name and the
 * blessing, and hands a tap on the open button to OnRedPaperListener. The details link appears
 * only for packets the user sent; it dismisses the dialog and opens PaperDetailActivity by
 * serialNumber.
 */
package com.lornevo.app.feature.newpay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.androidutils.widget.dialog2.BaseBindingDialog;
import com.lornevo.app.androidutils.widget.dialog2.BaseDialog;
import com.lornevo.app.databinding.WalletRedpaperDialogBinding;
import com.lornevo.app.feature.newpay.feature.paperdetail.PaperDetailActivity;

/**
 * 可领取的红包：发红包的人、祝福语和"開"按钮；点"開"交给 OnRedPaperListener 去领取，
 * 领取的结果由监听者处理并关闭弹窗
 */
public class RedPaperDialog extends BaseBindingDialog<WalletRedpaperDialogBinding> {

    private final RedPaperVo vo;
    private OnRedPaperListener onRedPaperListener;

    public RedPaperDialog(Context context, RedPaperVo vo) {
        super(context);
        this.vo = vo;
    }

    /**
     * 为 null 时清除监听
     */
    public void setOnRedPaperListener(OnRedPaperListener listener) {
        this.onRedPaperListener = listener;
    }

    @Override
    public BaseDialog.Builder getBuilder() {
        return super.getBuilder()
                .setAnimationsResId(R.style.tio_dialog_anim)
                .setWidth(SizeUtils.dp2px(280))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundDrawableResId(android.R.color.transparent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wallet_redpaper_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivAvatar.load_tioAvatar(vo.avatar);
        binding.tvName.setText(String.format("%s的红包", TextUtils.isEmpty(vo.name) ? "" : vo.name));
        // A null or empty gift falls back to the default blessing text.
        binding.tvGift.setText(TextUtils.isEmpty(vo.gift) ? "恭喜发财，吉祥如意" : vo.gift);
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvOpen.setOnClickListener(v -> {
            // isViewSingleClick filters out rapid repeat taps before anything else runs.
            if (!ClickUtils.isViewSingleClick(v)) return;
            // With no listener the tap does nothing and the button stays enabled, so a listener
            // set later can still act on the next tap.
            if (onRedPaperListener != null) {
                // 领取请求进行中不再响应，结果回来后由监听者关闭弹窗
                binding.tvOpen.setEnabled(false);
                onRedPaperListener.onReceiveRedPaper();
            }
        });
        // 自己发的红包可直接查看领取详情
        binding.tvDetail.setVisibility(vo.isSendMsg ? View.VISIBLE : View.GONE);
        binding.tvDetail.setOnClickListener(v -> {
            dismiss();
            PaperDetailActivity.start(getContext(), vo.serialNumber);
        });
    }

    public interface OnRedPaperListener {
        void onReceiveRedPaper();
    }

    /**
     * 弹窗显示的内容
     */
    public static class RedPaperVo {
        /**
         * All fields are final; the caller builds the object, and onCreate and the details link
         * read it.
         */
        public final String avatar;
        public final String name;
        public final String gift;
        public final boolean isSendMsg;
        public final String serialNumber;

        public RedPaperVo(String avatar, String name, String gift, boolean isSendMsg, String serialNumber) {
            this.avatar = avatar;
            this.name = name;
            this.gift = gift;
            this.isSendMsg = isSendMsg;
            this.serialNumber = serialNumber;
        }
    }
}
