/*
 * Exposes typed, final references to the views of the session_session_info_p2p_activity layout.
 * These include a title bar, a status bar frame, avatar views, two switches and several groups of
 * container, title, subtitle and icon views. Static entry points either inflate that layout or
 * bind a root view already inflated from it. Every entry point passes this layout id to
 * inflateInternal or the base bind and casts the result. A concrete subclass fills the fields once
 * through the protected constructor, so callers may keep the references for the binding's
 * lifetime.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

public abstract class SessionSessionInfoP2pActivityBinding extends ViewDataBinding {

    /**
     * Fields are grouped by a prefix that matches their view ids (avatar, dnd, topChat, clear,
     * report), and each group is led by a RelativeLayout container like this one.
     */
    @NonNull
    public final android.widget.RelativeLayout avatarRlContainer;

    /**
     * Typed as the app's TioImageView rather than ImageView, so that widget's own methods are
     * reachable without a cast.
     */
    @NonNull
    public final com.lornevo.app.androidutils.widget.imageview.TioImageView avatarTivAvatar;

    /**
     * No expression in the concrete binding sets this text, so its content comes from the layout
     * or from callers.
     */
    @NonNull
    public final android.widget.TextView avatarTvName;

    @NonNull
    public final android.widget.ImageView clearIvArrow;

    /**
     * Container for the clear group; its title, subtitle and arrow fields come from slots 22, 23
     * and 24.
     */
    @NonNull
    public final android.widget.RelativeLayout clearRlContainer;

    @NonNull
    public final android.widget.TextView clearTvSubtitle;

    @NonNull
    public final android.widget.TextView clearTvTitle;

    @NonNull
    public final android.widget.RelativeLayout dndRlContainer;

    /**
     * One of two SwitchCompat fields, the other being topChatSwitch; their checked state is read
     * and set directly by callers.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat dndSwitch;

    @NonNull
    public final android.widget.TextView dndTvTitle;

    /**
     * ImageView from id jubao_iv, filled from slot 26 by the concrete binding.
     */
    @NonNull
    public final android.widget.ImageView jubaoIv;

    @NonNull
    public final android.widget.ImageView liaotianzhidingIv;

    @NonNull
    public final android.widget.ImageView qingkongliaotianjiluIv;

    @NonNull
    public final android.widget.ImageView reportIvArrow;

    @NonNull
    public final android.widget.RelativeLayout reportRlContainer;

    @NonNull
    public final android.widget.TextView reportTvSubtitle;

    @NonNull
    public final android.widget.TextView reportTvTitle;

    /**
     * Container for the message rewithdraw group; unlike the other groups its name starts with rl,
     * matching id rl_msg_rewithdraw.
     */
    @NonNull
    public final android.widget.RelativeLayout rlMsgRewithdraw;

    /**
     * Typed only as FrameLayout; the browser binding further down exposes a field of the same name
     * and type.
     */
    @NonNull
    public final android.widget.FrameLayout statusBar;

    /**
     * The app's WtTitleBar widget from id titleBar, held in slot 2.
     */
    @NonNull
    public final com.lornevo.app.androidutils.widget.titlebar.WtTitleBar titleBar;

    @NonNull
    public final android.widget.RelativeLayout topChatRlContainer;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat topChatSwitch;

    @NonNull
    public final android.widget.TextView topChatTvTitle;

    @NonNull
    public final android.widget.TextView tvMsgRewithdrawSubtitle;

    @NonNull
    public final android.widget.TextView tvMsgRewithdrawTitle;

    /**
     * Image from id vip_kuang_iv, mapped to slot 5 right after the avatar image's slot 4.
     */
    @NonNull
    public final android.widget.ImageView vipKuangIv;

    @NonNull
    public final android.widget.ImageView xiaoximiandaraoIv;

    @NonNull
    public final android.widget.ImageView zidongxiaohuiIv;

    @NonNull
    public final android.widget.ImageView zidongxiaohuiIvArrow;

    /**
     * Protected so only a subclass builds it; views must arrive in exactly this parameter order
     * because each is stored by position.
     */
    protected SessionSessionInfoP2pActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout avatarRlContainer
        , com.lornevo.app.androidutils.widget.imageview.TioImageView avatarTivAvatar
        , android.widget.TextView avatarTvName
        , android.widget.ImageView clearIvArrow
        , android.widget.RelativeLayout clearRlContainer
        , android.widget.TextView clearTvSubtitle
        , android.widget.TextView clearTvTitle
        , android.widget.RelativeLayout dndRlContainer
        , androidx.appcompat.widget.SwitchCompat dndSwitch
        , android.widget.TextView dndTvTitle
        , android.widget.ImageView jubaoIv
        , android.widget.ImageView liaotianzhidingIv
        , android.widget.ImageView qingkongliaotianjiluIv
        , android.widget.ImageView reportIvArrow
        , android.widget.RelativeLayout reportRlContainer
        , android.widget.TextView reportTvSubtitle
        , android.widget.TextView reportTvTitle
        , android.widget.RelativeLayout rlMsgRewithdraw
        , android.widget.FrameLayout statusBar
        , com.lornevo.app.androidutils.widget.titlebar.WtTitleBar titleBar
        , android.widget.RelativeLayout topChatRlContainer
        , androidx.appcompat.widget.SwitchCompat topChatSwitch
        , android.widget.TextView topChatTvTitle
        , android.widget.TextView tvMsgRewithdrawSubtitle
        , android.widget.TextView tvMsgRewithdrawTitle
        , android.widget.ImageView vipKuangIv
        , android.widget.ImageView xiaoximiandaraoIv
        , android.widget.ImageView zidongxiaohuiIv
        , android.widget.ImageView zidongxiaohuiIvArrow
    ) {
        // _localFieldCount tells the base class how many observable fields to track; the concrete
        // binding in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarRlContainer = avatarRlContainer;
        this.avatarTivAvatar = avatarTivAvatar;
        this.avatarTvName = avatarTvName;
        this.clearIvArrow = clearIvArrow;
        this.clearRlContainer = clearRlContainer;
        this.clearTvSubtitle = clearTvSubtitle;
        this.clearTvTitle = clearTvTitle;
        this.dndRlContainer = dndRlContainer;
        this.dndSwitch = dndSwitch;
        this.dndTvTitle = dndTvTitle;
        this.jubaoIv = jubaoIv;
        this.liaotianzhidingIv = liaotianzhidingIv;
        this.qingkongliaotianjiluIv = qingkongliaotianjiluIv;
        this.reportIvArrow = reportIvArrow;
        this.reportRlContainer = reportRlContainer;
        this.reportTvSubtitle = reportTvSubtitle;
        this.reportTvTitle = reportTvTitle;
        this.rlMsgRewithdraw = rlMsgRewithdraw;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
        this.topChatRlContainer = topChatRlContainer;
        this.topChatSwitch = topChatSwitch;
        this.topChatTvTitle = topChatTvTitle;
        this.tvMsgRewithdrawSubtitle = tvMsgRewithdrawSubtitle;
        this.tvMsgRewithdrawTitle = tvMsgRewithdrawTitle;
        this.vipKuangIv = vipKuangIv;
        this.xiaoximiandaraoIv = xiaoximiandaraoIv;
        this.zidongxiaohuiIv = zidongxiaohuiIv;
        this.zidongxiaohuiIvArrow = zidongxiaohuiIvArrow;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated tree is added to
     * root, and a non-null root also supplies its layout params.
     */
    @NonNull
    public static SessionSessionInfoP2pActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing a component explicitly is deprecated; the inflate overloads end here or in the
     * parentless form below, with the same layout id.
     */
    @Deprecated
    @NonNull
    public static SessionSessionInfoP2pActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.session_session_info_p2p_activity, root, attachToRoot, component);
    }

    /**
     * Parentless form: the root is null and attachToRoot is false, so the caller must attach the
     * returned root view itself, for example with setContentView.
     */
    @NonNull
    public static SessionSessionInfoP2pActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SessionSessionInfoP2pActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.session_session_info_p2p_activity, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout; it must be that layout's root, not a child
     * view.
     */
    public static SessionSessionInfoP2pActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SessionSessionInfoP2pActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having come from session_session_info_p2p_activity.
        return (SessionSessionInfoP2pActivityBinding)bind(component, view, R.layout.session_session_info_p2p_activity);
    }
}
