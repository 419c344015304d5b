/*
 * Declares the typed holder for the two image views of the tio_head_cell layout, together with its
 * static factories. Each inflate overload ends in inflateInternal with R.layout.tio_head_cell, and
 * each bind overload ends in ViewDataBinding.bind with the same layout id. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

public abstract class TioHeadCellBinding extends ViewDataBinding {

    @NonNull
    public final com.lornevo.app.androidutils.widget.imageview.TioImageView tioFrame;

    @NonNull
    public final com.lornevo.app.androidutils.widget.imageview.TioImageView tioHead;

    /**
     * Stores the views handed in by a subclass, which has already located and cast them. The local
     * field count goes straight to ViewDataBinding.
     */
    protected TioHeadCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lornevo.app.androidutils.widget.imageview.TioImageView tioFrame
        , com.lornevo.app.androidutils.widget.imageview.TioImageView tioHead
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tioFrame = tioFrame;
        this.tioHead = tioHead;
    }

    /**
     * When attachToRoot is true, the new view tree is added to root. When it is false, root only
     * supplies layout parameters, and root may be null.
     */
    @NonNull
    public static TioHeadCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TioHeadCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TioHeadCellBinding>inflateInternal(inflater, R.layout.tio_head_cell, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned binding's
     * root view to a container itself.
     */
    @NonNull
    public static TioHeadCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TioHeadCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TioHeadCellBinding>inflateInternal(inflater, R.layout.tio_head_cell, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from tio_head_cell and casts the resulting binding to
     * this type.
     */
    @NonNull
    public static TioHeadCellBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TioHeadCellBinding bind(@NonNull View view, @Nullable Object component) {
        return (TioHeadCellBinding)bind(component, view, R.layout.tio_head_cell);
    }
}
