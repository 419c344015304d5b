/*
 * Exposes the back, title, subtitle and more views of the chat title bar, and builds the binding
 * by inflating R.layout.titlebar_session or by wrapping a tree already inflated from it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which call the ViewDataBinding helpers with the layout id. The fields are final and set once in
 * the constructor, so a binding stays tied to the views of the tree it was made from.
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
 * Exposes the views of titlebar_session that carry ids. The title bar of a chat: back, name, state
 * line and the more icon. The layout declares no variables.
 */
public abstract class TitlebarSessionBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in alphabetical order of field names; the Impl passes its views in that order.
   */
  protected TitlebarSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMore, TextView tvSubtitle, TextView tvTitle) {
    // TitlebarSessionBindingImpl finds iv_back, tv_title, tv_subtitle and iv_more into slots 1 to
    // 4 and passes slots 1, 4, 3 and 2 here. So ivBack gets slot 1, ivMore slot 4, tvSubtitle slot
    // 3 and tvTitle slot 2. Adding a view means keeping both orders in step.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TitlebarSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitlebarSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; with false, root only lends its
    // layout params.
    return ViewDataBinding.<TitlebarSessionBinding>inflateInternal(inflater, R.layout.titlebar_session, root, attachToRoot, component);
  }

  @NonNull
  public static TitlebarSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitlebarSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitlebarSessionBinding>inflateInternal(inflater, R.layout.titlebar_session, null, false, component);
  }

  public static TitlebarSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitlebarSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a titlebar_session tree; the helper's result for that layout
    // id is cast to this type.
    return (TitlebarSessionBinding)bind(component, view, R.layout.titlebar_session);
  }
}
