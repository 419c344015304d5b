/*
 * Shows the recent chats as targets that can be ticked. In onActivityCreated it attaches the
 * adapter, routes taps to the activity's toggle, and loads the chat list once. The request is
 * tagged with this fragment and cancelled in onDestroyView. Each row built from the response takes
 * its ticked state from the activity's selection map, so earlier picks appear ticked.
 */
package com.lornevo.app.feature.share.msg.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingFragment;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.databinding.FragmentShareMsgRecentBinding;
import com.lornevo.app.feature.share.msg.ShareMsgActivity;
import com.lornevo.app.feature.share.msg.adapter.ShareTargetAdapter;
import com.lornevo.app.feature.share.msg.model.ShareTarget;
import com.lornevo.app.httpclient.TioHttpClient;
import com.lornevo.app.httpclient.callback.TioCallback;
import com.lornevo.app.httpclient.model.BaseResp;
import com.lornevo.app.httpclient.model.request.ChatListReq;
import com.lornevo.app.httpclient.model.response.ChatListResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 转发页：最近的会话（仍是好友 / 仍在群中的）
 */
public class ShareMsgRecentFragment extends BindingFragment<FragmentShareMsgRecentBinding> {

    /**
     * Created with the fragment, before its view exists. The activity reaches it through
     * getAdapter for select-all and for re-syncing ticks.
     */
    private final ShareTargetAdapter adapter = new ShareTargetAdapter();

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_share_msg_recent;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // toggle receives this adapter, so only this list's row is redrawn.
        adapter.setOnItemClickListener((a, view, position) -> getShareMsgActivity().toggle(adapter, position));
        load();
    }

    public ShareMsgActivity getShareMsgActivity() {
        // The cast requires the host to be ShareMsgActivity. getActivity returns null once the
        // fragment is detached.
        return (ShareMsgActivity) getActivity();
    }

    public ShareTargetAdapter getAdapter() {
        return adapter;
    }

    private void load() {
        ChatListReq req = new ChatListReq();
        // The tag lets onDestroyView cancel this request through TioHttpClient.cancel(this).
        req.setCancelTag(this);
        req.get(new TioCallback<ChatListResp>() {
            @Override
            public void onTioSuccess(ChatListResp resp) {
                List<ShareTarget> list = new ArrayList<>();
                for (ChatListResp.List item : resp) {
                    // Only chats whose linkflag is 1 become rows; all others are skipped.
                    if (item.linkflag != 1) continue;
                    // isGroup decides the type, and bizid becomes the target id that the selection
                    // key is built from.
                    ShareTarget t = new ShareTarget(item.isGroup() ? ShareTarget.TYPE_GROUP : ShareTarget.TYPE_USER,
                            item.bizid, item.name, item.avatar);
                    // Restores the tick from the shared map, so targets already chosen on the
                    // search page show as ticked here.
                    t.selected = getShareMsgActivity().isSelected(t);
                    list.add(t);
                }
                // Replaces the whole list. On error nothing is replaced and only a toast is shown.
                adapter.setNewData(list);
            }

            @Override
            public void onTioError(String msg, BaseResp<ChatListResp> resp) {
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
