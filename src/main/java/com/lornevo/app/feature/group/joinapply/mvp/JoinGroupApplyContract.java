/*
 * Declares the join-request review contract. The view supplies the group id and receives either
 * one request or a no-request notice. The model fetches a request and submits a decision through
 * DataProxy callbacks. The presenter exposes load and deal.
 */
package com.lornevo.app.feature.group.joinapply.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.model.response.JoinGroupApplyInfoResp;

/**
 * 入群申请（群主、管理员）：一条申请的邀请人、理由、被邀请的人，同意或拒绝后看下一条
 */
public interface JoinGroupApplyContract {

    interface View extends BaseView {
        String getGroupId();

        void onApplyInfo(JoinGroupApplyInfoResp resp);

        /**
         * 没有待审核的申请了
         */
        void onNoApply(String msg);
    }

    abstract class Model extends BaseModel {
        /**
         * Delivers one request to proxy on success; any failure goes to onFailure.
         */
        public abstract void getApplyInfo(String groupId, DataProxy<JoinGroupApplyInfoResp> proxy);

        /**
         * agree true approves and false rejects; on success proxy receives a tip text to show.
         */
        public abstract void dealApply(String applyId, boolean agree, DataProxy<String> proxy);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model model, View view) {
            super(model, view);
        }

        /**
         * 取最早一条待审核的申请
         */
        public abstract void load();

        public abstract void deal(String applyId, boolean agree);
    }
}
