package com.lornevo.app.feature.newpay.mvp.paydialog;

/**
 * 钱包支付弹窗的界面回调（弹窗以匿名类实现）
 */
public interface PaperPacketView extends PayDialogContract.View {
}
