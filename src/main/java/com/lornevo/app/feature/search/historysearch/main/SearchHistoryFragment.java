/*
 * Lists the message records returned by SearchFragmentPresenter in a MsgListAdapter with
 * pull-to-refresh and paged loading. resetUI must run first: it creates the adapter, the layout
 * manager and the refresh and load-more listeners that call back into the presenter. The presenter
 * then delivers pages through setRefreshData and setLoadMoreData, and the search type stored on
 * SearchHistoryActivity decides whether results use a three-column grid. A tap on a record
 * branches on its content type: it opens a one-to-one or group chat, opens or downloads a file,
 * shows the images in a browser, or plays a video.
 */
package com.lornevo.app.feature.search.historysearch.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.androidutils.tools.TioLogger;
import com.lornevo.app.androidutils.utils.ClickUtils;
import com.lornevo.app.androidutils.widget.dialog.oper.EasyOperDialog;
import com.lornevo.app.common.common.OpenFileUtil;
import com.lornevo.app.databinding.TioSearchHistoryFragmentBinding;
import com.lornevo.app.feature.search.historysearch.SearchHistoryActivity;
import com.lornevo.app.feature.search.historysearch.main.adapter.MsgListAdapter;
import com.lornevo.app.feature.search.historysearch.main.mvp.SearchFragmentContract;
import com.lornevo.app.feature.search.historysearch.main.mvp.SearchFragmentPresenter;
import com.lornevo.app.feature.session.group.GroupSessionActivity;
import com.lornevo.app.feature.session.p2p.P2PSessionActivity;
import com.lornevo.app.httpclient.model.response.ChatRecordsResp;
import com.lornevo.app.httpclient.preferences.HttpCache;
import com.lornevo.app.httpclient.preferences.HttpPreferences;
import com.lornevo.app.imclient.engine.TioJsonEngine;
import com.lornevo.app.imclient.model.MsgContentType;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgFile;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgImage;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgRed;
import com.lornevo.app.imclient.model.body.wx.msg.InnerMsgVideo;
import com.lornevo.app.mvp.download.DownloadPresenter;
import com.lornevo.app.mvp.player.TioVideoPlayerActivity;
import com.lornevo.app.util.TioImageBrowser;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchHistoryFragment extends TioFragment implements SearchFragmentContract.View {
    TioSearchHistoryFragmentBinding binding;
    /**
     * Created only in resetUI; the data callbacks dereference it, so they rely on resetUI having
     * run first.
     */
    MsgListAdapter msgListAdapter;
    /**
     * Overwritten for each record while the image URL list is built, so after a tap it holds the
     * last record parsed.
     */
    InnerMsgImage innerMsgImage;

    private SearchFragmentPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TioSearchHistoryFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        findViews();

        // The presenter exists only from this point, which is why search drops any call made
        // earlier.
        presenter = new SearchFragmentPresenter(this);
        presenter.init();


    }

    private void findViews() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public SearchHistoryActivity getSearchHistoryActivity() {
        return (SearchHistoryActivity) getTioActivity();
    }

    @Override
    public void setRefreshData(boolean success, List<ChatRecordsResp.MesageBean> data) {
        // On failure the current list is kept, and only the refresh spinner is stopped below.
        if (success) {
            msgListAdapter.setNewData(data);
           if(CollectionUtils.isEmpty(data)){
               View mEmptyView = getLayoutInflater().inflate(
                       R.layout.search_history_list_empty, (ViewGroup) binding.msgRecyclerview.getParent(), false);
               msgListAdapter.setEmptyView(mEmptyView);
           }else {
               // Type "6" switches a non-empty result to a three-column grid; resetUI sets the
               // linear layout again.
               if(getSearchHistoryActivity().getSearchType().equals("6")){
                   binding.msgRecyclerview.setLayoutManager(new GridLayoutManager(getContext(),3));
               }

           }
        }
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setLoadMoreData(boolean success, boolean isEnd, List<ChatRecordsResp.MesageBean> data) {
        if (success) {
            // A successful page with null data still ends or completes paging, so the load-more
            // footer does not stay stuck.
            if (data != null) {
                msgListAdapter.addData(data);
            }
            if (isEnd) {
                msgListAdapter.loadMoreEnd();
            } else {
                msgListAdapter.loadMoreComplete();
            }
        } else {
            msgListAdapter.loadMoreFail();
        }
    }

    @Override
    public void resetUI() {
        // Rebuilds the layout manager and adapter from scratch, which discards earlier results and
        // any grid layout.
        binding.msgRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        msgListAdapter = new MsgListAdapter(null);
        // Load-more is bound to this recycler view and asks the presenter for the next page.
        msgListAdapter.setOnLoadMoreListener(() -> presenter.loadMoreData(), binding.msgRecyclerview);
        msgListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Filters repeated taps so a double tap does not open the same target twice.
            if(ClickUtils.isViewSingleClick(view)){
                ChatRecordsResp.MesageBean bean = (ChatRecordsResp.MesageBean) adapter.getData().get(position);
                // dispatch on the message content type
                switch (bean.ct){
                    // Example: if the current uid is 10 and a P2P record has uid 10 and touid 20,
                    // the chat opens with "20". A group record with g 55 opens group "-55". In
                    // both cases mid is passed along.
                    case MsgContentType.TEXT:
                        // A P2P record has no group (g is 0): it opens the chat with the other user.
                        if (bean.g == 0) P2PSessionActivity.enter(getSearchHistoryActivity(),
                                String.valueOf(bean.uid == HttpPreferences.getCurrUid() ? bean.touid : bean.uid), bean.mid);
                        else GroupSessionActivity.enter(getSearchHistoryActivity(), "-" + bean.g, bean.mid);
                        break;
                    case MsgContentType.FILE:
                        // The record body c is JSON, and the FILE branch parses it into the file
                        // description that the dialog needs.
                        InnerMsgFile msgFile = new TioJsonEngine().string2Object(bean.c, InnerMsgFile.class);
                        showDownloadDialog(getSearchHistoryActivity(),msgFile);
                        break;
                    case MsgContentType.IMAGE:
                        ArrayList<String> urls = new ArrayList<>();
                        TioJsonEngine jsonEngine = new TioJsonEngine();
                        innerMsgImage = jsonEngine.string2Object(bean.c, InnerMsgImage.class);
                        // One URL per adapter item in list order, so the tapped position indexes
                        // the matching image in the browser.
                        msgListAdapter.getData().forEach( b -> {
                            innerMsgImage = jsonEngine.string2Object(b.c, InnerMsgImage.class);
                            String url = HttpCache.getResUrl(innerMsgImage.url);
                            urls.add(url);
                        } );
                        TioImageBrowser.getInstance().showPic(view,position,urls);
                        break;
                    case MsgContentType.VIDEO:
                        InnerMsgVideo MsgVideo  = new TioJsonEngine().string2Object(bean.c, InnerMsgVideo.class);
                        // The stored video url is resolved through HttpCache.getResUrl before it
                        // is handed to the player.
                        TioVideoPlayerActivity.start(getSearchHistoryActivity(),HttpCache.getResUrl(MsgVideo.url));
                        break;
                    case MsgContentType.RED:
                        InnerMsgRed innerMsgRed = new TioJsonEngine().string2Object(bean.c, InnerMsgRed.class);
                        break;
                }


            }
        });

        binding.msgRecyclerview.setAdapter(msgListAdapter);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            presenter.refreshData();
        });
    }

    private void showDownloadDialog(Context context,final InnerMsgFile msgFile){
        if (msgFile == null) {
            return;
        }
        // Files are kept under the app's external files directory named "wgw", and the target path
        // is built from the message's filename.
        File dir = getActivity().getExternalFilesDir("wgw");
        File file = new File(dir.getAbsolutePath() + File.separator + msgFile.filename);
        // A filename that resolves outside that directory, such as "../a.pdf", fails the check,
        // and the tap is ignored with no dialog.
        if (!isInsideFolder(dir, file)) {
            return;
        }
        TioLogger.i("wgw_downloadWithTipCheck:"+file.getAbsolutePath());
        // A file that already exists is opened directly; otherwise the user is asked to confirm
        // before downloading.
        if (file.exists()) {
            OpenFileUtil.openFile(getActivity(), file.getAbsolutePath());
        } else {
            new EasyOperDialog.Builder(String.format(Locale.getDefault(), "下载 %s 吗？", msgFile.filename))
                    .setPositiveBtnTxt("下载")
                    .setNegativeBtnTxt("取消")
                    .setOnBtnListener(new EasyOperDialog.OnBtnListener() {
                        @Override
                        public void onClickPositive(View view, EasyOperDialog dialog) {
                            // Only the positive button starts the download; cancelling or tapping
                            // outside simply dismisses the dialog.
                            downloadFile(msgFile);
                            dialog.dismiss();
                        }

                        @Override
                        public void onClickNegative(View view, EasyOperDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .build()
                    .show_canceledOnTouchOutside(context);
        }
    }

    private static boolean isInsideFolder(File dir, File file) {
        try {
            // The separator is appended so that a sibling such as "wgw2/x" does not pass as inside
            // "wgw" by a plain prefix match.
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    private void downloadFile(InnerMsgFile fileInfo){
        if (fileInfo == null) {
            return;
        }

        // A new DownloadPresenter is created for each download and given the file info and the
        // host activity.
        DownloadPresenter presenter = new DownloadPresenter();
        presenter.downloadWithTipCheck(fileInfo,getActivity());
    }

    public void search(String text) {
        // Before onActivityCreated the presenter is null, so search text sent this early is
        // dropped.
        if(presenter!=null){
            presenter.search(text);
        }

    }
}
