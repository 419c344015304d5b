/*
 * Hosts a chat screen made of a title bar and a SessionFragment placed in the session container.
 * Subclasses supply the chat id, the session type and the "+" panel actions. getActions builds
 * that action list once and caches it. The fragment calls bindActions once its views exist, so
 * each action learns its session. Activity results are passed on to every action, and back presses
 * go to the fragment first.
 */
package com.lornevo.app.feature.session.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.page.TioActivity;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.session.common.action.model.base.BaseAction;
import com.lornevo.app.feature.session.common.model.SessionType;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话界面（单聊 / 群聊）：标题栏和消息列表界面（SessionFragment）。
 * 子类取到会话后调用 showSessionFragment；"+" 面板的按钮由 getActions 给出，
 * 按钮发出的页面结果在这里转给各按钮
 */
public abstract class SessionActivity extends TioActivity {

    protected WtTitleBar titleBar;
    protected SessionFragment sessionFragment;
    /**
     * Built on the first getActions call and reused after that, so the same instances are bound,
     * drawn in the panel and given results.
     */
    private List<BaseAction> actions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.session_activity);
        titleBar = findViewById(R.id.titleBar);
    }

    @Override
    protected Integer statusBar_color() {
        return getResources().getColor(R.color.white);
    }

    @Override
    protected Boolean statusBar_lightMode() {
        return true;
    }

    /**
     * 会话 id：单聊为会话 id，群聊为 "-" + 群 id；取到会话前为 null
     */
    public abstract String getChatLinkId();

    public abstract SessionType getSessionType();

    /**
     * 建 "+" 面板的按钮（每个界面一次）
     */
    protected abstract List<BaseAction> createActions();

    /**
     * 单聊的对方 uid；群聊为 null
     */
    public String getToUid() {
        return null;
    }

    /**
     * 群聊的群 id；单聊为 null
     */
    public String getToGroupId() {
        return null;
    }

    public List<BaseAction> getActions() {
        if (actions == null) {
            actions = createActions();
            // If a subclass returns null, the panel gets an empty list, and the loops below never
            // see null.
            if (actions == null) actions = new ArrayList<>();
        }
        return actions;
    }

    public SessionFragment getSessionFragment() {
        return sessionFragment;
    }

    public WtTitleBar getTitleBar() {
        return titleBar;
    }

    /**
     * 标题栏右侧的"更多"（聊天信息）；"搜索"排在它左边
     */
    protected void showMoreButton(View.OnClickListener listener) {
        titleBar.getIvRight().setImageResource(R.drawable.ic_session_more);
        titleBar.getIvRight().setVisibility(View.VISIBLE);
        titleBar.getIvRight().setOnClickListener(listener);
        // The cast requires the title bar's right-hand views to sit in a RelativeLayout. Dropping
        // the align-to-parent-end rule and anchoring the text button to the start of the icon
        // keeps the two from overlapping.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) titleBar.getTvRight().getLayoutParams();
        lp.removeRule(RelativeLayout.ALIGN_PARENT_END);
        lp.addRule(RelativeLayout.START_OF, R.id.wt_iv_right);
        titleBar.getTvRight().setLayoutParams(lp);
    }

    /**
     * 放入消息列表界面
     */
    protected void showSessionFragment(SessionFragment fragment) {
        sessionFragment = fragment;
        fragment.setContainerId(R.id.session_container);
        replaceFragment(fragment);
    }

    /**
     * 消息列表界面建好后调用：把会话交给 "+" 面板的按钮
     */
    void bindActions(SessionFragment fragment) {
        for (BaseAction action : getActions()) {
            // getChatLinkId is read at bind time, so each action keeps the value from that moment,
            // which is null if the session had not been resolved yet.
            action.setSession(this, fragment, getChatLinkId(), getSessionType());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every action receives every result, so each one has to filter by requestCode itself.
        for (BaseAction action : getActions()) {
            action.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment may consume the back press first, for example to collapse the input panel,
        // before the activity closes.
        if (sessionFragment != null && sessionFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
