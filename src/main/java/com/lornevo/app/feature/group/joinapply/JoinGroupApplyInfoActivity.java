/*
 * Shows one pending join request at a time. The reviewer approves it with the bottom button or
 * rejects it with the title bar's right text. The page creates the presenter and asks it to load.
 * The presenter answers through onApplyInfo, which stores the request, enables approve and hands
 * it to the adapter, or through onNoApply, which shows a toast and closes the page. Both buttons
 * act on the stored request's id.
 */
package com.lornevo.app.feature.group.joinapply;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.databinding.SessionJoinGroupApplyInfoActivityBinding;
import com.lornevo.app.feature.group.joinapply.mvp.JoinGroupApplyContract;
import com.lornevo.app.feature.group.joinapply.mvp.JoinGroupApplyPresenter;
import com.lornevo.app.httpclient.model.response.JoinGroupApplyInfoResp;

/**
 * 入群申请（群主、管理员）：成员在需审核的群里邀请好友时提交。同意后被邀请的人进群，
 * 右上角可拒绝；审核完一条显示下一条，没有了关闭页面
 */
public class JoinGroupApplyInfoActivity extends BindingActivity<SessionJoinGroupApplyInfoActivityBinding> implements JoinGroupApplyContract.View {

    private JoinGroupApplyPresenter presenter;
    private final JoinGroupApplyAdapter adapter = new JoinGroupApplyAdapter();
    /**
     * Last request received; both buttons read its id, and it stays null until the first
     * onApplyInfo.
     */
    private JoinGroupApplyInfoResp apply;

    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, JoinGroupApplyInfoActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    public String getGroupId() {
        return getIntent().getStringExtra("groupId");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.session_join_group_apply_info_activity;
    }

    @Override
    protected View statusBar_holder() {
        return binding.statusBar;
    }

    @Override
    protected Integer statusBar_color() {
        return Color.WHITE;
    }

    @Override
    protected Boolean statusBar_lightMode() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.tvConfirm.setText("同意入群");
        // Approve stays disabled until a request arrives. The reject text has no such gating, so
        // both listeners also check apply for null.
        binding.tvConfirm.setEnabled(false);
        binding.tvConfirm.setOnClickListener(v -> {
            if (apply != null) presenter.deal(String.valueOf(apply.id), true);
        });
        binding.titleBar.getTvRight().setText("拒绝");
        binding.titleBar.getTvRight().setOnClickListener(v -> {
            if (apply != null) presenter.deal(String.valueOf(apply.id), false);
        });

        // The listeners above reach presenter only after apply is set, which happens after this
        // assignment.
        presenter = new JoinGroupApplyPresenter(this);
        presenter.load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onApplyInfo(JoinGroupApplyInfoResp resp) {
        apply = resp;
        // The pending count shows only when more than one request waits: waitcount 3 gives
        // 入群申请(3), while 1 or 0 gives the plain title.
        binding.titleBar.setTitle(resp.waitcount > 1 ? "入群申请(" + resp.waitcount + ")" : "入群申请");
        binding.tvConfirm.setEnabled(true);
        adapter.setApply(resp);
    }

    @Override
    public void onNoApply(String msg) {
        // Uses a default text when the failure message is empty, then closes the page.
        TioToast.showShort(TextUtils.isEmpty(msg) ? "暂无入群申请" : msg);
        finish();
    }
}
