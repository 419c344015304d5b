/*
 * Holds typed references to the eight views of the tio_headframe_activity layout and provides
 * static inflate and bind factories. The views are a FrameLayout, a RecyclerView, two image views
 * of the app's own types, two ImageViews and two TextViews. The overloads without a component
 * fetch DataBindingUtil's default component and delegate to the deprecated ones. Those pass
 * R.layout.tio_headframe_activity to inflateInternal or bind. Every field is final and is set once
 * in the constructor, so callers read the views directly with no lookups.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

public abstract class TioHeadframeActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flStatusBar;

    /**
     * Only the view is exposed; nothing here gives it an adapter or a layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView headFrameRecyclerview;

    @NonNull
    public final com.lornevo.app.androidutils.widget.imageview.TioImageView hivAvatar;

    @NonNull
    public final com.lornevo.app.androidutils.widget.imageview.TioFrameImageView hivAvatarFrame;

    @NonNull
    public final android.widget.ImageView ivEditSign;

    @NonNull
    public final android.widget.TextView tvEmail;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.ImageView vBg;

    /**
     * Receives views that the subclass has already located and cast. The parameter order must
     * match the subclass's argument list exactly, because views of the same type would otherwise
     * be swapped without any error.
     */
    protected TioHeadframeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flStatusBar
        , androidx.recyclerview.widget.RecyclerView headFrameRecyclerview
        , com.lornevo.app.androidutils.widget.imageview.TioImageView hivAvatar
        , com.lornevo.app.androidutils.widget.imageview.TioFrameImageView hivAvatarFrame
        , android.widget.ImageView ivEditSign
        , android.widget.TextView tvEmail
        , android.widget.TextView tvName
        , android.widget.ImageView vBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flStatusBar = flStatusBar;
        this.headFrameRecyclerview = headFrameRecyclerview;
        this.hivAvatar = hivAvatar;
        this.hivAvatarFrame = hivAvatarFrame;
        this.ivEditSign = ivEditSign;
        this.tvEmail = tvEmail;
        this.tvName = tvName;
        this.vBg = vBg;
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root. When it is false, root, which
     * may be null, only provides layout parameters.
     */
    @NonNull
    public static TioHeadframeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TioHeadframeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TioHeadframeActivityBinding>inflateInternal(inflater, R.layout.tio_headframe_activity, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent. The root element's layout attributes therefore have nothing to
     * apply to, and the caller must attach the returned root view itself.
     */
    @NonNull
    public static TioHeadframeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TioHeadframeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TioHeadframeActivityBinding>inflateInternal(inflater, R.layout.tio_headframe_activity, null, false, component);
    }
    /**
     * Wraps a view already inflated from tio_headframe_activity, using the default component, and
     * returns the binding cast to this type.
     */
    @NonNull
    public static TioHeadframeActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TioHeadframeActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (TioHeadframeActivityBinding)bind(component, view, R.layout.tio_headframe_activity);
    }
}
