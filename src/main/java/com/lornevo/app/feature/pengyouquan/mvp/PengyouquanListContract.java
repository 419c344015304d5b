/*
 * Declares the Model, Presenter and View that wire up the pengyouquan list, publish, upload,
 * report, delete, like and detail actions. Each Model request delivers its result through a
 * BaseModel.DataProxy typed to its response. A Presenter is built from one Model and one View.
 * Most of its methods return void and take no callback, so their outcomes are not returned to the
 * caller; the View instead declares success and failure hooks for upload, publish and report, plus
 * two unread updates. Only the detail and add-comment Presenter calls take the caller's own
 * DataProxy.
 */
package com.lornevo.app.feature.pengyouquan.mvp;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.PengyouquanDetailResp;
import com.lornevo.app.httpclient.model.response.PengyouquanLikeResp;
import com.lornevo.app.httpclient.model.response.PengyouquanListResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUnreadListResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUnreadResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadPicResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadVideoResp;

import java.util.List;

public interface PengyouquanListContract {
    abstract class Model extends BaseModel {

        public abstract void requestPengyouquanList(String uid, int pageNum, int limit, DataProxy<PengyouquanListResp> callback);
        /**
         * pictureUrl is a raw List, so its element type is not checked at compile time.
         */
        public abstract void requestPengyouquanPublish(String content, String ispublic, List pictureUrl, String videourl,String picurl,String address, DataProxy<BaseResp> callback);
        public abstract void requestPengyouquanPublichUploadPic(String image, DataProxy<PengyouquanUploadPicResp> callback);
        public abstract void requestPengyouquanPublichUploadVideo(String video, DataProxy<PengyouquanUploadVideoResp> callback);
        public abstract void requestPengyouquanReportSubmit(String mid, String reason, String content, String pics, DataProxy<BaseResp> callback);
        /**
         * The two overloads are told apart only by argument count, so adding or dropping a String
         * argument silently switches overloads. This one adds type.
         */
        public abstract void requestPengyouquanReportSubmit(String mid, String reason, String content, String pics, String type, DataProxy<BaseResp> callback);
        /**
         * Unlike the other write requests, delete reports back a plain String rather than a
         * BaseResp or a typed response.
         */
        public abstract void requestPengyouquanListDelete(String messageId,  DataProxy<String> callback);
        public abstract void requestPengyouquanLikeOrCancel(String messageId, DataProxy<PengyouquanLikeResp> callback);
        public abstract void requestPengyouquanDetailAddComment(String info, String mid,String pid, String touid, DataProxy<BaseResp> callback);
        public abstract void requestPengyouquanDetail(String messageId, DataProxy<PengyouquanDetailResp> callback);
    }

    /**
     * Concrete presenters receive their Model and View here and pass both to BasePresenter.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        public Presenter(Model model, View view) {
            super(model, view);
        }
        public abstract void load();
        /**
         * images is a raw List, like the Model's pictureUrl. Location arrives as separate lati,
         * longi and areaname strings, whereas the Model's publish takes a single address plus
         * videourl and picurl, so the values must be reshaped between the two.
         */
        public abstract void requestPengyouquanPublish(String content, String state, List images,String lati,String longi,String areaname);
        public abstract void requestPengyouquanPublichUploadPic(String image);
        public abstract void requestPengyouquanPublichUploadVideo(String video);
        /**
         * The argument order differs from the Model's report overloads, which put reason before
         * content and place type last. Values must be matched by name, not by position.
         */
        public abstract void requestPengyouquanReportSubmit(String messageId, String type, String reason, String otherReason);
        /**
         * Takes its own DataProxy, so the comment result goes to the caller instead of a View
         * hook. Its four strings also do not line up by name with the Model's info, mid, pid and
         * touid.
         */
        public abstract void requestPengyouquanDetailAddComment(String fromuid, String messageId, String content, String reply, BaseModel.DataProxy<BaseResp> callback);
        public abstract void requestPengyouquanDetail(String messageId, BaseModel.DataProxy<PengyouquanDetailResp> callback);
        /**
         * The View interface exposes no list widgets, so the screen hands over both the list and
         * its refresh layout here.
         */
        public abstract void initRecyclerView(RecyclerView recyclerView, SmartRefreshLayout mRefreshLayout);
    }

    interface View extends BaseView {
        /**
         * getUID is the only member that returns a value. Every other View member returns void and
         * receives a result or nothing.
         */
        String getUID();
        /**
         * Picture upload success carries only the URL string, while video success carries the
         * whole response.
         */
        void pengyouquanUploadPicSuccess(String url);
        void pengyouquanUploadPicFailed();
        void pengyouquanUploadVideoSuccess(PengyouquanUploadVideoResp pengyouquanUploadVideoResp);
        void pengyouquanUploadVideoFailed();

        void pengyouquanpublishSuccess();
        void pengyouquanpublishFailed();

        void pengyouquanReportSuccess();
        void pengyouquanReportFailed();

        /**
         * Unread state comes in two forms: an aggregate response and a list of item models.
         */
        void updateUnread(PengyouquanUnreadResp pengyouquanUnreadResp);
        void updateUnreadList(List<PengyouquanUnreadListResp.PengyouquanUnreadListModel> unreadListModelList);
    }
}
