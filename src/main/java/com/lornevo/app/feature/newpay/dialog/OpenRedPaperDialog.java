/*
 * Fixed-width dialog for a red packet that can no longer be claimed. It shows the sender's avatar
 * and name, a tip chosen by type, and a link that opens the claim details by serialNumber.
 */
package com.lornevo.app.feature.newpay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.dialog2.BaseBindingDialog;
import com.lornevo.app.androidutils.widget.dialog2.BaseDialog;
import com.lornevo.app.commonwallet.iDialogType;
import com.lornevo.app.commonwallet.iRedPaperVo;
import com.lornevo.app.databinding.WalletOpenRedpaperDialogBinding;
import com.lornevo.app.feature.newpay.feature.paperdetail.PaperDetailActivity;

/**
 * 不能再领的红包：已领完或已过期，可去看领取详情
 */
public class OpenRedPaperDialog extends BaseBindingDialog<WalletOpenRedpaperDialogBinding> {

    private final iDialogType type;
    private final iRedPaperVo vo;

    public OpenRedPaperDialog(Context context, iDialogType type, iRedPaperVo vo) {
        super(context);
        this.type = type;
        this.vo = vo;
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
        return R.layout.wallet_open_redpaper_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivAvatar.load_tioAvatar(vo.avatar);
        // An empty or null name yields just the suffix text rather than the word null.
        binding.tvName.setText(String.format("%s的红包", TextUtils.isEmpty(vo.name) ? "" : vo.name));
        // Only OVERDUE gets the expired text; every other type falls through to the all-claimed
        // text.
        if (type == iDialogType.OVERDUE) {
            binding.tvTip.setText("该红包已超过24小时，已过期");
        } else {
            binding.tvTip.setText("手慢了，红包派完了");
        }
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvDetail.setOnClickListener(v -> {
            dismiss();
            PaperDetailActivity.start(getContext(), vo.serialNumber);
        });
    }
}
