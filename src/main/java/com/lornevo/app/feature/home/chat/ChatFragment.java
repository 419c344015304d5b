/*
 * Messages tab fragment that hosts the conversation list. onCreateView builds the binding and
 * inserts a hidden ChatListHeader into the root. onActivityCreated wires the search bar, creates
 * ChatPresenter, sets up the refresh view and both lists, shows the current IM state and loads.
 * Later loads come from onResume and from the presenter's own events. Unread totals and IM status
 * come back through the View callbacks.
 */
package com.lornevo.app.feature.home.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.page.TioFragment;
import com.lornevo.app.databinding.TioChatFragmentBinding;
import com.lornevo.app.feature.home.chat.mvp.ChatContract;
import com.lornevo.app.feature.home.chat.mvp.ChatPresenter;
import com.lornevo.app.feature.home.chat.widget.ChatListHeader;
import com.lornevo.app.feature.main.MainActivity;
import com.lornevo.app.feature.main.model.MainTab;
import com.lornevo.app.feature.user.search.SearchUserActivity;

/**
 * “消息”标签页：会话列表。列表上方是搜索栏、IM 断线提示（ChatListHeader）和“新的朋友”入口。
 */
public class ChatFragment extends TioFragment implements ChatContract.View {

    private TioChatFragmentBinding binding;
    private ChatListHeader header;
    private ChatPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TioChatFragmentBinding.inflate(inflater, container, false);
        // 断线提示放在搜索栏下面
        header = new ChatListHeader(inflater.getContext());
        // Stays hidden until showImStatus reports no handshake. The cast and the LinearLayout
        // params need the root to be a ViewGroup that accepts them; index 1 puts the header right
        // after the root's first child.
        header.setVisibility(View.GONE);
        ((ViewGroup) binding.getRoot()).addView(header, 1,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.clSearch.setOnClickListener(v -> SearchUserActivity.start(getActivity()));
        presenter = new ChatPresenter(this);
        presenter.initRefreshView(binding.refreshView);
        // Must come before load, because load returns at once while the adapter is still null.
        presenter.initRecyclerView(binding.recyclerView, binding.topRecyclerView);
        // Sets the header from the client's current handshake state instead of waiting for the
        // next ImStatusEvent.
        showImStatus(presenter.isImConnected());
        presenter.load();
    }

    @Override
    public void onResume(int resumeCount) {
        super.onResume(resumeCount);
        // 从聊天页回来时未读数已清，重新拉取
        if (resumeCount > 1 && presenter != null) {
            presenter.load();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public TioActivity getTioActivity() {
        return super.getTioActivity();
    }

    @Override
    public void updateUnread(int unread) {
        // The tab badge is updated only when the host is MainActivity; otherwise the total is
        // dropped.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).updateRedDot(MainTab.CHAT.tabIndex, unread);
        }
    }

    @Override
    public void showImStatus(boolean handshake) {
        // header is null until onCreateView has run. A true handshake hides the bar and false
        // shows it.
        if (header != null) {
            header.setVisibility(handshake ? View.GONE : View.VISIBLE);
        }
    }
}
