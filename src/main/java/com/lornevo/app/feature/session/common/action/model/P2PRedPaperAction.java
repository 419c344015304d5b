/*
 * A one-to-one red packet button. It opens the wallet's red packet screen for the current chat
 * link, but only after setCanEnable(true) has been called; otherwise it shows a blocked-contact
 * toast.
 */
package com.lornevo.app.feature.session.common.action.model;

import com.blankj.utilcode.util.ToastUtils;
import com.lornevo.app.R;
import com.lornevo.app.commonwallet.TioWallet;
import com.lornevo.app.feature.session.common.action.model.base.BaseRedPaperAction;

public class P2PRedPaperAction extends BaseRedPaperAction {

    public P2PRedPaperAction() {
        super(R.drawable.ic_red_paper_session_enable, R.string.red_paper);
    }

    boolean isCanEnable;

    public void setCanEnable(boolean isCanEnable) {
        this.isCanEnable = isCanEnable;
    }

    /**
     * isCanEnable defaults to false, so the wallet's one-to-one red packet screen opens only after
     * setCanEnable(true) is called.
     */
    @Override
    public void onClick() {
        if(isCanEnable){
            // Uses the inherited activity and chatLinkId fields, so both must be set before a
            // click.
            TioWallet.getWallet().RedPaperActivity_startP2P(activity,chatLinkId);
        }else {
            ToastUtils.showShort("您被拉黑或对方在你的黑名单里");
        }
    }
}
