/*
 * Runs a paged feed list on a RecyclerView with pull-to-refresh, and handles likes, deletes,
 * reports and comment replies on its rows. initRecyclerView must be called first: it stores the
 * views, builds the adapter, loads the first page and attaches refresh, load-more and row-click
 * listeners. load() and loadMore() send the same list request, filtered by id strings saved in
 * preferences under keys prefixed with the current user id, and share pageNum and allList. Row
 * callbacks look up their model in allList by adapter position, call the model and update that
 * list in place. The other request methods pass publish, upload, report, detail and comment calls
 * to the model and send results to the view or to a proxy the caller supplies.
 */
package com.lornevo.app.feature.circlecenter.mvp;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.lornevo.app.androidutils.mvp.BaseModel.DataProxy;
import com.lornevo.app.androidutils.tools.TioLogger;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.feature.circlecenter.CirclesCenterDetailActivity;
import com.lornevo.app.feature.circlecenter.adapter.CirclesCenterListAdapter;
import com.lornevo.app.feature.circlecenter.dialog.CirclesCenterListMoreDialog;
import com.lornevo.app.feature.pengyouquan.PengyouquanReportActivity;
import com.lornevo.app.feature.user.detail.UserDetailActivity;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PengyouquanLikeReq;
import com.lornevo.app.httpclient.model.response.CircleCenterListResp;
import com.lornevo.app.httpclient.model.response.GetCircleAssistByIdResp;
import com.lornevo.app.httpclient.model.response.PengyouquanDetailResp;
import com.lornevo.app.httpclient.model.response.PengyouquanLikeResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadPicResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadVideoResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.util.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 大圈圈
 */
public class CircleCenterPresenter extends CircleCenterListContract.Presenter {
    /**
     * These fields are assigned only in initRecyclerView, and every listener plus load() and
     * loadMore() dereferences them, so calling load() first fails on a null adapter.
     */
    RecyclerView recyclerView;
    SmartRefreshLayout tioRefreshView;
    CirclesCenterListAdapter pengyouquanListAdapter;

    /**
     * Page number loadMore() will request next. Starts at 1, is reset to 2 by each successful
     * load(), and rises by one after each successful loadMore().
     */
    int pageNum = 1;
    /**
     * Stays 0 until initRecyclerView sets it to 10. Both list requests send it as the page size.
     */
    int pageSize;

    /**
     * Passes a new CircleCenterModel and the view to the contract base, whose getModel() and
     * getView() the methods below use.
     */
    public CircleCenterPresenter(CircleCenterListContract.View view) {
        super(new CircleCenterModel(), view);
    }

    /**
     * Rows shown by the adapter. Positions passed to the click callbacks index straight into this
     * list, so it must stay in step with what the adapter displays.
     */
    List<CircleCenterListResp.CircleCenterListModel> allList = new ArrayList<>();

    /**
     * The order matters: pageSize and the adapter must exist before the load() call on the next
     * lines, because load() sends pageSize and calls loadMoreEnd on the adapter at once.
     */
    @Override
    public void initRecyclerView(RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        this.recyclerView = recyclerView;
        tioRefreshView = smartRefreshLayout;
        this.pageSize = 10;

        pengyouquanListAdapter = new CirclesCenterListAdapter(this.recyclerView);
        // The first page is requested before the refresh and load-more listeners are attached, so
        // the initial fetch does not come from a pull gesture.
        load();
        tioRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load();
            }
        });
        tioRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        // Row tap: when the app config field wx_circle_assist_islikeandcomment is exactly "0", the
        // author's profile opens using the row's uid. Any other value, including a different
        // string, opens the detail screen by the row's id.
        pengyouquanListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                //跳转到详情
                if ("0".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_circle_assist_islikeandcomment)) {
                    UserDetailActivity.start(recyclerView.getContext(), String.valueOf(allList.get(position).uid));
                } else {
                    CircleCenterListResp.CircleCenterListModel pengyouquanListModel = allList.get(position);
                    CirclesCenterDetailActivity.start(recyclerView.getContext(),pengyouquanListModel.id);
                }
            }
        });
        pengyouquanListAdapter.setPengyouquanListContentClickListener(new CirclesCenterListAdapter.PengyouquanListContentClickListener() {
            @Override
            public void likeClick(int position) {
                // The row model is captured here, so the success callback below changes that same
                // object even if the list has been reloaded while the request was in flight.
                CircleCenterListResp.CircleCenterListModel pengyouquanListModel = allList.get(position);
                getModel().requestPengyouquanLikeOrCancel(pengyouquanListModel.id, new DataProxy<String>() {
                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        // The like state is toggled locally only after the server accepts. For
                        // example, not liked with likenum 4 becomes liked with 5, and a second
                        // success brings it back to not liked with 4. On failure the model is left
                        // unchanged.
                        pengyouquanListModel.likeMap.isliked = !pengyouquanListModel.likeMap.isliked;
                        if (pengyouquanListModel.likeMap.isliked) {
                            pengyouquanListModel.likeMap.likenum++;
                        } else {
                            pengyouquanListModel.likeMap.likenum--;
                        }
                        // The whole list is redrawn rather than one row. The toast shows whatever
                        // string the model returned on success.
                        pengyouquanListAdapter.notifyDataSetChanged();
                        ToastUtils.showShort(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        ToastUtils.showShort(msg);
                    }
                });
            }

            // A tap on the text area follows the same config switch as a row tap: the profile when
            // the flag is "0", otherwise the detail screen.
            @Override
            public void content(int position) {
                //跳转到详情
                if ("0".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_circle_assist_islikeandcomment)) {
                    UserDetailActivity.start(recyclerView.getContext(), String.valueOf(allList.get(position).uid));
                } else {
                    CircleCenterListResp.CircleCenterListModel pengyouquanListModel = allList.get(position);
                    CirclesCenterDetailActivity.start(recyclerView.getContext(),pengyouquanListModel.id);
                }
            }

            @Override
            public void moreClick(int position) {
                // Own post or someone else's is decided by comparing the row's uid with the
                // logged-in uid. Each branch builds a fresh dialog with one action callback.
                CircleCenterListResp.CircleCenterListModel pengyouquanListModel = allList.get(position);
                long currUid = HttpPreferences.getCurrUid();
                if (pengyouquanListModel.uid == currUid) {
                    //自己
                    CirclesCenterListMoreDialog dialog = new CirclesCenterListMoreDialog(recyclerView.getContext());
                    // Mode 1 is used for the user's own posts. The dialog's action here sends a
                    // delete request for the captured post id.
                    dialog.show(1);
                    dialog.setPengyouquanListMoreOraClickListener(new CirclesCenterListMoreDialog.PengyouquanListMoreOraClickListener() {
                        @Override
                        public void oraClick() {
                            getModel().requestPengyouquanListDelete(pengyouquanListModel.id, new DataProxy<String>() {
                                @Override
                                public void onSuccess(String data) {
                                    super.onSuccess(data);
                                    // The row is removed by object reference, not by position, so
                                    // the right row goes even if positions moved while the dialog
                                    // was open. Nothing is removed on failure, where only a toast
                                    // shows.
                                    allList.remove(pengyouquanListModel);
                                    pengyouquanListAdapter.notifyDataSetChanged();
                                    ToastUtils.showShort("删除成功");
                                }

                                @Override
                                public void onFailure(String msg) {
                                    super.onFailure(msg);
                                    ToastUtils.showShort("删除失败");
                                }
                            });
                        }
                    });
                } else {
                    //其他
                    CirclesCenterListMoreDialog dialog = new CirclesCenterListMoreDialog(recyclerView.getContext());
                    // Mode 2 is used for other users' posts. Its action opens the report screen
                    // with the post id and the fixed type string "6".
                    dialog.show(2);
                    dialog.setPengyouquanListMoreOraClickListener(new CirclesCenterListMoreDialog.PengyouquanListMoreOraClickListener() {
                        @Override
                        public void oraClick() {
                            PengyouquanReportActivity.start(recyclerView.getContext(), pengyouquanListModel.id,"6");
                        }
                    });
                }
            }

            @Override
            public void avatarClick(int position) {
                UserDetailActivity.start(recyclerView.getContext(), String.valueOf(allList.get(position).uid));
            }

            @Override
            public void itemcontent(String contentStr, int position, int itemPosition) {
                // Reply to a comment: sends the text, the post's id and cid, and the replied-to
                // comment's id and its uid turned into a string. Both come from commentList at
                // itemPosition. On success load() reloads the list from page 1. Only success is
                // overridden here; failures go to DataProxy's own handling.
                requestPengyouquanDetailAddComment(contentStr
                        , allList.get(position).id, allList.get(position).cid
                        , allList.get(position).commentList.get(itemPosition).id, "" + allList.get(position).commentList.get(itemPosition).uid, new DataProxy<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp data) {
                        super.onSuccess(data);
                        TioToast.showShort("评论成功");
                        //重新刷新
                        load();
                    }
                });
            }
        });
    }


    /**
     * Refresh: requests page 1 and, on success, replaces allList with it. Both outcomes end the
     * refresh animation and turn off the adapter's load-more again.
     */
    @Override
    public void load() {
        TioLogger.i("wgw_load");
        // A refresh always restarts paging from the first page.
        // Ends the adapter's own load-more before the request goes out; SmartRefreshLayout's
        // listener drives paging instead.
        pengyouquanListAdapter.loadMoreEnd(true);

        PreferencesUtil.getString("CIRCLE_CENTER_SELECT_P_ID", "");
        PreferencesUtil.getString("CIRCLE_CENTER_SELECT_C_ID", "");
        PreferencesUtil.getString("CIRCLE_CENTER_SELECT_CIRCLE_ID", "");
        // The filter ids are stored per user, e.g. uid 42 reads "42_CIRCLE_CENTER_SELECT_C_IDS".
        // If nothing is saved, an empty string is sent, the same as for the first and third filter
        // arguments.
        String selectcids = PreferencesUtil.getString(HttpPreferences.getCurrUid() + "_CIRCLE_CENTER_SELECT_C_IDS", "");
        String selectcircleids = PreferencesUtil.getString(HttpPreferences.getCurrUid() + "_CIRCLE_CENTER_SELECT_CIRCLE_IDS", "");
        getModel().requestCircleCenterAllList("", selectcids, "", selectcircleids, 1, pageSize, new DataProxy<CircleCenterListResp>() {
            @Override
            public void onSuccess(CircleCenterListResp data) {
                super.onSuccess(data);
                tioRefreshView.finishRefresh(true);
                // Page 1 has just been loaded, so the next loadMore() asks for page 2 whatever
                // value pageNum held before.
                pageNum = 2;
                allList.clear();
                allList.addAll(data.list);
                // allList is cleared and refilled rather than replaced, then the same instance is
                // handed to the adapter. The click callbacks and the adapter therefore read one
                // list.
                pengyouquanListAdapter.setNewData(allList);
                pengyouquanListAdapter.loadMoreEnd(true);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                tioRefreshView.finishRefresh(true);
                ToastUtils.showShort(msg);
                pengyouquanListAdapter.loadMoreEnd(true);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // finishRefresh also runs here, so the refresh indicator stops whichever path the
                // request ends on.
                tioRefreshView.finishRefresh(true);
            }
        });
    }

    /**
     * Next page: requests page pageNum with the same per-user filters as load() and appends the
     * results to allList. It does not reset anything, so it relies on load() having set pageNum.
     */
    public void loadMore() {
        TioLogger.i("wgw_loadMore");
        String selectcids = PreferencesUtil.getString(HttpPreferences.getCurrUid() + "_CIRCLE_CENTER_SELECT_C_IDS", "");
        String selectcircleids = PreferencesUtil.getString(HttpPreferences.getCurrUid() + "_CIRCLE_CENTER_SELECT_CIRCLE_IDS", "");
        getModel().requestCircleCenterAllList("", selectcids, "", selectcircleids, pageNum, pageSize, new DataProxy<CircleCenterListResp>() {
            @Override
            public void onSuccess(CircleCenterListResp data) {
                super.onSuccess(data);
                tioRefreshView.finishLoadMore();
                // pageNum advances on every success. After a refresh, one successful load-more
                // requests page 2 and leaves pageNum at 3. It advances even if the page came back
                // empty.
                pageNum++;
                // An empty page leaves allList and the adapter untouched. A non-empty one is
                // appended, and the same list instance is given to the adapter again.
                if (data.list.size() > 0) {
                    allList.addAll(data.list);
                    pengyouquanListAdapter.setNewData(allList);
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // On failure pageNum is unchanged, so the next pull asks for the same page again.
                tioRefreshView.finishLoadMore();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFinish() {
                tioRefreshView.finishLoadMore();
            }
        });
    }

    /**
     * Publishes a post through the model's DataProxy path, then tells the view whether it
     * succeeded. The success toast is fixed; the failure toast shows the returned message.
     */
    @Override
    public void requestPengyouquanPublish(String content, String type, List images, String videoUrl, String longitude, String latitude) {
        getModel().requestPengyouquanPublish(content, type, images, videoUrl, longitude, latitude, new DataProxy<BaseResp>() {
            @Override
            public void onSuccess(BaseResp data) {
                super.onSuccess(data);
                getView().pengyouquanpublishSuccess();
                TioToast.showShort("发布成功");
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                getView().pengyouquanpublishFailed();
                TioToast.showShort(msg);
            }
        });
    }

    /**
     * Publishes from a ready-built JSONObject. It uses a TioCallback directly instead of a
     * DataProxy, but reports to the same two view methods as requestPengyouquanPublish.
     */
    public void requestCircleCenterPublish(JSONObject data) {
        getModel().requestCircleCenterPublish(data, new TioCallback<String>() {
            @Override
            public void onTioSuccess(String result) {
                getView().pengyouquanpublishSuccess();
                TioToast.showShort("发布成功");
            }

            @Override
            public void onTioError(String errorMessage, BaseResp resp) {
                getView().pengyouquanpublishFailed();
                TioToast.showShort(errorMessage);
            }
        });
    }

    /**
     * Uploads one local image. On success the view gets the URL from the response; on failure it
     * gets the failed callback and a toast with the message.
     */
    @Override
    public void requestPengyouquanPublichUploadPic(String imagePath) {
        getModel().requestPengyouquanPublichUploadPic(imagePath, new DataProxy<PengyouquanUploadPicResp>() {
            @Override
            public void onSuccess(PengyouquanUploadPicResp data) {
                super.onSuccess(data);
                getView().pengyouquanUploadPicSuccess(data.getUrl());
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                getView().pengyouquanUploadPicFailed();
                TioToast.showShort(msg);
            }
        });
    }

    /**
     * Same flow as the image upload, but for a video path and the video callbacks on the view.
     */
    @Override
    public void requestPengyouquanPublichUploadVideo(String videoPath) {
        getModel().requestPengyouquanPublichUploadVideo(videoPath, new DataProxy<PengyouquanUploadVideoResp>() {
            @Override
            public void onSuccess(PengyouquanUploadVideoResp data) {
                super.onSuccess(data);
                getView().pengyouquanUploadVideoSuccess(data.getUrl());
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                getView().pengyouquanUploadVideoFailed();
                TioToast.showShort(msg);
            }
        });
    }

    /**
     * Four-argument report submit. The outcome goes to the view's report success or failure
     * method, and the failure message is also toasted.
     */
    @Override
    public void requestPengyouquanReportSubmit(String uid, String id, String categoryId, String content) {
        getModel().requestPengyouquanReportSubmit(uid, id, categoryId, content, new DataProxy<BaseResp>() {
            @Override
            public void onSuccess(BaseResp data) {
                super.onSuccess(data);
                getView().pengyouquanReportSuccess();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                getView().pengyouquanReportFailed();
                TioToast.showShort(msg);
            }
        });
    }

    /**
     * Same as the four-argument report, but also passes a type string on to the model.
     */
    public void requestPengyouquanReportSubmit(String uid, String id, String categoryId, String content, String type) {
        getModel().requestPengyouquanReportSubmit(uid, id, categoryId, content, type, new DataProxy<BaseResp>() {
            @Override
            public void onSuccess(BaseResp data) {
                super.onSuccess(data);
                getView().pengyouquanReportSuccess();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                getView().pengyouquanReportFailed();
                TioToast.showShort(msg);
            }
        });
    }

    /**
     * Fetches one post's details and relays the result or error message to the caller's proxy,
     * after running this presenter's own DataProxy base hooks.
     */
    @Override
    public void requestPengyouquanDetail(String id, DataProxy<PengyouquanDetailResp> proxy) {
        getModel().requestPengyouquanDetail(id, new DataProxy<PengyouquanDetailResp>() {
            @Override
            public void onSuccess(PengyouquanDetailResp data) {
                super.onSuccess(data);
                proxy.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                proxy.onFailure(msg);
            }
        });
    }

    /**
     * Same relay pattern for a detail lookup returning GetCircleAssistByIdResp, via the model's
     * requestCirclecenterDetail.
     */
    @Override
    public void requestCircleCenterDetail(String id, DataProxy<GetCircleAssistByIdResp> proxy) {
        getModel().requestCirclecenterDetail(id, new DataProxy<GetCircleAssistByIdResp>() {
            @Override
            public void onSuccess(GetCircleAssistByIdResp data) {
                super.onSuccess(data);
                proxy.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                proxy.onFailure(msg);
            }
        });
    }

    /**
     * Adds a comment with a body, post id, uid and the comment being replied to, then relays the
     * outcome to the caller's proxy.
     */
    @Override
    public void requestPengyouquanDetailAddComment(String body, String id, String uid, String replyCommentId, DataProxy<BaseResp> proxy) {
        getModel().requestPengyouquanDetailAddComment(body, id, uid, replyCommentId, new DataProxy<BaseResp>() {
            @Override
            public void onSuccess(BaseResp data) {
                super.onSuccess(data);
                proxy.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                proxy.onFailure(msg);
            }
        });
    }

    /**
     * Six-argument form that also takes cid and the replied-to user id. The list's comment-reply
     * callback calls this one.
     */
    @Override
    public void requestPengyouquanDetailAddComment(String body, String id, String cid, String replyCommentId, String replyUserId, DataProxy<BaseResp> proxy) {
        getModel().requestPengyouquanDetailAddComment(body, id, cid, replyCommentId, replyUserId, new DataProxy<BaseResp>() {
            @Override
            public void onSuccess(BaseResp data) {
                super.onSuccess(data);
                proxy.onSuccess(data);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                proxy.onFailure(msg);
            }
        });
    }

    /**
     * Sends the like toggle straight through TioHttpClient instead of the model. The list's like
     * button uses the model's own method, not this one. The result goes to the caller's proxy
     * typed as PengyouquanLikeResp.
     */
    public void requestPengyouquanLikeOrCancel(String id, DataProxy<PengyouquanLikeResp> proxy) {
        PengyouquanLikeReq req = new PengyouquanLikeReq(id);
        // With NO_CACHE, OkGo neither stores nor reads a cached response for this request. The
        // presenter is the cancel tag, so it can cancel these requests by that tag.
        req.setCacheMode(CacheMode.NO_CACHE);
        req.setCancelTag(this);
        // Success passes the parsed response to proxy.onSuccess. An error passes only the message
        // to proxy.onFailure, and the BaseResp is dropped.
        TioHttpClient.post(req, new TioCallback<PengyouquanLikeResp>() {
            @Override
            public void onTioSuccess(PengyouquanLikeResp result) {
                proxy.onSuccess(result);
            }

            @Override
            public void onTioError(String errorMessage, BaseResp resp) {
                proxy.onFailure(errorMessage);
            }
        });
    }
}
