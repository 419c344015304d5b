/*
 * Acts as the template for one message row. MsgAdapter calls create once for each new row and bind
 * for each message shown in it. create caches the shared views, empties the content container and
 * inflates the subclass layout into it, then calls inflateContent. bind fills the time, avatar,
 * nickname, quote and bubble background, then calls bindContent, and last attaches the tap and
 * long-press handlers. The view fields are set only in create, so bind and the subclass lookups
 * need create to have run first.
 */
package com.lornevo.app.feature.session.common.adapter.viewholder.base;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.feature.session.common.adapter.MsgAdapter;
import com.lornevo.app.feature.session.common.adapter.msg.TioMsg;

/**
 * 一种消息的气泡内容。MsgAdapter 为每个列表条目建一个实例：条目的公共部分（时间、头像、昵称、引用）
 * 由这里绑定，气泡里的内容布局（contentResId）由子类填充。
 * 子类依次实现 contentResId、inflateContent（查找内容中的控件）、bindContent（绑定一条消息），
 * 需要时给出 onContentClick（点击气泡）和 isShowContentBg（是否显示气泡背景）
 */
public abstract class MsgBaseViewHolder {

    protected final MsgAdapter adapter;
    /**
     * Replaced on every bind, so it refers to the holder most recently bound.
     */
    protected BaseViewHolder holder;
    /** 条目的根视图 */
    protected View view;
    /** 气泡：内容布局放在其中 */
    protected ViewGroup contentContainer;

    /**
     * Stays null until the first bind, and after that holds the message currently shown in this
     * row.
     */
    private TioMsg message;
    private TextView timeTv;
    private TioImageView avatarIv;
    private TextView nickTv;
    private TextView quoteTv;

    public MsgBaseViewHolder(MsgAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 内容布局
     */
    @LayoutRes
    protected abstract int contentResId();

    /**
     * 内容布局放进气泡后调用一次，查找其中的控件
     */
    protected abstract void inflateContent();

    /**
     * 绑定当前消息（getMessage()）
     */
    protected abstract void bindContent(BaseViewHolder helper);

    /**
     * 点击气泡；null 时不处理
     */
    protected View.OnClickListener onContentClick() {
        return null;
    }

    /**
     * 是否给气泡加背景（文字类内容为 true，图片、地图等自带外观的为 false）
     */
    protected boolean isShowContentBg() {
        return false;
    }

    /**
     * 由 MsgAdapter 在新建条目时调用一次
     */
    public final void create(BaseViewHolder holder) {
        this.holder = holder;
        this.view = holder.itemView;
        contentContainer = view.findViewById(R.id.message_item_content);
        timeTv = view.findViewById(R.id.message_item_time);
        avatarIv = view.findViewById(R.id.message_item_avatar);
        nickTv = view.findViewById(R.id.message_item_nickname);
        quoteTv = view.findViewById(R.id.message_item_quote);
        // Clearing the container first means that, after create, its only children come from
        // contentResId.
        contentContainer.removeAllViews();
        // With attachToRoot set to true the inflated layout is added straight into
        // contentContainer, which is where inflateContent's lookups find it.
        LayoutInflater.from(view.getContext()).inflate(contentResId(), contentContainer, true);
        // This must come after inflation, because the subclass views do not exist in the row until
        // then.
        inflateContent();
    }

    /**
     * 由 MsgAdapter 在绑定条目时调用
     */
    public final void bind(BaseViewHolder holder, TioMsg msg, boolean showTime) {
        this.holder = holder;
        this.message = msg;

        // GONE rather than INVISIBLE, so a row without a time header takes no space for it.
        timeTv.setVisibility(showTime ? View.VISIBLE : View.GONE);
        if (showTime) {
            timeTv.setText(adapter.formatTime(msg));
        }

        avatarIv.load_tioAvatar(msg.getAvatar());
        // Both avatar listeners are set again on every bind because the lambdas capture this
        // message and the row is reused.
        avatarIv.setOnClickListener(adapter.getSessionProxy().onAvatarClick(msg));
        avatarIv.setOnLongClickListener(v -> adapter.getSessionProxy().onAvatarLongClick(v, msg));

        // 群聊中显示对方昵称，单聊和自己的消息不显示
        if (!msg.isP2PMsg() && !msg.isSendMsg()) {
            nickTv.setVisibility(View.VISIBLE);
            nickTv.setText(msg.getName());
        } else {
            nickTv.setVisibility(View.GONE);
        }

        String quote = msg.getQuoteSummary();
        if (quote != null) {
            quoteTv.setVisibility(View.VISIBLE);
            quoteTv.setText(quote);
        } else {
            quoteTv.setVisibility(View.GONE);
        }

        // The own-message or other-message bubble drawable is chosen by sender. Setting a null
        // background clears a bubble left by a previous bind.
        if (isShowContentBg()) {
            contentContainer.setBackgroundResource(msg.isSendMsg()
                    ? R.drawable.bg_session_msg_right : R.drawable.bg_session_msg_left);
        } else {
            contentContainer.setBackground(null);
        }

        // Called after message is assigned, so getMessage() inside subclasses returns the message
        // now being bound.
        bindContent(holder);

        // Set after bindContent on every bind. A null from onContentClick removes any earlier tap
        // listener.
        contentContainer.setOnClickListener(onContentClick());
        // The lambda reads the message field, not msg, so it uses the message bound when the press
        // happens. Returning true consumes the press, so no tap follows it.
        contentContainer.setOnLongClickListener(v -> {
            adapter.showMsgMenu(v, message);
            return true;
        });
    }

    /**
     * Searches the whole row from its root, not only contentContainer, and works only after create
     * has set view.
     */
    protected <T extends View> T findViewById(@IdRes int id) {
        return view.findViewById(id);
    }

    public TioMsg getMessage() {
        return message;
    }

    /**
     * 会话界面（SessionActivity 的子类）
     */
    public Activity getActivity() {
        // Delegates to the adapter, so every holder in the list shares the adapter's activity.
        return adapter.getActivity();
    }

    public Context getContext() {
        return view.getContext();
    }
}
