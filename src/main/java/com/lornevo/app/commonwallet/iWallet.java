package com.lornevo.app.commonwallet;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.LayoutRes;

/**
 * 钱包对外提供的入口：页面、红包弹窗与红包消息的布局
 */
public interface iWallet {

    /**
     * 钱包首页（未开通时先去开通）
     */
    void WalletActivity_start(Activity activity);

    /**
     * 开通钱包
     */
    void OpenWalletActivity_start(Activity activity);

    /**
     * 给单聊的对方发红包
     */
    void RedPaperActivity_startP2P(Activity activity, String chatLinkId);

    /**
     * 在群里发红包
     */
    void RedPaperActivity_startGroup(Activity activity, String chatLinkId);

    /**
     * 转账给用户（未开通钱包或未设置支付密码时先去开通、设置）
     */
    void PayMoneyActivity_start(Activity activity, String toUid, String toName);

    /**
     * 红包详情
     *
     * @param serialNumber 红包 id
     */
    void PaperDetailActivity_start(Context context, String serialNumber);

    /**
     * 红包已领完或已过期时的弹窗
     */
    void OpenRedPaperDialog_show(Context context, iDialogType type, iRedPaperVo vo);

    /**
     * 可领取的红包的弹窗（点"開"领取）
     */
    iRedPaperDialog RedPaperDialog_new(Context context, iRedPaperVo vo);

    /**
     * 会话中红包消息的布局
     */
    @LayoutRes
    int getLayoutId_redPaperMsg();
}
