/*
 * Loads one pending request into the view and submits approve or reject decisions. After a
 * successful decision it loads again, so the view moves on to the next request or closes when the
 * load fails. The dealing flag blocks a second decision until the model reports onFinish.
 */
package com.lornevo.app.feature.group.joinapply.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.httpclient.model.response.JoinGroupApplyInfoResp;

/**
 * 审核完一条就取下一条，没有了关闭页面
 */
public class JoinGroupApplyPresenter extends JoinGroupApplyContract.Presenter {

    /**
     * True from the start of deal until the model's onFinish.
     */
    private boolean dealing;

    public JoinGroupApplyPresenter(JoinGroupApplyContract.View view) {
        super(new JoinGroupApplyModel(), view);
    }

    @Override
    public void load() {
        getModel().getApplyInfo(getView().getGroupId(), new BaseModel.DataProxy<JoinGroupApplyInfoResp>() {
            @Override
            public void onSuccess(JoinGroupApplyInfoResp resp) {
                getView().onApplyInfo(resp);
            }

            @Override
            public void onFailure(String msg) {
                getView().onNoApply(msg);
            }
        });
    }

    @Override
    public void deal(String applyId, boolean agree) {
        // Ignores taps while a decision is in flight, so a double tap on approve sends only one
        // request.
        if (dealing) return;
        dealing = true;
        getModel().dealApply(applyId, agree, new BaseModel.DataProxy<String>() {
            @Override
            public void onSuccess(String tip) {
                TioToast.showShort(tip);
                // Reloading replaces the shown request with the next one; if the load fails,
                // onNoApply closes the page.
                load();
            }

            @Override
            public void onFailure(String msg) {
                // The current request stays shown, and once onFinish clears the flag the reviewer
                // can try again.
                TioToast.showShort(msg);
            }

            @Override
            public void onFinish() {
                dealing = false;
            }
        });
    }
}
