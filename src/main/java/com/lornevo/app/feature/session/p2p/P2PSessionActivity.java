/*
 * Runs the one-to-one chat screen. A static starter validates the uid and optional message id.
 * onCreate asks P2PActivityPresenter to open the chat, and onChatReady stores the returned chat,
 * sets the title and the search/more buttons, and installs P2PSessionFragment. That fragment is
 * positioned at endmid when one was passed. The stored chat drives getChatLinkId and
 * checkEnableChatLink. onChatInfo updates the title and link flag, and onBlackStatus forwards
 * block states to the fragment. On destroy, an opened chat triggers leaveChat.
 */
package com.lornevo.app.feature.session.p2p;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lornevo.app.androidutils.widget.TioToast;
import com.lornevo.app.feature.search.historysearch.SearchHistoryActivity;
import com.lornevo.app.feature.session.common.SessionActivity;
import com.lornevo.app.feature.session.common.action.model.CallAction;
import com.lornevo.app.feature.session.common.action.model.FaceTimeAction;
import com.lornevo.app.feature.session.common.action.model.CompositeAction;
import com.lornevo.app.feature.session.common.action.model.FavoriteAction;
import com.lornevo.app.feature.session.common.action.model.GroupCardAction;
import com.lornevo.app.feature.session.common.action.model.ImageAction;
import com.lornevo.app.feature.session.common.action.model.LocationAction;
import com.lornevo.app.feature.session.common.action.model.P2PRedPaperAction;
import com.lornevo.app.feature.session.common.action.model.TransferAction;
import com.lornevo.app.feature.session.common.action.model.base.BaseAction;
import com.lornevo.app.feature.session.common.model.SessionType;
import com.lornevo.app.feature.session.info.P2PSessionInfoActivity;
import com.lornevo.app.feature.session.p2p.fragment.P2PSessionFragment;
import com.lornevo.app.feature.session.p2p.mvp.P2PActivityContract;
import com.lornevo.app.feature.session.p2p.mvp.P2PActivityPresenter;
import com.lornevo.app.httpclient.model.response.ActChatResp;
import com.lornevo.app.httpclient.model.response.UserInfoResp;
import com.lornevo.app.imclient.model.body.wx.WxChatItemInfoResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 单聊界面：按对方 uid 进入会话，取到会话后放入消息列表（P2PSessionFragment）
 */
public class P2PSessionActivity extends SessionActivity implements P2PActivityContract.View {

    /**
     * The intent extra keys read back by getUid and onChatReady.
     */
    private static final String EXTRA_UID = "uid";
    private static final String EXTRA_END_MID = "endmid";

    private P2PActivityPresenter presenter;
    /**
     * Null until onChatReady. It stays null if opening the chat failed, since onChatFailed
     * finishes the screen without setting it.
     */
    private ActChatResp chat;
    /**
     * Starts as true. onChatReady replaces it with false when the other user's profile could not
     * be fetched.
     */
    private boolean userEnable = true;
    /**
     * The plain chat name, kept so userOffOrOnLineChange can append or drop the online suffix
     * without stacking it.
     */
    private String title = "";

    /**
     * 进入与 uid 的单聊
     */
    public static void active(Activity activity, String uid) {
        // Delegates with a null endmid, so the fragment opens on the latest page.
        start(activity, uid, null);
    }

    /**
     * 进入与 uid 的单聊，并定位到消息 endmid（搜索结果）
     */
    public static void enter(Context context, String uid, String endmid) {
        start(context, uid, endmid);
    }

    private static void start(Context context, String uid, String endmid) {
        // A null context or an empty uid does nothing at all, so callers get no error and no
        // screen.
        if (context == null || TextUtils.isEmpty(uid)) {
            return;
        }
        Intent intent = new Intent(context, P2PSessionActivity.class);
        intent.putExtra(EXTRA_UID, uid);
        intent.putExtra(EXTRA_END_MID, endmid);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title stays empty until onChatReady supplies the chat name.
        titleBar.setTitle("");
        titleBar.getTvRight().setOnClickListener(v -> {
            // Before onChatReady there is no chat link id, so tapping the right button does
            // nothing.
            if (getChatLinkId() != null) {
                SearchHistoryActivity.start(this, getChatLinkId());
            }
        });
        presenter = new P2PActivityPresenter(this);
        // Everything after this happens in the presenter callbacks: onChatReady, onChatFailed,
        // onChatInfo and onBlackStatus.
        presenter.init(getUid());
    }

    @Override
    public void onResume(int resumeCount) {
        // Skips the first resume, when resumeCount is 1, and refreshes on later ones. The refresh
        // happens only once the fragment is a P2PSessionFragment.
        super.onResume(resumeCount);
        // 从聊天信息回来时消息可能已清空或撤回
        if (resumeCount > 1 && sessionFragment instanceof P2PSessionFragment) {
            ((P2PSessionFragment) sessionFragment).refreshList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // leaveChat is sent only when the chat was actually opened.
        if (chat != null) {
            presenter.leaveChat(getUid());
        }
        presenter.detachView();
    }

    /**
     * 对方 uid
     */
    public String getUid() {
        return getIntent().getStringExtra(EXTRA_UID);
    }

    @Override
    public String getToUid() {
        return getUid();
    }

    @Override
    public String getChatLinkId() {
        // Null before onChatReady. Callers such as the search button must check for it.
        return chat == null ? null : chat.chatlinkid;
    }

    @Override
    public SessionType getSessionType() {
        return SessionType.P2P;
    }

    @Override
    protected List<BaseAction> createActions() {
        // A new list is built on every call, in this fixed order.
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageAction());
        actions.add(new CallAction());
        actions.add(new FaceTimeAction());
        actions.add(new P2PRedPaperAction());
        actions.add(new TransferAction());
        actions.add(new FavoriteAction());
        actions.add(new LocationAction());
        actions.add(new GroupCardAction());
        actions.add(new CompositeAction());
        return actions;
    }

    /**
     * 是否仍是好友（会话可用）
     */
    public boolean checkEnableChatLink() {
        // A linkflag of 1 means the link is usable. A missing chat or any other flag value counts
        // as not usable. onChatInfo can change the flag later.
        return chat != null && chat.linkflag == 1;
    }

    /**
     * 对方账号是否仍在（未注销）
     */
    public boolean checkEnableUser() {
        return userEnable;
    }

    /**
     * 对方上线 / 下线：标题后显示状态
     */
    public void userOffOrOnLineChange(int uid, int onLineStatus) {
        // The numeric uid is turned into text before comparing. For example, 1024 becomes "1024",
        // which matches only if the extra is exactly that string.
        if (!String.valueOf(uid).equals(getUid())) return;
        // A status of 1 appends the online suffix to the stored title. Any other value restores
        // the bare title.
        titleBar.setTitle(onLineStatus == 1 ? title + "（在线）" : title);
    }

    // ====================================================================================
    // P2PActivityContract.View
    // ====================================================================================

    @Override
    public void onChatReady(ActChatResp chat, UserInfoResp user, boolean userEnable) {
        this.chat = chat;
        this.userEnable = userEnable;
        // A null name becomes "", so the title and the online-suffix logic never work on null.
        title = chat.name == null ? "" : chat.name;
        titleBar.setTitle(title);
        titleBar.getTvRight().setText("搜索");
        // Shown only once the chat exists. It opens the chat-info screen for the same uid.
        showMoreButton(v -> P2PSessionInfoActivity.start(this, getUid()));
        String endmid = getIntent().getStringExtra(EXTRA_END_MID);
        // An empty or missing endmid opens the latest page. Otherwise the fragment is created to
        // show the page ending at that message.
        showSessionFragment(TextUtils.isEmpty(endmid)
                ? P2PSessionFragment.create(chat.chatlinkid)
                : P2PSessionFragment.create(chat.chatlinkid, endmid));
    }

    @Override
    public void onChatFailed(String msg) {
        // Falls back to a fixed text when the server sent no message. The screen then closes,
        // because nothing can work without a chat.
        TioToast.showShort(TextUtils.isEmpty(msg) ? "进入会话失败" : msg);
        finish();
    }

    @Override
    public void onChatInfo(WxChatItemInfoResp.DataBean data) {
        // An empty pushed name keeps the current title.
        if (!TextUtils.isEmpty(data.name)) {
            title = data.name;
            titleBar.setTitle(title);
        }
        // If the chat is not set yet, the new linkflag is dropped.
        if (chat != null) {
            chat.linkflag = data.linkflag;
        }
    }

    @Override
    public void onBlackStatus(boolean blackOther, boolean beBlacked) {
        // Before the fragment is installed, the block states are not applied.
        if (sessionFragment instanceof P2PSessionFragment) {
            P2PSessionFragment f = (P2PSessionFragment) sessionFragment;
            f.setBlackStatus(blackOther);
            f.setBeBlackStatus(beBlacked);
        }
    }
}
