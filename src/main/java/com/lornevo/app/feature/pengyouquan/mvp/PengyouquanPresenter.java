package com.lornevo.app.feature.pengyouquan.mvp;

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
import com.lornevo.app.common.common.AppConfigUtils;
import com.lornevo.app.common.event.PengyouquanUnreadEvent;
import com.lornevo.app.feature.pengyouquan.PengyouquanDetailActivity;
import com.lornevo.app.feature.pengyouquan.PengyouquanReportActivity;
import com.lornevo.app.feature.pengyouquan.adapter.PengyouquanListAdapter;
import com.lornevo.app.feature.pengyouquan.dialog.InputTextMsgDialog;
import com.lornevo.app.feature.pengyouquan.dialog.PengyouquanListMoreDialog;
import com.lornevo.app.feature.user.detail.UserDetailActivity;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.PengyouquanLikeReq;
import com.lornevo.app.httpclient.model.request.PengyouquanUnreadListReq;
import com.lornevo.app.httpclient.model.request.PengyouquanUnreadReq;
import com.lornevo.app.httpclient.model.request.PengyouquanUpdateUnreadReq;
import com.lornevo.app.httpclient.model.response.PengyouquanDetailResp;
import com.lornevo.app.httpclient.model.response.PengyouquanLikeResp;
import com.lornevo.app.httpclient.model.response.PengyouquanListResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUnreadListResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUnreadResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadPicResp;
import com.lornevo.app.httpclient.model.response.PengyouquanUploadVideoResp;
import com.lornevo.app.httpclient.preferences.HttpPreferences;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PengyouquanPresenter extends PengyouquanListContract.Presenter {


    /**
     * This is the single list behind every position lookup in the click handlers. It must stay in
     * the same order as the adapter's data.
     */
    List<PengyouquanListResp.PengyouquanListModel> allList = new ArrayList<>();

    SmartRefreshLayout tioRefreshView;

    int pageNum = 1;

    int pageSize;

    PengyouquanListAdapter pengyouquanListAdapter;

    RecyclerView recyclerView;

    public PengyouquanPresenter(PengyouquanListContract.View view) {
        super(new PengyouquanModel(), view);
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView, SmartRefreshLayout tioRefreshView) {
        this.recyclerView = recyclerView;
        this.tioRefreshView = tioRefreshView;
        // Ten items per page for both refresh and load-more.
        pageSize = 10;

        // The adapter must exist before load(), which calls loadMoreEnd on it right away.
        pengyouquanListAdapter = new PengyouquanListAdapter(recyclerView);


        // The first page is requested before the refresh and load-more listeners are attached.
        load();

        //  刷新
        tioRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                load();
            }
        });

        //  加载更多
        tioRefreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMore();
            }
        });

        //  点击事件
        pengyouquanListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                // The position is used directly as an index into allList.
                PengyouquanListResp.PengyouquanListModel model = allList.get(position);
                PengyouquanDetailActivity.start(recyclerView.getContext(), model.id);
            }
        });

        pengyouquanListAdapter.setPengyouquanListContentClickListener(new PengyouquanListAdapter.PengyouquanListContentClickListener() {
            @Override
            public void likeClick(int position) {
                PengyouquanListResp.PengyouquanListModel pengyouquanListModel = allList.get(position);
                getModel().requestPengyouquanLikeOrCancel(pengyouquanListModel.id, new BaseModel.DataProxy<PengyouquanLikeResp>() {
                    @Override
                    public void onSuccess(PengyouquanLikeResp pengyouquanLikeResp) {
                        super.onSuccess(pengyouquanLikeResp);

                        //  更新当前数据集合
                        pengyouquanListModel.likeMap.isliked = !pengyouquanListModel.likeMap.isliked;
                        if (pengyouquanListModel.likeMap.isliked) {
                            pengyouquanListModel.likeMap.likenum++;
                        } else {
                            pengyouquanListModel.likeMap.likenum--;
                        }
                        // The whole list is redrawn so the changed like count and state show up.
                        pengyouquanListAdapter.notifyDataSetChanged();


                        if (pengyouquanListModel.likeMap.isliked) {
                            ToastUtils.showShort("点赞成功");
                        } else {
                            ToastUtils.showShort("取消点赞成功");
                        }

                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        ToastUtils.showShort(msg);
                    }
                });
            }

            @Override
            public void content(int postion) {

                PengyouquanListResp.PengyouquanListModel model = allList.get(postion);
                // Comments are blocked on public posts (ispublic == 1) when the app config flag is
                // "0". Any other flag value, or a non-public post, opens the input dialog.
                if ("0".equals(AppConfigUtils.getInstance().getAppconfigBean().wx_pengyouquan_public_iscomment) && model.ispublic == 1) {
                    return;
                }
                InputTextMsgDialog inputTextMsgDialog = new InputTextMsgDialog(recyclerView.getContext(), R.style.dialog_center);
                inputTextMsgDialog.setHint("");
                inputTextMsgDialog.setmOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        // The comment is addressed to the post's author, with type "0", and is
                        // sent for the item at the position the dialog was opened for.
                        requestPengyouquanDetailAddComment(msg, allList.get(postion).id, "0", allList.get(postion).uid + "", new BaseModel.DataProxy<BaseResp>() {
                            @Override
                            public void onSuccess(BaseResp baseResp) {
                                super.onSuccess(baseResp);
                                TioToast.showShort("评论成功");


                                // On success the new comment is appended locally with the current
                                // user as sender. The list is not reloaded from the server.
                                PengyouquanListResp.PengyouquanCommentModel model = new PengyouquanListResp.PengyouquanCommentModel();
                                model.mid = allList.get(postion).id;
                                model.info = msg;
                                model.touid = allList.get(postion).uid;
                                model.uid = HttpPreferences.getCurrUid();


                                // commentList can be null for a post with no comments, so it is
                                // created before the first local append.
                                if (allList.get(postion).commentList == null) {
                                    allList.get(postion).commentList = new ArrayList<>();
                                }
                                allList.get(postion).commentList.add(model);
                                pengyouquanListAdapter.notifyDataSetChanged();

                                //  评论的时候我不调用接口刷新数据

                            }

                            @Override
                            public void onFailure(String msg) {
                                super.onFailure(msg);
                                TioToast.showShort(msg);
                            }
                        });
                    }
                });
                inputTextMsgDialog.show();
            }

            @Override
            public void moreClick(int position) {
                PengyouquanListResp.PengyouquanListModel pengyouquanListModel = allList.get(position);

                long currUid = HttpPreferences.getCurrUid();
                //  如果是自己的一条朋友圈信息

                if (pengyouquanListModel.uid == currUid) {
                    PengyouquanListMoreDialog pengyouquanListMoreDialog = new PengyouquanListMoreDialog(recyclerView.getContext());
                    // Dialog modes are 1 for the author's own post and 2 for anyone else's.
                    pengyouquanListMoreDialog.show(1);
                    pengyouquanListMoreDialog.setPengyouquanListMoreOraClickListener(new PengyouquanListMoreDialog.PengyouquanListMoreOraClickListener() {
                        @Override
                        public void oraClick() {

                            getModel().requestPengyouquanListDelete(pengyouquanListModel.id, new BaseModel.DataProxy<String>() {
                                @Override
                                public void onSuccess(String resp) {
                                    super.onSuccess(resp);
                                    // Removal is by object, not index, so the right item goes even
                                    // if positions shifted while the delete request was in flight.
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
                    PengyouquanListMoreDialog pengyouquanListMoreDialog = new PengyouquanListMoreDialog(recyclerView.getContext());
                    pengyouquanListMoreDialog.show(2);
                    pengyouquanListMoreDialog.setPengyouquanListMoreOraClickListener(new PengyouquanListMoreDialog.PengyouquanListMoreOraClickListener() {
                        @Override
                        public void oraClick() {

                            PengyouquanReportActivity.start(recyclerView.getContext(), pengyouquanListModel.id);

                        }
                    });
                }


            }

            @Override
            public void avatarClick(int position) {
                UserDetailActivity.start(recyclerView.getContext(), String.valueOf(allList.get(position).uid));
            }

        });

    }

    @Override
    public void load() {

        TioLogger.i("wgw_load");
        // A refresh always restarts at page 1. After the first page succeeds, pageNum becomes 2,
        // so the next loadMore asks for page 2.
        // Load-more on the adapter is switched off before the request and again after it, so
        // paging runs only through the refresh layout's load-more listener and never through the
        // adapter's own trigger.
        pengyouquanListAdapter.loadMoreEnd(true);
        getModel().requestPengyouquanList(getView().getUID(), 1, pageSize, new BaseModel.DataProxy<PengyouquanListResp>() {
            @Override
            public void onSuccess(PengyouquanListResp resp) {
                super.onSuccess(resp);
                // The pull-to-refresh indicator is stopped only on success.
                tioRefreshView.finishRefresh(true);
                pageNum = 2;
                // The list is replaced only on success. A failed refresh keeps the items already
                // shown.
                allList.clear();
                allList.addAll(resp.list);
                pengyouquanListAdapter.setNewData(allList);
                //  这样设置就一直不调用下一页的
                pengyouquanListAdapter.loadMoreEnd(true);
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils.showShort(msg);
                pengyouquanListAdapter.loadMoreEnd(true);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });

    }

    /**
     * Appends the next page to allList and stops the load-more indicator on success, failure and
     * finish alike.
     */
    public void loadMore() {

        TioLogger.i("wgw_loadMore");

        getModel().requestPengyouquanList(getView().getUID(), pageNum, pageSize, new BaseModel.DataProxy<PengyouquanListResp>() {
            @Override
            public void onSuccess(PengyouquanListResp resp) {
                super.onSuccess(resp);
                // pageNum advances even when the page comes back empty. The following loadMore
                // then asks for the page after that.
                pageNum++;
                // An empty page leaves allList and the adapter untouched.
                if (resp.list.size() > 0) {
                    allList.addAll(resp.list);
                    pengyouquanListAdapter.setNewData(allList);
                }
                tioRefreshView.finishLoadMore();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                tioRefreshView.finishLoadMore();
                ToastUtils.showShort(msg);
            }

            // onFinish here does not call super and only stops the load-more indicator.
            @Override
            public void onFinish() {
                tioRefreshView.finishLoadMore();
            }
        });

    }

    @Override
    public void requestPengyouquanPublish(String text, String place, List pics, String video, String videoImage, String location) {
        getModel().requestPengyouquanPublish(text, place, pics, video, videoImage, location, new BaseModel.DataProxy<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                super.onSuccess(resp);
                // The view is told about the outcome before the toast appears.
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

    @Override
    public void requestPengyouquanPublichUploadPic(String base64) {

        getModel().requestPengyouquanPublichUploadPic(base64, new BaseModel.DataProxy<PengyouquanUploadPicResp>() {
            @Override
            public void onSuccess(PengyouquanUploadPicResp resp) {
                super.onSuccess(resp);
                // Only the uploaded picture's URL is passed back to the view.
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
    public void requestPengyouquanPublichUploadVideo(String base64) {
        getModel().requestPengyouquanPublichUploadVideo(base64, new BaseModel.DataProxy<PengyouquanUploadVideoResp>() {
            @Override
            public void onSuccess(PengyouquanUploadVideoResp resp) {
                super.onSuccess(resp);
                // The whole response goes to the view, not only a URL.
                getView().pengyouquanUploadVideoSuccess(resp);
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
     * 举报提交
     */
    @Override
    public void requestPengyouquanReportSubmit(String type, String targetId, String reason, String content) {
        getModel().requestPengyouquanReportSubmit(type, targetId, reason, content, new BaseModel.DataProxy<BaseResp>() {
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
     * Same as the four-argument report, with the reported user's uid also sent.
     */
    public void requestPengyouquanReportSubmit(String type, String targetId, String reason, String content, String uid) {
        getModel().requestPengyouquanReportSubmit(type, targetId, reason, content, uid, new BaseModel.DataProxy<BaseResp>() {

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
     * 朋友圈详情
     *
     * @param id    朋友圈id
     * @param proxy
     */
    @Override
    public void requestPengyouquanDetail(String id, BaseModel.DataProxy<PengyouquanDetailResp> proxy) {
        // The shared base handling runs first, then the result is forwarded to the caller's proxy.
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
    public void requestPengyouquanDetailAddComment(String info, String mid, String type, String touid, BaseModel.DataProxy<BaseResp> proxy) {
        // The base handling runs before the caller's proxy, for both success and failure.
        getModel().requestPengyouquanDetailAddComment(info, mid, type, touid, new BaseModel.DataProxy<BaseResp>() {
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
     * 点赞或取消点赞
     */
    public void requestPengyouquanLikeOrCancel(String id, BaseModel.DataProxy<PengyouquanLikeResp> proxy) {

        PengyouquanLikeReq pengyouquanLikeReq = new PengyouquanLikeReq(id);
        // The like toggle never answers from the cache, so a failed request reaches the caller.
        // Tagging with the presenter lets pending requests be cancelled by that tag.
        pengyouquanLikeReq.setCacheMode(CacheMode.NO_CACHE);
        pengyouquanLikeReq.setCancelTag(this);
        TioHttpClient.post(pengyouquanLikeReq, new TioCallback<PengyouquanLikeResp>() {
            @Override
            public void onTioSuccess(PengyouquanLikeResp data) {
                proxy.onSuccess(data);
            }

            @Override
            public void onTioError(String errCode, BaseResp baseResp) {
                // The error code is what reaches the caller's onFailure as its message.
                proxy.onFailure(errCode);
            }
        });
    }

    //  获取未读信息
    public void getUnread() {
        // A failed unread fetch is ignored, and the view keeps whatever it last showed.
        new PengyouquanUnreadReq().get(new TioCallback<PengyouquanUnreadResp>() {
            @Override
            public void onTioSuccess(PengyouquanUnreadResp data) {
                getView().updateUnread(data);
            }

            @Override
            public void onTioError(String errCode, BaseResp baseResp) {

            }
        });
    }

    //  更新未读信息
    public void updateUnread() {
        new PengyouquanUpdateUnreadReq().get(new TioCallback<Void>() {
            @Override
            public void onTioSuccess(Void data) {
                // On success, EventBus subscribers get a PengyouquanUnreadEvent. Errors are
                // ignored.
                EventBus.getDefault().post(new PengyouquanUnreadEvent());
            }

            @Override
            public void onTioError(String errCode, BaseResp baseResp) {

            }
        });
    }

    //  未读消息列表
    public void getUnreadList(int page, int limit) {
        // page and limit go to the request as given. On error the error code is shown as a toast.
        new PengyouquanUnreadListReq(page, limit).get(new TioCallback<PengyouquanUnreadListResp>() {
            @Override
            public void onTioSuccess(PengyouquanUnreadListResp data) {
                getView().updateUnreadList(data.list);
            }

            @Override
            public void onTioError(String errCode, BaseResp baseResp) {
                ToastUtils.showShort(errCode);
            }
        });
    }

}
