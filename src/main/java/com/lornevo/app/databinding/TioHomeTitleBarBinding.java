/*
 * Exposes the nine views of the tio_home_title_bar layout as final fields and provides static
 * inflate and bind factories for it. Each inflate overload ends in inflateInternal with
 * R.layout.tio_home_title_bar. Each bind overload ends in ViewDataBinding.bind with the same id.
 * The forms without a component use DataBindingUtil's default component. Callers read the views
 * through these fields instead of calling findViewById.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

public abstract class TioHomeTitleBarBinding extends ViewDataBinding {

    /**
     * The field is typed as a TextView, so only TextView methods are available on it without a
     * cast.
     */
    @NonNull
    public final android.widget.TextView ivMore;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSearch;

    @NonNull
    public final android.widget.TextView tvMycircle;

    /**
     * This view uses the app's own ListUnreadTextView type, and its behaviour comes from that
     * class.
     */
    @NonNull
    public final com.lornevo.app.widget.textview.ListUnreadTextView tvMycircleNum;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.ImageView userinfoAvatarIv;

    /**
     * This is a ConstraintLayout nested inside the root. Slot 1 in the subclass's table holds it,
     * separate from the root in slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout userinfoCl;

    @NonNull
    public final android.widget.TextView userinfoDotTv;

    @NonNull
    public final android.widget.TextView userinfoUsernameTv;

    /**
     * The parameter order must match the subclass's argument list. Several parameters are
     * TextViews, so a swapped argument would still compile.
     */
    protected TioHomeTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView ivMore
        , androidx.appcompat.widget.AppCompatImageView ivSearch
        , android.widget.TextView tvMycircle
        , com.lornevo.app.widget.textview.ListUnreadTextView tvMycircleNum
        , android.widget.TextView tvTitle
        , android.widget.ImageView userinfoAvatarIv
        , androidx.constraintlayout.widget.ConstraintLayout userinfoCl
        , android.widget.TextView userinfoDotTv
        , android.widget.TextView userinfoUsernameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
        this.ivSearch = ivSearch;
        this.tvMycircle = tvMycircle;
        this.tvMycircleNum = tvMycircleNum;
        this.tvTitle = tvTitle;
        this.userinfoAvatarIv = userinfoAvatarIv;
        this.userinfoCl = userinfoCl;
        this.userinfoDotTv = userinfoDotTv;
        this.userinfoUsernameTv = userinfoUsernameTv;
    }

    /**
     * When attachToRoot is true, the tree is added to root. When it is false, root only lends
     * layout parameters, and null is accepted.
     */
    @NonNull
    public static TioHomeTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TioHomeTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TioHomeTitleBarBinding>inflateInternal(inflater, R.layout.tio_home_title_bar, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the caller attaches the returned root view and the root
     * element's layout attributes are left without a parent.
     */
    @NonNull
    public static TioHomeTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TioHomeTitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TioHomeTitleBarBinding>inflateInternal(inflater, R.layout.tio_home_title_bar, null, false, component);
    }
    /**
     * Wraps a view previously inflated from tio_home_title_bar and casts the binding returned by
     * ViewDataBinding.bind to this type.
     */
    @NonNull
    public static TioHomeTitleBarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TioHomeTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
        return (TioHomeTitleBarBinding)bind(component, view, R.layout.tio_home_title_bar);
    }
}
