/*
 * Shows the friends and groups that match a keyword. search may run before the view exists; it
 * then only stores the key, and onActivityCreated replays it. Before each new request it cancels
 * any request tagged with this fragment. Rows take their ticked state from the activity's
 * selection map, and onDestroyView cancels the tagged request again.
 */
package com.lornevo.app.feature.share.msg.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingFragment;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.databinding.FragmentShareMsgResultBinding;
import com.lornevo.app.feature.share.msg.ShareMsgActivity;
import com.lornevo.app.feature.share.msg.adapter.ShareTargetAdapter;
import com.lornevo.app.feature.share.msg.model.ShareTarget;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.MailListReq;
import com.lornevo.app.httpclient.model.response.MailListResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 转发页：按关键字搜到的好友和群
 */
public class ShareMsgResultFragment extends BindingFragment<FragmentShareMsgResultBinding> {

    private final ShareTargetAdapter adapter = new ShareTargetAdapter();
    /**
     * The last keyword passed to search. It is kept even when search returns early, so the request
     * can be replayed.
     */
    private String key;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_share_msg_result;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> getShareMsgActivity().toggle(adapter, position));
        // Replays a search that arrived while the view did not exist yet.
        if (key != null) {
            search(key);
        }
    }

    public ShareMsgActivity getShareMsgActivity() {
        return (ShareMsgActivity) getActivity();
    }

    public ShareTargetAdapter getAdapter() {
        return adapter;
    }

    public void search(String key) {
        // Stored before the guard below, so a call made before the view exists is not lost.
        this.key = key;
        // An empty key sends nothing and leaves the previous results on screen. The presenter
        // itself only passes non-empty, trimmed keys.
        if (binding == null || TextUtils.isEmpty(key)) return;
        TioHttpClient.cancel(this);
        MailListReq req = new MailListReq(MailListReq.MODE_ALL, key);
        req.setCancelTag(this);
        req.get(new TioCallback<MailListResp>() {
            @Override
            public void onTioSuccess(MailListResp resp) {
                List<ShareTarget> list = new ArrayList<>();
                // Either list may be null in the response; each one is checked before use.
                if (resp.fd != null) {
                    for (MailListResp.Friend f : resp.fd) {
                        // A non-empty remark name wins. For example, remark "" with nick "Li"
                        // shows "Li".
                        String name = TextUtils.isEmpty(f.remarkname) ? f.nick : f.remarkname;
                        // The uid is turned into a String so it can form the same kind of key as
                        // other ids.
                        list.add(new ShareTarget(ShareTarget.TYPE_USER, String.valueOf(f.uid), name, f.avatar));
                    }
                }
                if (resp.group != null) {
                    for (MailListResp.Group g : resp.group) {
                        // Groups are added after all friends, so they appear below them.
                        list.add(new ShareTarget(ShareTarget.TYPE_GROUP, g.groupid, g.name, g.avatar));
                    }
                }
                // Restores ticks from the shared map, so targets chosen on the recent page show as
                // ticked here.
                for (ShareTarget t : list) {
                    t.selected = getShareMsgActivity().isSelected(t);
                }
                adapter.setNewData(list);
            }

            @Override
            public void onTioError(String msg, BaseResp<MailListResp> resp) {
                TioToast.showShort(msg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        TioHttpClient.cancel(this);
    }
}
