/*
 * Declares the typed handle for the tio_mygroup_title_bar layout: three final view fields set once
 * in the constructor, plus static factories. Each inflate overload ends in inflateInternal with
 * this layout's resource id. Each bind overload hands an existing view to the data binding lookup
 * for that same id. The overloads without a component pass DataBindingUtil's default one.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

/**
 * Exposes the views of tio_mygroup_title_bar that carry ids. The title bar of "我的群聊": back, title
 * and the create-group icon. The layout declares no variables.
 */
public abstract class TioMygroupTitleBarBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in alphabetical order of field names; the Impl passes its views in that order.
   */
  protected TioMygroupTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TioMygroupTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated tree is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioMygroupTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TioMygroupTitleBarBinding>inflateInternal(inflater, R.layout.tio_mygroup_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static TioMygroupTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against a container and
    // the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioMygroupTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TioMygroupTitleBarBinding>inflateInternal(inflater, R.layout.tio_mygroup_title_bar, null, false, component);
  }

  public static TioMygroupTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TioMygroupTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding type the lookup returns. view should be the root of an
    // inflated tio_mygroup_title_bar.
    return (TioMygroupTitleBarBinding)bind(component, view, R.layout.tio_mygroup_title_bar);
  }
}
