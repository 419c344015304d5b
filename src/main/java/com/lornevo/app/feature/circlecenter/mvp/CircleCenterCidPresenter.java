/*
 * Drives a paged list of circle posts fetched for the view's user id, feeding a
 * CirclesCenterListAdapter from one shared list and reacting to refresh, load-more and per-item
 * taps. initRecyclerView must run first: it stores the RecyclerView and refresh layout, builds the
 * adapter, fires the first load() and wires the listeners, and the later methods rely on those
 * fields. load() and loadMore() share pageNum and allList. The like, delete, report, avatar and
 * comment handlers read items out of allList by adapter position. The remaining request methods
 * forward to the model and send the result either to the View callbacks with a toast or to a
 * DataProxy the caller supplies.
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
import com.lornevo.app.R;
import com.lornevo.app.androidutils.mvp.BaseModel;
import com.lornevo.app.androidutils.tools.TioLogger;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.feature.circlecenter.CirclesCenterDetailActivity;
import com.lornevo.app.feature.circlecenter.adapter.CirclesCenterListAdapter;
import com.lornevo.app.feature.circlecenter.dialog.CirclesCenterListMoreDialog;
import com.lornevo.app.feature.circlecenter.dialog.InputTextMsgDialog;
import com.lornevo.app.feature.pengyouquan.PengyouquanReportActivity;
import com.lornevo.app.feature.user.detail.UserDetailActivity;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.GetCircleAssistListByCidReq;
import com.lornevo.app.httpclient.model.request.PengyouquanLikeReq;
import com.lornevo.app.httpclient.model.response.CircleCenterListResp;
import com.lornevo.app.httpclient.model.response.GetCircleAssistByIdResp;
import com.lornevo.app.httpclient.model.response.PengyouquanDetailResp;
import com.lornevo.app.httpclient.model.response.PengyouquanLikeResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadPicResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadVideoResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Implements the contract's abstract Presenter, so getModel() and getView() return the
 * CircleCenterModel and view handed to the constructor.
 */
public class CircleCenterCidPresenter extends CircleCenterListContract.Presenter {

    /**
     * pageNum is the next page to request. A successful load() sets it to 2 and a successful
     * loadMore() advances it, so after a first load, loadMore() asks for page 2 with pageSize 10.
     */
    int pageNum = 1;
    /**
     * Page size used by both load() and loadMore(); it is assigned only in initRecyclerView, as
     * 10.
     */
    int pageSize;
    /**
     * Used only as the source of a Context for starting activities and creating dialogs.
     */
    RecyclerView recyclerView;
    SmartRefreshLayout tioRefreshView;
    /**
     * Backing list for the adapter: load() replaces its contents, loadMore() appends to it, and
     * click handlers index into it with adapter positions, so it must stay in step with what the
     * adapter shows.
     */
    List<CircleCenterListResp.CircleCenterListModel> allList = new ArrayList<CircleCenterListResp.CircleCenterListModel>();
    CirclesCenterListAdapter pengyouquanListAdapter;

    /**
     * Each presenter builds its own CircleCenterModel rather than sharing one.
     */
    public CircleCenterCidPresenter(CircleCenterListContract.View view) {
        super(new CircleCenterModel(), view);
    }

    @Override
    public void initRecyclerView(final RecyclerView recyclerView, SmartRefreshLayout tioRefreshView) {
        this.recyclerView = recyclerView;
        this.tioRefreshView = tioRefreshView;
        // Assigned before load() below so the very first request already asks for 10 items.
        pageSize = 10;

        pengyouquanListAdapter = new CirclesCenterListAdapter(recyclerView);
        pengyouquanListAdapter.setMyCircleCenter(true);

        // The first page is requested before any listener is attached; load() needs the adapter
        // created just above.
        load();

        // Pull-to-refresh reloads from page 1 through load().
        this.tioRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                load();
            }
        });

        // Pulling past the end fetches the page held in pageNum.
        this.tioRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        pengyouquanListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                // position indexes allList directly, since allList holds the same items the
                // adapter shows.
                CircleCenterListResp.CircleCenterListModel model = allList.get(position);
                CirclesCenterDetailActivity.start(recyclerView.getContext(), model.id);
            }
        });

        pengyouquanListAdapter.setPengyouquanListContentClickListener(new CirclesCenterListAdapter.PengyouquanListContentClickListener() {
            @Override
            public void likeClick(int postion) {
                final CircleCenterListResp.CircleCenterListModel pengyouquanListModel = allList.get(postion);
                // Goes through the model's like/cancel call, which reports a String message,
                // rather than this class's own requestPengyouquanLikeOrCancel.
                getModel().requestPengyouquanLikeOrCancel(pengyouquanListModel.id, new BaseModel.DataProxy<String>() {
                    @Override
                    public void onSuccess(String data) {
                        super.onSuccess(data);
                        // Local state is flipped only after the server accepts, and the count
                        // follows the new state: an unliked post at 3 likes becomes liked at 4,
                        // and a liked post at 4 becomes unliked at 3.
                        pengyouquanListModel.likeMap.isliked = !pengyouquanListModel.likeMap.isliked;
                        if (pengyouquanListModel.likeMap.isliked) {
                            pengyouquanListModel.likeMap.likenum++;
                        } else {
                            pengyouquanListModel.likeMap.likenum--;
                        }
                        pengyouquanListAdapter.notifyDataSetChanged();
                        // Shows the message string returned by the model.
                        ToastUtils.showShort(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        ToastUtils.showShort(msg);
                    }
                });
            }

            @Override
            public void content(final int postion) {
                // The comment is sent only when the user submits text in this dialog.
                InputTextMsgDialog dialog = new InputTextMsgDialog(recyclerView.getContext(), R.style.dialog_center);
                dialog.setHint("");
                dialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        // Posts a top-level comment: the post's id and cid, "0" in the pid slot
                        // and the post author's uid as the extra id, which reaches the model as
                        // touid. The item is read from allList at send time, not when the dialog
                        // opened.
                        requestPengyouquanDetailAddComment(msg, allList.get(postion).id, allList.get(postion).cid, "0", allList.get(postion).uid + "", new BaseModel.DataProxy<BaseResp>() {
                            @Override
                            public void onSuccess(BaseResp resp) {
                                super.onSuccess(resp);
                                TioToast.showShort("评论成功");
                                // Success reloads from page 1 so the new comment shows; this also
                                // resets pageNum and drops pages added by loadMore().
                                load();
                            }


                            @Override
                            public void onFailure(String msg) {
                                super.onFailure(msg);
                                TioToast.showShort(msg);
                            }
                        });
                    }
                });
                dialog.show();
            }

            @Override
            public void moreClick(int postion) {
                final CircleCenterListResp.CircleCenterListModel pengyouquanListModel = allList.get(postion);
                long uid = HttpPreferences.getCurrUid();
                // Only the current user's own posts get the mode-1 dialog with delete; all other
                // posts get the mode-2 dialog leading to a report.
                if (pengyouquanListModel.uid == uid) {
                    CirclesCenterListMoreDialog dialog = new CirclesCenterListMoreDialog(recyclerView.getContext());
                    dialog.show(1);
                    dialog.setPengyouquanListMoreOraClickListener(new CirclesCenterListMoreDialog.PengyouquanListMoreOraClickListener() {
                        @Override
                        public void oraClick() {
                            getModel().requestPengyouquanListDelete(pengyouquanListModel.id, new BaseModel.DataProxy<String>() {
                                @Override
                                public void onSuccess(String data) {
                                    super.onSuccess(data);
                                    // Removes by object rather than by position, so the matching
                                    // item goes even if positions shifted while the request was
                                    // pending.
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
                    CirclesCenterListMoreDialog dialog = new CirclesCenterListMoreDialog(recyclerView.getContext());
                    dialog.show(2);
                    dialog.setPengyouquanListMoreOraClickListener(new CirclesCenterListMoreDialog.PengyouquanListMoreOraClickListener() {
                        @Override
                        public void oraClick() {
                            // Opens the report screen for this post with a fixed type argument.
                            PengyouquanReportActivity.start(recyclerView.getContext(), pengyouquanListModel.id, "6");
                        }
                    });
                }
            }

            @Override
            public void avatarClick(int postion) {
                // The author's numeric uid is converted to a String for the profile screen.
                UserDetailActivity.start(recyclerView.getContext(), String.valueOf(allList.get(postion).uid));
            }

            @Override
            public void itemcontent(String content, int position, int postion) {
                // Replies to a comment: position picks the post and postion picks the comment
                // inside its commentList; the comment's id goes in the pid slot and its author's
                // uid as touid. Only success is overridden, so failures get DataProxy's own
                // onFailure.
                requestPengyouquanDetailAddComment(content, allList.get(position).id, allList.get(position).cid, allList.get(position).commentList.get(postion).id, allList.get(position).commentList.get(postion).uid + "", new BaseModel.DataProxy<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp resp) {
                        super.onSuccess(resp);
                        TioToast.showShort("评论成功");
                        load();
                    }

                });
            }
        });
    }

    @Override
    public void load() {
        TioLogger.i("wgw_load");
        // A refresh always restarts paging from the first page.
        // Keeps the adapter's own load-more footer ended, so only the SmartRefreshLayout listener
        // drives paging.
        pengyouquanListAdapter.loadMoreEnd(true);
        // pageNum is not read here; it is reset only once the response succeeds.
        new GetCircleAssistListByCidReq(getView().getUID(), 1, pageSize).
                get(new TioCallback<CircleCenterListResp>() {
                    @Override
                    public void onTioSuccess(CircleCenterListResp data) {
                        // The refresh indicator is closed on both success and error.
                        tioRefreshView.finishRefresh(true);
                        pageNum = 2;
                        // Contents are replaced in place and that same list is handed to the
                        // adapter, so later edits to allList, such as deletes and like counts,
                        // appear after notifyDataSetChanged.
                        allList.clear();
                        allList.addAll(data.list);
                        pengyouquanListAdapter.setNewData(allList);
                        pengyouquanListAdapter.loadMoreEnd(true);
                    }

                    @Override
                    public void onTioError(String msg, BaseResp resp) {
                        tioRefreshView.finishRefresh(true);
                        // On error allList and pageNum stay as they were, keeping whatever was
                        // already shown.
                        ToastUtils.showShort(msg);
                        pengyouquanListAdapter.loadMoreEnd(true);
                    }
                });
    }

    /**
     * Fetches the page in pageNum and appends it. For example, after load() shows 10 items pageNum
     * is 2; if page 2 returns 7 items, allList grows to 17 and pageNum becomes 3.
     */
    public void loadMore() {
        TioLogger.i("wgw_loadMore");
        new GetCircleAssistListByCidReq(getView().getUID(), pageNum, pageSize).
                get(new TioCallback<CircleCenterListResp>() {
                    @Override
                    public void onTioSuccess(CircleCenterListResp data) {
                        // finishLoadMore() is called without a no-more-data flag, so the footer
                        // stays usable even after an empty page.
                        tioRefreshView.finishLoadMore();
                        // Advances even when the page is empty, so the next pull asks for the
                        // following page.
                        pageNum++;
                        // An empty page leaves allList and the adapter untouched.
                        if (data.list.size() > 0) {
                            allList.addAll(data.list);
                            pengyouquanListAdapter.setNewData(allList);
                        }
                    }

                    @Override
                    public void onTioError(String msg, BaseResp resp) {
                        // pageNum is not advanced on error, so the next pull retries the same
                        // page.
                        ToastUtils.showShort(msg);
                        tioRefreshView.finishLoadMore();
                    }
                });
    }

    /**
     * Forwards the six arguments in the same order to the model's publish call, then reports the
     * outcome to the View along with a toast.
     */
    @Override
    public void requestPengyouquanPublish(String content, String videoUrl, List picList, String circleId, String latitude, String longitude) {
        getModel().requestPengyouquanPublish(content, videoUrl, picList, circleId, latitude, longitude, new BaseModel.DataProxy<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                super.onSuccess(resp);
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
     * Publishes a JSON body through the model; the outcome reaches the same View callbacks as
     * requestPengyouquanPublish.
     */
    public void requestCircleCenterPublish(JSONObject jsonObject) {
        getModel().requestCircleCenterPublish(jsonObject, new TioCallback<String>() {
            @Override
            public void onTioSuccess(String data) {
                getView().pengyouquanpublishSuccess();
                TioToast.showShort("发布成功");
            }

            @Override
            public void onTioError(String msg, BaseResp resp) {
                getView().pengyouquanpublishFailed();
                TioToast.showShort(msg);
            }
        });
    }

    @Override
    public void requestPengyouquanPublichUploadPic(String filePath) {
        // On success only the URL taken from the response reaches the View; on failure the View is
        // told and the message is toasted.
        getModel().requestPengyouquanPublichUploadPic(filePath, new BaseModel.DataProxy<PengyouquanUploadPicResp>() {
            @Override
            public void onSuccess(PengyouquanUploadPicResp resp) {
                super.onSuccess(resp);
                getView().pengyouquanUploadPicSuccess(resp.getUrl());
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                getView().pengyouquanUploadPicFailed();
                TioToast.showShort(msg);
            }
        });
    }

    @Override
    public void requestPengyouquanPublichUploadVideo(String filePath) {
        // Same flow as the picture upload, using the video callbacks on the View.
        getModel().requestPengyouquanPublichUploadVideo(filePath, new BaseModel.DataProxy<PengyouquanUploadVideoResp>() {
            @Override
            public void onSuccess(PengyouquanUploadVideoResp resp) {
                super.onSuccess(resp);
                getView().pengyouquanUploadVideoSuccess(resp.getUrl());
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                getView().pengyouquanUploadVideoFailed();
                TioToast.showShort(msg);
            }
        });
    }

    @Override
    public void requestPengyouquanReportSubmit(String circleId, String typeId, String reason, String cid) {
        // Four-string report; the arguments go to the model's matching overload in the same order.
        getModel().requestPengyouquanReportSubmit(circleId, typeId, reason, cid, new BaseModel.DataProxy<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                super.onSuccess(resp);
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
     * Adds a description and uses the model's five-string overload; success and failure reach the
     * same View callbacks as the four-string form.
     */
    public void requestPengyouquanReportSubmit(String circleId, String typeId, String reason, String description, String cid) {
        getModel().requestPengyouquanReportSubmit(circleId, typeId, reason, description, cid, new BaseModel.DataProxy<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                super.onSuccess(resp);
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

    @Override
    public void requestPengyouquanDetail(String id, final BaseModel.DataProxy<PengyouquanDetailResp> proxy) {
        // Relays the result to the caller's proxy after the base DataProxy handling; the View is
        // not touched.
        getModel().requestPengyouquanDetail(id, new BaseModel.DataProxy<PengyouquanDetailResp>() {
            @Override
            public void onSuccess(PengyouquanDetailResp resp) {
                super.onSuccess(resp);
                proxy.onSuccess(resp);

            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                proxy.onFailure(msg);
            }
        });
    }

    @Override
    public void requestCircleCenterDetail(String id, final BaseModel.DataProxy<GetCircleAssistByIdResp> proxy) {
        // Same relay pattern as requestPengyouquanDetail, calling the model's
        // requestCirclecenterDetail.
        getModel().requestCirclecenterDetail(id, new BaseModel.DataProxy<GetCircleAssistByIdResp>() {
            @Override
            public void onSuccess(GetCircleAssistByIdResp resp) {
                super.onSuccess(resp);
                proxy.onSuccess(resp);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                proxy.onFailure(msg);
            }
        });
    }

    @Override
    public void requestPengyouquanDetailAddComment(String content, String circleId, String cid, String id, final BaseModel.DataProxy<BaseResp> proxy) {
        // Four-string form; it goes to the model's five-argument comment overload.
        getModel().requestPengyouquanDetailAddComment(content, circleId, cid, id, new BaseModel.DataProxy<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                super.onSuccess(resp);
                proxy.onSuccess(resp);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                proxy.onFailure(msg);

            }
        });
    }

    @Override
    public void requestPengyouquanDetailAddComment(String content, String circleId, String cid, String id, String id2, final BaseModel.DataProxy<BaseResp> proxy) {
        // Used by the list's comment handlers; id2 reaches the model as touid.
        getModel().requestPengyouquanDetailAddComment(content, circleId, cid, id, id2, new BaseModel.DataProxy<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                super.onSuccess(resp);
                proxy.onSuccess(resp);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                proxy.onFailure(msg);

            }
        });
    }

    /**
     * Skips the model and posts a PengyouquanLikeReq straight through TioHttpClient, mapping
     * success and error onto the caller's proxy.
     */
    public void requestPengyouquanLikeOrCancel(String id, final BaseModel.DataProxy<PengyouquanLikeResp> proxy) {
        PengyouquanLikeReq pengyouquanLikeReq = new PengyouquanLikeReq(id);
        // With NO_CACHE, a failed request is always reported as an error.
        pengyouquanLikeReq.setCacheMode(CacheMode.NO_CACHE);
        // Tags the request with this presenter so requests can be cancelled by that tag.
        pengyouquanLikeReq.setCancelTag(this);
        TioHttpClient.post(pengyouquanLikeReq, new TioCallback<PengyouquanLikeResp>() {
            @Override
            public void onTioSuccess(PengyouquanLikeResp data) {
                proxy.onSuccess(data);
            }

            @Override
            public void onTioError(String msg, BaseResp resp) {
                proxy.onFailure(msg);
            }
        });
    }
}
