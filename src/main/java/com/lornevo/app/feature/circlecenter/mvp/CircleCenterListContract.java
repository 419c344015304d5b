/*
 * Defines the three roles of the circle-center list screen and the calls between them. The View
 * supplies the user id used for list requests and receives success or failure signals for
 * publishing, media upload and reporting. The Model declares the network operations; each reports
 * back through a BaseModel.DataProxy, except the JSON publish, which takes a TioCallback. The
 * Presenter ties one Model and one View together through BasePresenter and adds the list setup and
 * loading entry points that the screen calls.
 */
package com.lornevo.app.feature.circlecenter.mvp;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.mvp.BasePresenter;
import com.lornevo.app.androidutils.mvp.BaseView;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.response.CircleCenterListResp;
import com.lornevo.app.httpclient.model.response.GetCircleAssistByIdResp;
import com.lornevo.app.httpclient.model.response.PengyouquanDetailResp;
import com.lornevo.app.httpclient.model.response.PengyouquanListResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadPicResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadVideoResp;

import java.util.List;

import org.json.JSONObject;

public interface CircleCenterListContract {
    interface View extends BaseView {

        /**
         * The presenter sends this as the user id on every list page request.
         */
        String getUID();

        void pengyouquanpublishSuccess();

        void pengyouquanpublishFailed();

        /**
         * Receives the URL taken from the upload response.
         */
        void pengyouquanUploadPicSuccess(String url);

        void pengyouquanUploadPicFailed();

        void pengyouquanUploadVideoSuccess(String url);

        void pengyouquanUploadVideoFailed();

        void pengyouquanReportSuccess();

        void pengyouquanReportFailed();
    }

    abstract class Model extends BaseModel {

        public abstract void requestPengyouquanList(String uid, int pageNo, int pageSize, DataProxy<PengyouquanListResp> proxy);

        public abstract void requestCircleCenterList(int pageNo, int pageSize, DataProxy<CircleCenterListResp> proxy);

        public abstract void requestCircleCenterAllList(String provinceId, String cityId, String areaId, String cid, int page, int limit, DataProxy<CircleCenterListResp> proxy);

        public abstract void requestPengyouquanPublichUploadPic(String filePath, DataProxy<PengyouquanUploadPicResp> proxy);

        public abstract void requestPengyouquanPublichUploadVideo(String filePath, DataProxy<PengyouquanUploadVideoResp> proxy);

        public abstract void requestPengyouquanPublish(String description, String ispublic, List picPath, String videourl, String picurl, String address, DataProxy<BaseResp> proxy);

        /**
         * Unlike the other operations this reports through TioCallback, so the presenter handles
         * onTioSuccess and onTioError itself.
         */
        public abstract void requestCircleCenterPublish(JSONObject jsonObject, TioCallback<String> callback);

        public abstract void requestPengyouquanReportSubmit(String mid, String reason, String jubaoContent, String picsStr, DataProxy<BaseResp> proxy);

        public abstract void requestPengyouquanReportSubmit(String mid, String reason, String jubaoContent, String picsStr, String type, DataProxy<BaseResp> proxy);

        public abstract void requestPengyouquanDetail(String id, DataProxy<PengyouquanDetailResp> proxy);


        public abstract void requestCirclecenterDetail(String assid, DataProxy<GetCircleAssistByIdResp> proxy);

        /**
         * The second overload takes assid and cid instead of mid. The presenter sends the post
         * owner's uid as its touid.
         */
        public abstract void requestPengyouquanDetailAddComment(String info, String mid, String pid, String touid, DataProxy<BaseResp> proxy);

        public abstract void requestPengyouquanDetailAddComment(String info, String assid, String cid, String pid, String touid, DataProxy<BaseResp> proxy);

        /**
         * On success the presenter toasts the returned String and flips the item's like state
         * itself.
         */
        public abstract void requestPengyouquanLikeOrCancel(String id, DataProxy<String> proxy);

        /**
         * On success the presenter removes the post from its list and refreshes the adapter.
         */
        public abstract void requestPengyouquanListDelete(String id, DataProxy<String> proxy);
    }

    /**
     * CircleCenterCidPresenter implements this with a CircleCenterModel.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        public Presenter(Model model, View view) {
            super(model, view);
        }

        /**
         * In CircleCenterCidPresenter this builds the adapter that load() uses, so it must be
         * called before load().
         */
        public abstract void initRecyclerView(RecyclerView recyclerView, SmartRefreshLayout tioRefreshView);

        public abstract void load();

        /**
         * The implementation passes these six values to the model's publish call in this order.
         */
        public abstract void requestPengyouquanPublish(String content, String videoUrl, List picList, String circleId, String latitude, String longitude);

        public abstract void requestPengyouquanPublichUploadPic(String picFilePath);

        public abstract void requestPengyouquanPublichUploadVideo(String videoFilePath);

        /**
         * CircleCenterCidPresenter names these circleId, typeId, reason and cid and forwards them
         * in that order to the model.
         */
        public abstract void requestPengyouquanReportSubmit(String content, String videoUrl, String picList, String circleId);

        public abstract void requestPengyouquanDetail(String circleId, BaseModel.DataProxy<PengyouquanDetailResp> proxy);

        public abstract void requestCircleCenterDetail(String circleId, BaseModel.DataProxy<GetCircleAssistByIdResp> proxy);

        /**
         * Relays to the model's five-argument comment overload.
         */
        public abstract void requestPengyouquanDetailAddComment(String content, String circleId, String cid, String id, BaseModel.DataProxy<BaseResp> proxy);

        /**
         * The extra id2 reaches the model as touid.
         */
        public abstract void requestPengyouquanDetailAddComment(String content, String circleId, String cid, String id, String id2, BaseModel.DataProxy<BaseResp> proxy);
    }
}
