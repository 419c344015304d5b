/*
 * Declares the MVP contract for the composite publishing screen. View receives paired success and
 * failure callbacks, Presenter is built from a Model and a View and drives loading, uploads,
 * publishing, reporting and detail or comment calls, and Model issues the network requests and
 * answers through BaseModel.DataProxy. Presenter methods take screen-level values such as user id,
 * coordinates and address, while Model methods take request fields, so an implementing presenter
 * has to map one set onto the other.
 */
package com.lornevo.app.feature.session.composite.mvp;

import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.CompositeUploadMediaResp;
import com.lornevo.app.httpclient.model.response.PengyouquanDetailResp;
import com.lornevo.app.httpclient.model.response.PengyouquanLikeResp;
import com.lornevo.app.httpclient.model.response.PengyouquanListResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadVideoResp;
import com.lornevo.app.widget.TioRefreshView;

import java.util.List;

public interface CompositeListContract {

    /**
     * Picture upload success carries a plain URL string, while video upload success carries a
     * CompositeUploadMediaResp.
     */
    interface View extends BaseView {
        String getUID();
        void pengyouquanpublishSuccess();
        void pengyouquanpublishFailed();
        void pengyouquanUploadPicSuccess(String url);
        void pengyouquanUploadPicFailed();
        void pengyouquanUploadVideoSuccess(CompositeUploadMediaResp url);
        void pengyouquanUploadVideoFailed();
        void pengyouquanReportSuccess();
        void pengyouquanReportFailed();

    }

    /**
     * BasePresenter is typed over this contract's Model and View, and the constructor passes both
     * straight to it.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        public Presenter(Model model, View view) {
            super(model, view);
        }

        /**
         * Receives both the RecyclerView and its TioRefreshView, so setting up either one is left
         * to the implementation.
         */
        public abstract void initRecyclerView(RecyclerView v, TioRefreshView refreshLayout);

        public abstract void load();
        /**
         * list is a raw List, so its element type is not checked at compile time; the Model's
         * publish method also takes a raw List.
         */
        public abstract void requestPengyouquanPublish(String userId, String content, List list, String longitude, String latitude, String detailAddress);
        /**
         * Both upload calls return nothing and take one String; their results reach the View only
         * through its upload callbacks.
         */
        public abstract void requestPengyouquanPublichUploadPic(String detailAddress);
        public abstract void requestPengyouquanPublichUploadVideo(String detailAddress);
        public abstract void requestPengyouquanReportSubmit(String toId, String userId, String reason, String showUri);

        /**
         * Unlike the other presenter calls, detail and add-comment hand their results to a
         * DataProxy supplied by the caller rather than to View callbacks.
         */
        public abstract void requestPengyouquanDetail(String contentId,BaseModel.DataProxy<PengyouquanDetailResp> dataProxy);
        public abstract void requestPengyouquanDetailAddComment(String contentId, String postId, String content, String receiver,BaseModel.DataProxy<BaseResp> dataProxy);

    }

    /**
     * Every method returns void and reports asynchronously through the DataProxy it is given.
     */
    abstract class Model extends BaseModel {
        public abstract void requestPengyouquanList(String userId, int page, int size,DataProxy<PengyouquanListResp> dataProxy);
        public abstract void requestPengyouquanLikeOrCancel(String pengyouquanId , DataProxy<PengyouquanLikeResp> dataProxy);
        public abstract void requestPengyouquanListDelete(String contentId , DataProxy<String> dataProxy);
        public abstract void requestPengyouquanPublish(String desc, String ispublic, List urls, String videourl, String picurl, String detailAddress,DataProxy<BaseResp> dataProxy);
        public abstract void requestPengyouquanPublichUploadPic(String s, DataProxy<CompositeUploadMediaResp> dataProxy);
        public abstract void requestPengyouquanPublichUploadVideo(String s, DataProxy<PengyouquanUploadVideoResp> dataProxy);
        public abstract void requestPengyouquanReportSubmit(String mid, String reason, String content, String showUri,DataProxy<BaseResp> dataProxy);
        /**
         * This overload is the same as the one above with a type field added after showUri.
         */
        public abstract void requestPengyouquanReportSubmit(String mid, String reason, String content, String showUri, String type,DataProxy<BaseResp> dataProxy);

        public abstract void requestPengyouquanDetail(String contentId,DataProxy<PengyouquanDetailResp> dataProxy);
        /**
         * The order here differs from the Presenter's contentId, postId, content, receiver, so
         * arguments cannot be passed through position for position without checking what each one
         * means.
         */
        public abstract void requestPengyouquanDetailAddComment(String info, String mid, String pid, String touid,DataProxy<BaseResp> dataProxy);

    }

}
