/*
 * Declares the view, model and presenter roles for a screen that lists a group's unfinished red
 * packets. The presenter asks the model for pages by group id and pushes the total count, page
 * data, errors and long-click state into the view. The model also declares owner change, member
 * list and kick requests, answered through TioCallback or DataProxy.
 */
package com.lornevo.app.feature.group.residueredpacket.mvp;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.response.ChangeOwnerResp;
import com.lornevo.app.httpclient.model.response.GroupUserListResp;
import com.lornevo.app.httpclient.model.response.UnEndRedpacketlistResp;

public interface ResidueRedPacketContract {

    interface View extends BaseView {

        void resetUI();

        void setListLongClickEnable(boolean value);

        void onLoadListSuccess(UnEndRedpacketlistResp resp);

        /**
         * fromPageNumber is the page the failed request asked for, so 1 means a first load or
         * refresh failed.
         */
        void onLoadListError(String errMsg, int fromPageNumber);

        void onMemberCount(int count);

        /**
         * The presenter reads this on every load, so the id must be ready before init is called.
         */
        String getGroupId();
    }

    abstract class Model extends BaseModel {

        /**
         * The page number travels as a string; the presenter converts its int counter before
         * calling.
         */
        public abstract void getResidueRedPacket(String pageNumber, String groupId, TioCallback<UnEndRedpacketlistResp> callback);

        public abstract void changeGroupOwner(String groupId, int uid, final DataProxy<ChangeOwnerResp> dataProxy);

        public abstract void getGroupUserList(String groupId, String pageNumber, String searchKey, TioCallback<GroupUserListResp> callback);

        public abstract void postKickGroup(String groupId, String userInfoId,final DataProxy<String> dataProxy);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model model, View view) {
            super(model, view);
        }

        public abstract void init();

        public abstract void refresh();

        public abstract void loadMore();

        public abstract void search(String val);
    }
}
