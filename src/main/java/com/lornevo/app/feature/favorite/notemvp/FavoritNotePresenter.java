/*
 * Loads notebook entries ten per request into a FavoritNoteListAdapter and forwards chosen notes
 * to a chat. initRecyclerView creates the adapter and wires taps, long-presses, multi-select,
 * pull-to-refresh and load-more, so it must have run before init, which resets paging and calls
 * refresh. setFragment binds the bottom confirm-and-cancel bar that multi-select shows. Page-1
 * loads replace the list through getMsgList, later pages are appended through getMoreMsgList, and
 * pageNumber, firstPage, lastPage and totalPage carry the paging state between them. A single note
 * is sent through a ShareMsgPresenter built in init, while multi-selected notes are sent as one
 * comma-joined id string.
 */
package com.lornevo.app.feature.favorite.notemvp;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.utils.Log;
import com.lornevo.app.R;
import com.lornevo.app.feature.favorite.adapter.FavoritNoteListAdapter;
import com.lornevo.app.feature.notes.composite.NotePublishActivity;
import com.lornevo.app.feature.share.msg.ShareMsgActivity;
import com.lornevo.app.feature.share.msg.model.MsgForwardEntity;
import com.lornevo.app.feature.share.msg.model.MsgForwardTo;
import com.lornevo.app.feature.share.msg.mvp.ShareMsgContract;
import com.lornevo.app.feature.share.msg.mvp.ShareMsgPresenter;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.GetNotebookListReq;
import com.lornevo.app.httpclient.model.request.NoteBookForwardsReq;
import com.lornevo.app.httpclient.model.response.GetNotebookListResp;
import com.lornevo.app.httpclient.model.response.GetNotebookResp;
import com.lornevo.app.widget.TioRefreshView;
import com.lornevo.app.widget.dialog.tio.FavoritNoteControlDialog;

import java.util.ArrayList;
import java.util.List;

public class FavoritNotePresenter extends FavoritNoteContract.Presenter {

    /**
     * Notes picked in multi-select mode, in tap order. Confirm joins their ids, and both confirm
     * and cancel empty the list afterwards.
     */
    List<GetNotebookResp> mutiSelectedList = new ArrayList<>();
    RecyclerView recyclerView;
    android.view.View rootView;
    ConstraintLayout bottomCl;
    TextView confirmTV, cancelTV;
    FavoritNoteListAdapter favoritListAdapter;
    TioRefreshView tioRefreshView;
    public boolean firstPage = true;
    /**
     * Copied from each successful response that carries a list; once it is true, loadMore stops
     * sending requests.
     */
    public boolean lastPage = false;
    public int totalRow;
    public int totalPage;
    public int pageSize;
    /**
     * Page last requested. It is reset to 1 by init and by both refresh methods, raised by
     * loadMore before each request, and lowered again if that request fails.
     */
    public int pageNumber = 1;

    /**
     * Created in init and used only by sendMessage, so a single-tap send needs init to have run
     * first.
     */
    ShareMsgPresenter shareMsgPresenter;

    public FavoritNotePresenter(FavoritNoteContract.View v) {
        super(v);
    }


    /**
     * Puts paging back to page 1, turns load-more off and marks it ended, then reloads page 1.
     */
    @Override
    public void init() {
        getView().initList();
        initShareMsgPresenter();
        // 初始状态
        firstPage = true;
        lastPage = false;
        pageNumber = 1;
        // favoritListAdapter exists only after initRecyclerView, so that call must come before
        // this line is reached.
        favoritListAdapter.setEnableLoadMore(false);
        favoritListAdapter.loadMoreEnd();
        refresh();
    }

    /**
     * Binds the bottom multi-select bar inside the given root view and wires its buttons. This
     * must run before the long-press dialog's multi-select option is used, because onMuti makes
     * bottomCl visible.
     */
    public void setFragment(android.view.View view) {
        rootView = view;
        bottomCl = rootView.findViewById(R.id.bottom_cl);
        confirmTV = rootView.findViewById(R.id.confirm_tv);
        confirmTV.setOnClickListener(tv -> {
            // With nothing selected, only a toast appears and multi-select mode stays on.
            if (mutiSelectedList.size() == 0) {
                ToastUtils.showShort("请选择要转发的笔记");
                return;
            }

            // Joins the selected ids with commas and no trailing comma: ids 5, 8 and 9 give
            // "5,8,9".
            String chatLinkId = "";

            for (int i = 0; i < mutiSelectedList.size(); i++) {
                chatLinkId = chatLinkId + mutiSelectedList.get(i).id;
                if (i < mutiSelectedList.size() - 1) {
                    chatLinkId = chatLinkId + ",";
                }
            }

            // A group target is checked before a user target. With neither set, the joined ids go
            // to ShareMsgActivity instead of being sent from here.
            if (!StringUtils.isEmpty(getView().getFavoritActivity().getToGroupId())) {
                //直接发送
                NoteBookForwardsReq noteBookForwardsReq = new NoteBookForwardsReq(chatLinkId, getView().getFavoritActivity().getToGroupId(), null);
                noteBookForwardsReq.post(new TioCallback<String>() {
                    @Override
                    public void onTioSuccess(String t) {
                        // Success closes the hosting activity; an error only shows the message,
                        // and the activity stays open.
                        getView().getFavoritActivity().finish();
                    }

                    @Override
                    public void onTioError(String msg, BaseResp resp) {
                        ToastUtils.showShort(msg);
                    }
                });
            } else if (!StringUtils.isEmpty(getView().getFavoritActivity().getToUid())) {
                // 直接发送
                NoteBookForwardsReq noteBookForwardsReq = new NoteBookForwardsReq(chatLinkId, null, getView().getFavoritActivity().getToUid());
                noteBookForwardsReq.post(new TioCallback<String>() {
                    @Override
                    public void onTioSuccess(String t) {
                        getView().getFavoritActivity().finish();
                    }

                    @Override
                    public void onTioError(String msg, BaseResp resp) {
                        ToastUtils.showShort(msg);
                    }
                });

            } else {
                ShareMsgActivity.startNoteBook(getView().getFavoritActivity(), chatLinkId, 1);
            }

            // Multi-select ends as soon as the request is posted, not when it answers, so the bar
            // hides and the selection clears whatever the outcome.
            bottomCl.setVisibility(android.view.View.GONE);
            favoritListAdapter.setMutiStatus(false);
            favoritListAdapter.notifyDataSetChanged();
            mutiSelectedList.clear();
        });
        cancelTV = rootView.findViewById(R.id.cancel_tv);
        // Cancel leaves multi-select the same way confirm does, but sends nothing.
        cancelTV.setOnClickListener(tv -> {
            bottomCl.setVisibility(android.view.View.GONE);
            favoritListAdapter.setMutiStatus(false);
            favoritListAdapter.notifyDataSetChanged();
            mutiSelectedList.clear();
        });
    }

    /**
     * Reached from init and from pull-to-refresh. It reloads page 1, which replaces the whole
     * list.
     */
    @Override
    public void refresh() {
        Log.i("wgw_refresh", "===" + lastPage);
        pageNumber = 1;
        getMsgList("1", "1");
    }

    /**
     * Used after a dialog action. Like refresh, it goes back to page 1, but passes an empty page
     * string.
     */
    public void refreshload() {
        Log.i("wgw_refresh", "===" + lastPage);
        pageNumber = 1;
        getMsgList("1", "");
    }

    /**
     * If the last response reported lastPage, this only closes a running load-more with the end
     * footer and sends nothing.
     */
    @Override
    public void loadMore() {
        Log.i("wgw_loadMore", "===" + lastPage);
        if (lastPage) {
            if (favoritListAdapter.isLoading()) {
                //没有更多页面
                favoritListAdapter.loadMoreEnd(true);
            }
            return;
        }
        // pageNumber is incremented before the request is sent. It is rolled back if the
        // request fails.
        getMoreMsgList("1", String.valueOf(++pageNumber));
    }

    /**
     * Stores the list and the refresh view and creates the adapter, then attaches every list
     * interaction the presenter handles.
     */
    @Override
    public void initRecyclerView(RecyclerView rv, TioRefreshView swipeRefreshLayout) {
        recyclerView = rv;
        tioRefreshView = swipeRefreshLayout;
        favoritListAdapter = new FavoritNoteListAdapter(recyclerView);
        favoritListAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                if (TextUtils.isEmpty(getView().getToUid())) {
                    TextUtils.isEmpty(getView().getToGroupId());
                }
                // The pressed note is handed to the dialog for both delete and forward. Any item
                // action there reloads page 1 through refreshload, and the multi-select option
                // shows the bottom bar and switches the adapter into selection mode.
                new FavoritNoteControlDialog(getView().getFavoritActivity()).
                        setDeleteData(favoritListAdapter.getItem(position)).
                        setForwardData(favoritListAdapter.getItem(position)).
                        setListener(new FavoritNoteControlDialog.OnclickItemlistener() {
                            @Override
                            public void onClick(int pos, int status) {
                                Log.i("wgw_onClick", pos + "===" + status);
                                refreshload();
                            }

                            @Override
                            public void onMuti() {
                                bottomCl.setVisibility(android.view.View.VISIBLE);
                                favoritListAdapter.setMutiStatus(true);
                                favoritListAdapter.notifyDataSetChanged();
                            }
                        }).show_canceledOnTouchOutside(getView().getFavoritActivity());
                return true;
            }
        });
        favoritListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                if (TextUtils.isEmpty(getView().getToUid()) && TextUtils.isEmpty(getView().getToGroupId())) {
                    // 没有会话目标时打开笔记
                    NotePublishActivity.start(getView().getFavoritActivity(), favoritListAdapter.getItem(position).id);
                } else {
                    // 发送消息
                    sendMessage(getView().getToUid(), getView().getToGroupId(), favoritListAdapter.getItem(position).id);
                }
            }
        });
        // Toggles the tapped note in and out of mutiSelectedList and keeps its isChecked flag in
        // step with that membership, then redraws the list.
        favoritListAdapter.setFavoritNoteMutiSelectListener(new FavoritNoteListAdapter.FavoritNoteMutiSelectListener() {
            @Override
            public void mutiSelectAction(int pos) {
                if (mutiSelectedList.contains(favoritListAdapter.getItem(pos))) {
                    favoritListAdapter.getItem(pos).isChecked = false;
                    mutiSelectedList.remove(favoritListAdapter.getItem(pos));
                } else {
                    favoritListAdapter.getItem(pos).isChecked = true;
                    mutiSelectedList.add(favoritListAdapter.getItem(pos));
                }
                favoritListAdapter.notifyDataSetChanged();
            }
        });
        // Turns the spinner on explicitly before reloading; getMsgList turns it off again on both
        // success and error.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (tioRefreshView != null) {
                    tioRefreshView.setRefreshing(true);
                }

                refresh();
            }
        });

        favoritListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more is ignored while a pull-to-refresh is running, so a page-1 reload and
                // a next-page request are not sent together.
                if (!swipeRefreshLayout.isRefreshing()) {
                    //加载更多
                    loadMore();
                }
            }
        }, recyclerView);
    }

    /**
     * Requests page pg with a page size of "10" and replaces the adapter's data with the result.
     * phase is only logged. The request carries this presenter as its cancel tag.
     */
    private synchronized void getMsgList(String phase, String pg) {
        Log.i("wgw_getMsgList", phase + "--" + pg);
        new GetNotebookListReq(pg, "10").setCancelTag(this).post(new TioCallback<GetNotebookListResp>() {
            @Override
            public void onTioSuccess(GetNotebookListResp t) {

                Log.i("wgw_onTioSuccess", t.firstPage + "--" + t.lastPage);
                if (tioRefreshView != null) {
                    tioRefreshView.setRefreshing(false);
                }
                // Paging flags are updated only when a list is present. pageNumber is left alone
                // because the caller has already set it to 1.
                if (t != null && t.list != null) {
                    firstPage = t.firstPage;
                    lastPage = t.lastPage;
                    totalPage = t.totalPage;
                    //去掉loading效果
                    favoritListAdapter.loadMoreComplete();
                    Log.i("wgw_FavoriteMsgListR", pageNumber + "====" + t.list.size());
                    favoritListAdapter.setNewData(t.list);
                    favoritListAdapter.notifyDataSetChanged();
                } else {
                    favoritListAdapter.setNewData(t.list);
                    favoritListAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onTioError(String msg, BaseResp resp) {
                // On error the refresh spinner stops and the message is shown. The list and the
                // paging flags stay as they were.
                Log.i("wgw_onTioSuccess", "--" + msg);
                if (tioRefreshView != null) {
                    tioRefreshView.setRefreshing(false);
                }
                ToastUtils.showShort(msg);

            }
        });

    }

    /**
     * Requests a further page and, on success, adds it to the list. A missing or empty list leaves
     * the flags, the footer and the data untouched.
     */
    private synchronized void getMoreMsgList(String phase, String pg) {
        Log.i("wgw_getMoreMsgList", phase + "--" + pg);
        new GetNotebookListReq(pg, "10").setCancelTag(this).post(new TioCallback<GetNotebookListResp>() {
            @Override
            public void onTioSuccess(GetNotebookListResp t) {

                Log.i("wgw_getMoreMsgList_onTioSuccess", t.firstPage + "--" + t.lastPage);
                if (tioRefreshView != null) {
                    tioRefreshView.setRefreshing(false);
                }
                if (t != null && t.list != null && t.list.size() > 0) {
                    firstPage = t.firstPage;
                    lastPage = t.lastPage;
                    totalPage = t.totalPage;
                    //去掉loading效果
                    favoritListAdapter.loadMoreComplete();
                    Log.i("wgw_getMoreMsgList_FavoriteMsgListR", pageNumber + "====" + t.list.size());
                    // If a refresh has reset pageNumber to 1 before this response arrives, the
                    // page replaces the list instead of being appended.
                    if (pageNumber == 1) {
                        favoritListAdapter.setNewData(t.list);
                    } else {
                        favoritListAdapter.addData(t.list);
                    }
                }

            }

            @Override
            public void onTioError(String msg, BaseResp resp) {
                Log.i("wgw_getMoreMsgList_onTioSuccess", "--" + msg);
                // Undoes loadMore's increment so the next attempt asks for the same page: if a
                // request for page 3 fails, pageNumber drops back to 2 and the retry asks for 3
                // again.
                pageNumber--;
                favoritListAdapter.loadMoreFail();

            }
        });

    }


    //发送消息
    public void sendMessage(String toUid, String toGroupId, String note_id) {
        // The argument order changes here, because ShareMsgPresenter takes the note id, then the
        // group id, then the user id.
        shareMsgPresenter.reqNoteBookForward(note_id, toGroupId, toUid);
    }


    /**
     * Gives ShareMsgPresenter a view whose only working member is getActivity, which returns the
     * favorites activity. Every other callback does nothing and the id getters return null, and
     * this file uses the presenter only for reqNoteBookForward.
     */
    private void initShareMsgPresenter() {
        shareMsgPresenter = new ShareMsgPresenter(new ShareMsgContract.View() {
            @Override
            public Activity getActivity() {
                return FavoritNotePresenter.this.getView().getFavoritActivity();
            }

            @Override
            public void initEditText() {

            }


            @Override
            public void initFragmentContainers() {

            }

            @Override
            public void showMsgForwardDialog(MsgForwardEntity entity) {

            }

            @Override
            public void forwardMsg(MsgForwardTo checked) {

            }

            @Override
            public void showRecentPage() {

            }

            @Override
            public void showSearchResultPage(String keywords) {

            }

            @Override
            public void bindContentView() {

            }

            @Override
            public String getMids() {
                return null;
            }

            @Override
            public String getChatLinkId() {
                return null;
            }
        });
    }
}
