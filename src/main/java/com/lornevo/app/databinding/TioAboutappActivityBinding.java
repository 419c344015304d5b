/*
 * Exposes final, typed references to the views of the tio_aboutapp_activity layout. These are a
 * title bar, an app info text, and three prefixed groups (version, service item and private item),
 * each made of a RelativeLayout, a TextView and an ImageView. Static methods inflate that layout
 * or bind an existing root view to it. All of them pass this layout id to the base class and cast
 * the result. A concrete subclass fills the fields once through the protected constructor.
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

public abstract class TioAboutappActivityBinding extends ViewDataBinding {

    /**
     * ivPrivateItem, tvPrivateItem and rlPrivateItem make up the privateItem group; the
     * serviceItem and version groups follow the same three-view pattern.
     */
    @NonNull
    public final android.widget.ImageView ivPrivateItem;

    @NonNull
    public final android.widget.ImageView ivServiceItem;

    @NonNull
    public final android.widget.ImageView ivVersionArrow;

    @NonNull
    public final android.widget.RelativeLayout rlPrivateItem;

    @NonNull
    public final android.widget.RelativeLayout rlServiceItem;

    @NonNull
    public final android.widget.RelativeLayout rlVersion;

    /**
     * The app's WtTitleBar widget, which the concrete binding takes from slot 1.
     */
    @NonNull
    public final com.lornevo.app.androidutils.widget.titlebar.WtTitleBar titleBar;

    /**
     * No binding expression sets this text, so its content comes from the layout or from the
     * caller.
     */
    @NonNull
    public final android.widget.TextView tvAppInfo;

    @NonNull
    public final android.widget.TextView tvPrivateItem;

    @NonNull
    public final android.widget.TextView tvServiceItem;

    @NonNull
    public final android.widget.TextView tvVersionTitle;

    /**
     * Views must arrive in this order; the concrete subclass casts each slot to match its
     * position.
     */
    protected TioAboutappActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPrivateItem
        , android.widget.ImageView ivServiceItem
        , android.widget.ImageView ivVersionArrow
        , android.widget.RelativeLayout rlPrivateItem
        , android.widget.RelativeLayout rlServiceItem
        , android.widget.RelativeLayout rlVersion
        , com.lornevo.app.androidutils.widget.titlebar.WtTitleBar titleBar
        , android.widget.TextView tvAppInfo
        , android.widget.TextView tvPrivateItem
        , android.widget.TextView tvServiceItem
        , android.widget.TextView tvVersionTitle
    ) {
        // Forwards the component, root and observable field count unchanged to the base class
        // before any field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPrivateItem = ivPrivateItem;
        this.ivServiceItem = ivServiceItem;
        this.ivVersionArrow = ivVersionArrow;
        this.rlPrivateItem = rlPrivateItem;
        this.rlServiceItem = rlServiceItem;
        this.rlVersion = rlVersion;
        this.titleBar = titleBar;
        this.tvAppInfo = tvAppInfo;
        this.tvPrivateItem = tvPrivateItem;
        this.tvServiceItem = tvServiceItem;
        this.tvVersionTitle = tvVersionTitle;
    }

    /**
     * Uses the default component and forwards to the deprecated overload, which names the layout.
     */
    @NonNull
    public static TioAboutappActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TioAboutappActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.tio_aboutapp_activity, root, attachToRoot, component);
    }

    /**
     * Parentless form: the returned root is not attached, so the caller must add it to a window or
     * parent.
     */
    @NonNull
    public static TioAboutappActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TioAboutappActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.tio_aboutapp_activity, null, false, component);
    }
    /**
     * This two-argument bind is declared before the one-argument form, which delegates to it with
     * the default component.
     */
    @Deprecated
    public static TioAboutappActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (TioAboutappActivityBinding)bind(component, view, R.layout.tio_aboutapp_activity);
    }

    /**
     * The view passed in must be the root inflated from tio_aboutapp_activity for the cast in the
     * overload above to hold.
     */
    public static TioAboutappActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
