/*
 * Implements the wallet entry points by passing each call to a newpay activity's static start
 * method, to a dialog, or to a layout resource. The class keeps no state, so one instance can
 * serve every caller. The one-to-one and group red-packet calls differ only in the RedPaperType
 * that is wrapped with the chat id into a RedPaperVo.
 */
package com.lornevo.app.commonwallet.newpay;

import android.app.Activity;
import android.content.Context;

import com.lornevo.app.R;
import com.lornevo.app.commonwallet.iDialogType;
import com.lornevo.app.commonwallet.iRedPaperDialog;
import com.lornevo.app.commonwallet.iRedPaperVo;
import com.lornevo.app.commonwallet.iWallet;
import com.lornevo.app.feature.newpay.dialog.OpenRedPaperDialog;
import com.lornevo.app.feature.newpay.feature.open.OpenWalletActivity;
import com.lornevo.app.feature.newpay.feature.paperdetail.PaperDetailActivity;
import com.lornevo.app.feature.newpay.feature.payment.PayMoneyActivity;
import com.lornevo.app.feature.newpay.feature.redpaper.RedPaperActivity;
import com.lornevo.app.feature.newpay.feature.redpaper.RedPaperType;
import com.lornevo.app.feature.newpay.feature.redpaper.RedPaperVo;
import com.lornevo.app.feature.newpay.feature.vip.VIPMemberMainActivity;
import com.lornevo.app.feature.newpay.feature.wallet.WalletActivity;

/**
 * 钱包（newpay）的实现
 */
public class NewPayWallet implements iWallet {

    @Override
    public void WalletActivity_start(Activity activity) {
        WalletActivity.start(activity);
    }

    @Override
    public void OpenWalletActivity_start(Activity activity) {
        OpenWalletActivity.start(activity);
    }

    @Override
    public void RedPaperActivity_startP2P(Activity activity, String chatLinkId) {
        // The P2P type is the only thing that sets this call apart from
        // RedPaperActivity_startGroup; both hand the same chat id to the same activity.
        RedPaperActivity.start(activity, new RedPaperVo(RedPaperType.P2P, chatLinkId));
    }

    @Override
    public void RedPaperActivity_startGroup(Activity activity, String chatLinkId) {
        // The Group type tells the shared RedPaperActivity that the packet is being sent to a
        // group.
        RedPaperActivity.start(activity, new RedPaperVo(RedPaperType.Group, chatLinkId));
    }

    @Override
    public void PayMoneyActivity_start(Activity activity, String toUid, String toName) {
        PayMoneyActivity.start(activity, toUid, toName);
    }

    @Override
    public void PaperDetailActivity_start(Context context, String serialNumber) {
        PaperDetailActivity.start(context, serialNumber);
    }

    @Override
    public void OpenRedPaperDialog_show(Context context, iDialogType type, iRedPaperVo vo) {
        // The dialog is built and shown in one step, and no reference to it is kept, so this class
        // cannot dismiss it or query it later.
        new OpenRedPaperDialog(context, type, vo).show();
    }

    @Override
    public iRedPaperDialog RedPaperDialog_new(Context context, iRedPaperVo vo) {
        // The dialog is only constructed here and show is never called on it, so the caller holds
        // it and controls when it appears.
        return new NewPayRedPaperDialog(context, vo);
    }

    @Override
    public int getLayoutId_redPaperMsg() {
        // A layout resource id is returned rather than a view, so the caller inflates it for each
        // red-packet message.
        return R.layout.wallet_redpaper_msg;
    }

    /**
     * 会员中心
     *
     * @param from 从哪里进入，可为空
     */
    public void VIPMemberMainActivity_start(Activity activity, String from) {
        VIPMemberMainActivity.start(activity);
    }
}
