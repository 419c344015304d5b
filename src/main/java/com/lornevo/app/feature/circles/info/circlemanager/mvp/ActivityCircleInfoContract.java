/*
 * Declares the three roles of the circle manager screen's MVP split. The view supplies the group
 * id and the adapter, and accepts initPageUI and setUIData calls. The presenter is built from one
 * model and one view and drives them. The model exposes network requests whose results come back
 * through DataProxy or TioCallback callbacks. The presenter always calls initPageUI before
 * setUIData, because the view writes data into the adapter that initPageUI creates.
 */
package com.lornevo.app.feature.circles.info.circlemanager.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.feature.circles.info.circlemanager.adapter.MemberListAdapter;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.response.DelGroupResp;
import com.lornevo.app.httpclient.model.response.GetCircleByIdResp;
import com.lornevo.app.httpclient.model.response.GroupInfoResp;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;

public interface ActivityCircleInfoContract {

    interface View extends BaseView {
        String getGroupId();
        void initPageUI();
        /**
         * In the activity this returns null until initPageUI has run.
         */
        MemberListAdapter getMemberListAdapter();
        /**
         * Receives the full circle details. The activity passes them to the adapter, which reads
         * the managers list.
         */
        void setUIData(GetCircleByIdResp response);
    }


    /**
     * P接口： 具体的业务逻辑由P层实现
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Stores the model and view in BasePresenter, and subclasses read them back through
         * getModel and getView.
         */
        public Presenter(Model model, View view) {
            super(model, view);
        }

        /**
         * 页面初始化
         */
        public abstract void init();

        /**
         * 加入定时清屏任务
         */
        public abstract void addScheduleClearJob(String isOpen, String groupId, String timestamp, String executeAt, String intervalAt);

    }

    /**
     * M接口
     */
    abstract class Model extends BaseModel {
        /**
         * 请求群详情
         */
        public abstract void getGroupInfo(String groupId, String userId, DataProxy<GroupInfoResp> proxy);

        /**
         * 解散群组
         */
        public abstract void requestDelGroup(String groupId, BaseModel.DataProxy<DelGroupResp> proxy);

        /**
         * 获取群成员列表
         */
        public abstract void
        getGroupUserList(String groupId, String account, BaseModel.DataProxy<GroupUserListResp> proxy);

        /**
         * 退出群组
         */
        public abstract void requestLeaveGroup(String groupId, BaseModel.DataProxy<String> proxy);

        /**
         * 清空聊天记录
         */
        public abstract void reqClearChatRecord(String desId, DataProxy<String> proxy);


        /**
         * Reports the result asynchronously through onTioSuccess or onTioError on the callback
         * instead of returning a value.
         */
        public abstract void getCircleDetail(String groupId, TioCallback<GetCircleByIdResp> callback);


        /**
         * Takes the same five string arguments as the presenter method, plus a callback for a
         * string result.
         */
        public abstract void addScheduleClearJob(String isOpen, String groupId, String timestamp, String executeAt, String intervalAt, TioCallback<String> callback);
    }

}
