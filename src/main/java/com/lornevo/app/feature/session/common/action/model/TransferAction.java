/*
 * "+" panel action that sends money to the other person in a one-to-one chat through the wallet's
 * payment screen.
 */
package com.lornevo.app.feature.session.common.action.model;

import com.blankj.utilcode.util.ToastUtils;
import com.lornevo.app.R;
import com.lornevo.app.commonwallet.TioWallet;
import com.lornevo.app.feature.session.common.action.model.base.BaseAction;
import com.lornevo.app.feature.session.p2p.P2PSessionActivity;

/**
 * 单聊 "+" 面板的转账：给对方转账（钱包未开通、未设置支付密码时先去处理）
 */
public class TransferAction extends BaseAction {

    public TransferAction() {
        super(R.drawable.ic_transfer_session, R.string.action_transfer);
    }

    @Override
    public void onClick() {
        // Does nothing outside a one-to-one chat.
        if (!(activity instanceof P2PSessionActivity)) return;
        P2PSessionActivity p2p = (P2PSessionActivity) activity;
        // When checkEnableChatLink returns false, the transfer is blocked with a toast.
        if (!p2p.checkEnableChatLink()) {
            ToastUtils.showShort("对方不是你的好友，不能转账");
            return;
        }
        // The payee name is the title bar text, or an empty string when there is no title bar; it
        // is passed along with the peer uid.
        String name = p2p.getTitleBar() == null ? "" : String.valueOf(p2p.getTitleBar().getTitleTv().getText());
        TioWallet.getWallet().PayMoneyActivity_start(activity, p2p.getToUid(), name);
    }
}
