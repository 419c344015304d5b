/*
 * Loads the favorited-message list from the server into a FavoritListAdapter, one page at a time,
 * and routes taps on it. initRecyclerView builds the adapter and wires long press, tap,
 * pull-to-refresh and load-more; init then resets paging, creates the ShareMsgPresenter and
 * requests page 1 through refresh, so the two must run in that order. refresh and refreshload
 * replace the list and loadMore appends the next page. The paging state is shared between these
 * entry points and the request callbacks. A tap opens the item while no target uid or group is
 * set, and forwards it to that target otherwise.
 */
package com.lornevo.app.feature.favorite.mvp;

import android.app.Activity;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.utils.Log;
import com.lornevo.app.feature.favorite.FavoritActivity;
import com.lornevo.app.feature.favorite.FavoritDetailActivity;
import com.lornevo.app.feature.favorite.adapter.FavoritListAdapter;
import com.lornevo.app.feature.notes.composite.NoteDetailActivity;
import com.lornevo.app.feature.share.msg.model.MsgForwardEntity;
import com.lornevo.app.feature.share.msg.model.MsgForwardTo;
import com.lornevo.app.feature.share.msg.mvp.ShareMsgContract;
import com.lornevo.app.feature.share.msg.mvp.ShareMsgPresenter;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.FavoriteMsgListReq;
import com.lornevo.app.httpclient.model.response.FavoritMsgListResp;
import com.lornevo.app.imclient.engine.TioJsonEngine;
import com.lornevo.app.imclient.model.MsgContentType;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgNote;
import com.lornevo.app.widget.TioRefreshView;
import com.lornevo.app.widget.dialog.tio.FavoritControlDialog;

import java.util.ArrayList;
import java.util.List;

public class FavoritPresenter extends FavoritContract.Presenter {

    FavoritListAdapter favoritListAdapter;
    RecyclerView recyclerView;
    TioRefreshView tioRefreshView;

    public int pageSize;

    /**
     * 总页数
     */
    public int totalPage;

    /**
     * 总行数
     */
    public int totalRow;

    List<FavoritMsgListResp.List> allList = new ArrayList<>();

    /**
     * 是否是第一页
     */
    public boolean firstPage = true;
    /**
     * 是否是最后一页
     */
    public boolean lastPage = false;
    /**
     * Set to 2 by refresh, which loads page 1. loadMore sends the current value and then advances it.
     */
    public int pageNumber = 1;

    public FavoritPresenter(FavoritContract.View view) {
        super(view);
    }

    /**
     * Resets paging and turns load-more off before asking for page 1; the pageNumber of 1 set here
     * is at once overwritten with 2 by refresh. A fresh ShareMsgPresenter is built on every call.
     */
    @Override
    public void init() {
        getView().initList();
        initShareMsgPresenter();
        this.firstPage = true;
        lastPage = false;
        pageNumber = 1;
        favoritListAdapter.setEnableLoadMore(false);
        favoritListAdapter.loadMoreEnd();
        refresh();
    }

    @Override
    public void refresh() {
        Log.i("wgw_refresh","==="+lastPage);
        // Clearing lastPage lets loadMore request again after a list that had reached its end is
        // reloaded; type "1" and page "1" ask for the first page.
        pageNumber = 2;
        lastPage = false;
        getMsgList("1","1");
    }

    /**
     * Like refresh, but it sends an empty page argument and keeps lastPage as it was; it runs
     * after an action in the long-press dialog.
     */
    public void refreshload() {
        Log.i("wgw_refresh","==="+lastPage);
        pageNumber = 2;
        getMsgList("1","");
    }

    @Override
    public void loadMore() {
        Log.i("wgw_loadMore","==="+lastPage);
        // At the end of the list no request is sent; the adapter's loading footer is closed only
        // if it is currently loading.
        if(lastPage){
            if(favoritListAdapter.isLoading())
                favoritListAdapter.loadMoreEnd(true);
            return ;
        }
        // Worked example: after refresh pageNumber is 2, so the first call requests page "2" and
        // leaves pageNumber at 3; a failed request decrements it back to 2, so the next call
        // retries page 2.
        getMoreMsgList("1",String.valueOf(pageNumber++));
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView,TioRefreshView tioRefreshView) {
        this.recyclerView = recyclerView;
        this.tioRefreshView = tioRefreshView;

        favoritListAdapter = new FavoritListAdapter(this.recyclerView);
        favoritListAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, android.view.View view, int position) {

                // Actions are offered only while browsing, that is when neither a target uid nor a
                // group id is set. The long press is consumed only when the dialog is shown.
                if(TextUtils.isEmpty(getView().getToUid())&&TextUtils.isEmpty(getView().getToGroupId())){
                    // The cast requires the view's activity to be a FavoritActivity. Delete and
                    // forward are both bound to the pressed item.
                    FavoritControlDialog favoritControlDialog =new FavoritControlDialog((FavoritActivity)getView().getActivity());
                    favoritControlDialog.setDeleteData(favoritListAdapter.getItem(position));
                    favoritControlDialog.setForwardData(favoritListAdapter.getItem(position));
                    favoritControlDialog
                            .setListener(new FavoritControlDialog.OnclickItemlistener() {
                                @Override
                                public void onClick(int position,int action) {
                                    Log.i("wgw_onClick",position+"==="+action);
                                    refreshload();
                                }
                            })
                            .show_canceledOnTouchOutside(recyclerView.getContext());
                    return true;
                }

                return false;
            }
        });

        favoritListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                FavoritMsgListResp.List list=favoritListAdapter.getItem(position);

                if(TextUtils.isEmpty(getView().getToUid())&&TextUtils.isEmpty(getView().getToGroupId())) {
                    // Note items carry a note as JSON in msgtext. The parsed id and the raw
                    // text are both passed to the detail page.
                    if(list.type==MsgContentType.NOTE){
                        InnerMsgNote note=new TioJsonEngine().string2Object(list.msgtext, InnerMsgNote.class);
                        NoteDetailActivity.start(getView().getActivity(),note.id,list.msgtext);
                    }else {
                        FavoritDetailActivity.Start(getView().getActivity(),favoritListAdapter.getItem(position));
                    }
                }else{
                    // With a target uid or group set, a tap forwards the favorite; the item's
                    // chatlinkid is passed as messageId and its numeric chatmode as a string.
                    sendMessage(list.chatlinkid,getView().getToUid(),getView().getToGroupId(),list.mid,
                            String.valueOf(list.chatmode));
                }
            }
        });
        tioRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is switched off again in both callbacks of getMsgList.
                if (tioRefreshView != null)
                    tioRefreshView.setRefreshing(true);
                refresh();
            }
        });
        favoritListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more is ignored during a pull refresh, so a page is not appended to a list
                // that the pending page-1 response will replace.
                if (!tioRefreshView.isRefreshing()){
                    loadMore();
                }
            }
        }, recyclerView);
    }


    private synchronized void getMsgList(String type,String page) {
        Log.i("wgw_getMsgList",type+"--"+page);
        new FavoriteMsgListReq(type,page).setCancelTag(FavoritPresenter.this).post(new TioCallback<FavoritMsgListResp>() {
            @Override
            public void onTioSuccess(FavoritMsgListResp response) {
                Log.i("wgw_onTioSuccess",response.firstPage+"--"+response.lastPage);
                if(tioRefreshView!=null)
                    tioRefreshView.setRefreshing(false);
                // Paging state is updated only for a non-empty page. An empty one still replaces
                // the adapter data and clears the list, while firstPage, lastPage and totalPage
                // keep their previous values.
                if (response != null && response.list != null&&response.list.size()>0) {

                    firstPage = response.firstPage;
                    lastPage = response.lastPage;
                    totalPage = response.totalPage;

                    // loadMoreComplete resets the adapter's load-more state before the new data is
                    // swapped in.
                    favoritListAdapter.loadMoreComplete();

                    Log.i("wgw_FavoriteMsgListR",pageNumber+"====" + response.list.size());
                    // setNewData replaces the whole list, so a reload drops any pages appended by
                    // loadMore.
                    favoritListAdapter.setNewData(response.list);
                    favoritListAdapter.notifyDataSetChanged();

                } else {
                    favoritListAdapter.setNewData(response.list);
                    favoritListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onTioError(String errorMsg, BaseResp response) {
                Log.i("wgw_onTioSuccess","--"+errorMsg);
                if(tioRefreshView!=null)
                    tioRefreshView.setRefreshing(false);
            }
        });
    }

    /**
     * Posts the page chosen by loadMore. On success it takes paging state from the response as
     * getMsgList does, but an empty page changes nothing.
     */
    private synchronized void getMoreMsgList(String type,String page) {
        Log.i("wgw_getMoreMsgList",type+"--"+page);
        new FavoriteMsgListReq(type,page).setCancelTag(FavoritPresenter.this).post(new TioCallback<FavoritMsgListResp>() {
            @Override
            public void onTioSuccess(FavoritMsgListResp response) {
                Log.i("wgw_getMoreMsgList_onTioSuccess",response.firstPage+"--"+response.lastPage);
                if(tioRefreshView!=null)
                    tioRefreshView.setRefreshing(false);
                if (response != null && response.list != null&&response.list.size()>0) {

                    firstPage = response.firstPage;
                    lastPage = response.lastPage;
                    totalPage = response.totalPage;

                    favoritListAdapter.loadMoreComplete();

                    Log.i("wgw_getMoreMsgList_FavoriteMsgListR",pageNumber+"====" + response.list.size());
                    // loadMore has already advanced pageNumber when this runs; only a value of 1
                    // replaces the list, and any other value appends after the loaded items.
                    if(pageNumber==1)
                        favoritListAdapter.setNewData(response.list);
                    else
                        favoritListAdapter.addData(response.list);

                }
            }

            @Override
            public void onTioError(String errorMsg, BaseResp response) {
                Log.i("wgw_getMoreMsgList_onTioSuccess","--"+errorMsg);
                // Undoes the advance made by loadMore so that the failed page is requested again;
                // loadMoreFail puts the adapter's footer into its failed state.
                pageNumber--;
                favoritListAdapter.loadMoreFail();
            }
        });
    }


    ShareMsgPresenter shareMsgPresenter;

    /**
     * shareMsgPresenter is created by init, so this needs init to have run first; the arguments go
     * to reqMsgForward unchanged and in the same order.
     */
    public void sendMessage(String messageId,String toUid,String toGroupId,String msgid,String chatmode) {
        shareMsgPresenter.reqMsgForward(messageId,toUid,toGroupId,msgid,chatmode);
    }

    private void initShareMsgPresenter() {
        // Only getActivity forwards to the list view; the seven other void callbacks do nothing,
        // and getMids and getChatLinkId return null.
        shareMsgPresenter = new ShareMsgPresenter(new ShareMsgContract.View() {
            @Override
            public Activity getActivity() {
                return FavoritPresenter.this.getView().getActivity();
            }

            @Override
            public void bindContentView() {

            }

            @Override
            public void initFragmentContainers() {

            }

            @Override
            public void initEditText() {

            }

            @Override
            public void showSearchResultPage(String keyword) {

            }

            @Override
            public String getMids() {
                return null;
            }

            @Override
            public void forwardMsg(MsgForwardTo to) {

            }

            @Override
            public void showMsgForwardDialog(MsgForwardEntity body) {

            }

            @Override
            public void showRecentPage() {

            }

            @Override
            public String getChatLinkId() {
                return null;
            }
        });
    }
}
