/*
 * Forwarding screen: the user ticks friends and groups on a recent-chats page or a search page,
 * then confirms and sends either messages or a note. The presenter's init drives setup through the
 * view callbacks. Each text change goes to presenter.search, which switches which of the two
 * fragments is shown. Both fragments route taps back into toggle, and this activity keeps the
 * single selection map they share, so ticks survive page switches. confirm turns that map into a
 * MsgForwardTo and a MsgForwardEntity, shows a dialog, and on approval hands comma-joined id
 * strings to the presenter.
 */
package com.lornevo.app.feature.share.msg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.listener.SimpleTextWatcher;
import com.lornevo.app.androidutils.page.BindingActivity;
import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.databinding.ActivityShareMsgBinding;
import com.lornevo.app.feature.share.msg.adapter.ShareTargetAdapter;
import com.lornevo.app.feature.share.msg.fragment.ShareMsgRecentFragment;
import com.lornevo.app.feature.share.msg.fragment.ShareMsgResultFragment;
import com.lornevo.app.feature.share.msg.model.MsgForwardEntity;
import com.lornevo.app.feature.share.msg.model.MsgForwardTo;
import com.lornevo.app.feature.share.msg.model.ShareTarget;
import com.lornevo.app.feature.share.msg.mvp.ShareMsgContract;
import com.lornevo.app.feature.share.msg.mvp.ShareMsgPresenter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 转发：选择若干好友、群（最近会话，或搜索），确认后把消息（或笔记）发给他们
 */
public class ShareMsgActivity extends BindingActivity<ActivityShareMsgBinding> implements ShareMsgContract.View {

    private static final String EXTRA_CHAT_LINK_ID = "chatlinkid";
    private static final String EXTRA_MIDS = "mids";
    private static final String EXTRA_CHAT_MODE = "chatmode";
    /**
     * A non-zero value under this key switches the whole screen to note mode: the title, the
     * dialog text and the request path in forwardMsg.
     */
    private static final String EXTRA_NOTE_TYPE = "notetype";

    /**
     * Created in onCreate and detached in onDestroy. Its init calls back into this view to build
     * the UI.
     */
    private ShareMsgPresenter presenter;
    /**
     * Both fragments share one container. Only one is visible at a time; showRecentPage and
     * showSearchResultPage swap them.
     */
    private ShareMsgRecentFragment recentFragment;
    private ShareMsgResultFragment resultFragment;
    /** 已勾选的对象（跨最近页、搜索页） */
    private final Map<String, ShareTarget> selected = new LinkedHashMap<>();

    /**
     * 转发会话 chatLinkId 中的消息 mids（逗号分隔）；chatMode 1 单聊，2 群聊
     */
    public static void start(Activity activity, String chatLinkId, String mids, String chatMode) {
        // No note type is stored, so isNoteBook is false. getMids, getChatLinkId and forwardMsg
        // read these extras back later.
        Intent intent = new Intent(activity, ShareMsgActivity.class);
        intent.putExtra(EXTRA_CHAT_LINK_ID, chatLinkId);
        intent.putExtra(EXTRA_MIDS, mids);
        intent.putExtra(EXTRA_CHAT_MODE, chatMode);
        activity.startActivity(intent);
    }

    /**
     * 转发笔记 noteId
     */
    public static void startNoteBook(Activity activity, String noteId, int type) {
        // The note id goes under the same key as message ids, so getMids serves both modes. A type
        // of 0 cannot be told apart from message mode, because isNoteBook tests for a non-zero
        // value.
        Intent intent = new Intent(activity, ShareMsgActivity.class);
        intent.putExtra(EXTRA_MIDS, noteId);
        intent.putExtra(EXTRA_NOTE_TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_share_msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init calls bindContentView, initFragmentContainers, initEditText and showRecentPage in
        // that order. The fragments therefore exist before showRecentPage reads the recent
        // adapter.
        presenter = new ShareMsgPresenter(this);
        presenter.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    private boolean isNoteBook() {
        // A missing extra reads as 0, meaning message mode.
        return getIntent().getIntExtra(EXTRA_NOTE_TYPE, 0) != 0;
    }

    @Override
    public ShareMsgActivity getActivity() {
        return this;
    }

    @Override
    public String getMids() {
        return getIntent().getStringExtra(EXTRA_MIDS);
    }

    @Override
    public String getChatLinkId() {
        return getIntent().getStringExtra(EXTRA_CHAT_LINK_ID);
    }

    // ====================================================================================
    // 界面
    // ====================================================================================

    @Override
    public void bindContentView() {
        binding.titleBar.setTitle(isNoteBook() ? "转发笔记" : "选择聊天");
        binding.titleBar.getTvRight().setOnClickListener(v -> confirm());
        // Each select-all button works on its own fragment's adapter. The show methods make only
        // the button for the visible page visible.
        binding.recentOnkeyAllselectTv.setOnClickListener(v -> selectAll(recentFragment.getAdapter()));
        binding.resultOnkeyAllselectTv.setOnClickListener(v -> selectAll(resultFragment.getAdapter()));
        // The map is empty at this point, so the button starts as plain "发送".
        refreshSendText();
    }

    @Override
    public void initFragmentContainers() {
        recentFragment = new ShareMsgRecentFragment();
        resultFragment = new ShareMsgResultFragment();
        recentFragment.setContainerId(R.id.frameLayout);
        resultFragment.setContainerId(R.id.frameLayout);
        addFragment(recentFragment);
        addFragment(resultFragment);
        // The result fragment is hidden right away, and the commit is done now rather than queued,
        // so showRecentPage, which runs next in init, works on committed fragment state.
        getSupportFragmentManager().beginTransaction().hide(resultFragment).commitNowAllowingStateLoss();
    }

    @Override
    public void initEditText() {
        binding.etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every change goes to the presenter, including clearing the field. The presenter
                // trims the text and chooses which page to show.
                presenter.search(s.toString());
            }
        });
    }

    @Override
    public void showSearchResultPage(String key) {
        getSupportFragmentManager().beginTransaction().hide(recentFragment).show(resultFragment)
                .commitNowAllowingStateLoss();
        binding.recentOnkeyAllselectTv.setVisibility(View.GONE);
        binding.resultOnkeyAllselectTv.setVisibility(View.VISIBLE);
        // Called after the fragment is shown. If its view does not exist yet, the fragment stores
        // the key and runs the search later.
        resultFragment.search(key);
    }

    @Override
    public void showRecentPage() {
        getSupportFragmentManager().beginTransaction().hide(resultFragment).show(recentFragment)
                .commitNowAllowingStateLoss();
        binding.recentOnkeyAllselectTv.setVisibility(View.VISIBLE);
        binding.resultOnkeyAllselectTv.setVisibility(View.GONE);
        // Rows are re-synced from the map because ticks made on the search page change only that
        // page's ShareTarget objects. The recent list holds separate instances that share the same
        // keys.
        for (ShareTarget t : recentFragment.getAdapter().getData()) {
            t.selected = isSelected(t);
        }
        recentFragment.getAdapter().notifyDataSetChanged();
    }

    // ====================================================================================
    // 勾选
    // ====================================================================================

    public boolean isSelected(ShareTarget target) {
        // Membership is decided by the "type:id" key rather than object identity, so the same
        // target in both lists counts once.
        return selected.containsKey(target.key());
    }

    /**
     * 勾选 / 取消勾选一行
     */
    public void toggle(ShareTargetAdapter adapter, int position) {
        ShareTarget t = adapter.getItem(position);
        // getItem can return null for a position that no longer has an item; the tap is then
        // ignored.
        if (t == null) return;
        // The new state is derived from the map rather than the row's own flag, so a stale flag
        // cannot invert the selection.
        t.selected = !isSelected(t);
        if (t.selected) {
            selected.put(t.key(), t);
        } else {
            selected.remove(t.key());
        }
        adapter.notifyItemChanged(position);
        refreshSendText();
    }

    private void selectAll(ShareTargetAdapter adapter) {
        // Adds every row in the given list and never removes anything. Rows already picked are
        // only overwritten. For example, with 3 picked and a select-all on 5 rows, one of them
        // already picked, the map holds 7.
        for (ShareTarget t : adapter.getData()) {
            t.selected = true;
            selected.put(t.key(), t);
        }
        adapter.notifyDataSetChanged();
        refreshSendText();
    }

    private void refreshSendText() {
        // For example, 3 targets give "发送(3)".
        binding.titleBar.getTvRight().setText(selected.isEmpty() ? "发送" : "发送(" + selected.size() + ")");
    }

    private void confirm() {
        // This is the first of two empty checks; the presenter checks the id strings again.
        if (selected.isEmpty()) {
            TioToast.showShort("请选择转发对象");
            return;
        }
        MsgForwardTo to = new MsgForwardTo();
        MsgForwardEntity entity = new MsgForwardEntity(to);
        // Iterates in LinkedHashMap insertion order, so the dialog names appear in the order
        // targets were first ticked.
        for (ShareTarget t : selected.values()) {
            // Only TYPE_GROUP goes to groupids; every other type goes to uids.
            if (t.type == ShareTarget.TYPE_GROUP) {
                to.groupids.add(t.id);
            } else {
                to.uids.add(t.id);
            }
            entity.names.add(t.name);
            entity.avatars.add(t.avatar);
        }
        showMsgForwardDialog(entity);
    }

    @Override
    public void showMsgForwardDialog(MsgForwardEntity body) {
        // The dialog lists the names joined with "、". Sending happens only through the positive
        // button.
        new AlertDialog.Builder(this)
                .setTitle(isNoteBook() ? "转发笔记给" : "转发给")
                .setMessage(TextUtils.join("、", body.names))
                .setNegativeButton("取消", null)
                .setPositiveButton("发送", (dialog, which) -> forwardMsg(body.to))
                .show();
    }

    @Override
    public void forwardMsg(MsgForwardTo to) {
        if (isNoteBook()) {
            // Note mode passes groupids before uids, matching reqNoteBookForward's order. Message
            // mode passes uids first. Empty lists reach the presenter as "".
            presenter.reqNoteBookForward(getMids(), to.getGroupids(), to.getUids());
        } else {
            presenter.reqMsgForward(getChatLinkId(), to.getUids(), to.getGroupids(), getMids(),
                    getIntent().getStringExtra(EXTRA_CHAT_MODE));
        }
    }
}
