package com.lornevo.app.feature.circles.info.fragment.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.feature.circles.info.fragment.adapter.MemberListAdapter;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.response.GetCircleByIdResp;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;
import com.lornevo.app.httpclient.model.vo.GroupRoleEnum;

/**
 * MVP contract of the circle info page: the circle's name, intro, owner and followers, and the
 * actions of the title bar's more button, which depend on the user's role in the circle.
 */
public interface FragmentCircleInfoContract {

    interface View extends BaseView {
        String getGroupId();

        String getChatLinkId();

        TioActivity getTioActivity();

        /**
         * Builds the member grid and the row listeners; called once by init.
         */
        void initPageUI();

        /**
         * Gives the more button the actions of the role.
         */
        void setMenuBtn(GroupRoleEnum groupRoleEnum);

        void setUIData(GetCircleByIdResp groupInfo);

        MemberListAdapter getMemberListAdapter();

        void setGroupOwnerInfo(GroupUserListResp.GroupMember groupMember);
    }

    abstract class Model extends BaseModel {
        public abstract void getCircleDetail(String cid, TioCallback<GetCircleByIdResp> callback);

        /**
         * Leaves the circle (a follower or a manager).
         */
        public abstract void quitCircle(String cid, TioCallback<String> callback);

        /**
         * Disbands the circle (the owner).
         */
        public abstract void delCircle(String cid, TioCallback<String> callback);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public Presenter(Model model, View view) {
            super(model, view);
        }

        public abstract void init();

        /**
         * Loads the circle and shows it with the user's role.
         */
        public abstract void loadCircleData();

        /**
         * The more button's dialog: the owner may disband the circle, anyone else may leave it.
         */
        public abstract void showOperDialog(GroupRoleEnum groupRoleEnum);
    }
}
