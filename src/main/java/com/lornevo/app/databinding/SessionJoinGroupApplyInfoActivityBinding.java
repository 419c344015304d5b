/*
 * Gives the join-group request page typed access to its four views and the standard ways to get a
 * binding for session_join_group_apply_info_activity. Inflating, with or without a parent, goes
 * through ViewDataBinding's inflateInternal. Wrapping an inflated root goes through its bind. Each
 * uses this layout id, and the shorter overloads add DataBindingUtil's default component.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;

/**
 * Views of session_join_group_apply_info_activity, the page of a join-group request: the status
 * bar space, the title bar, the list of invited people (with session_join_group_apply_info_header
 * as its header) and the confirm button. The layout declares no variables.
 */
public abstract class SessionJoinGroupApplyInfoActivityBinding extends ViewDataBinding {
  /**
   * Set once from slot 3; nothing in the binding assigns its adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Spacer view; the binding sets no size or content on it.
   */
  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Parameters come in field-name order, so the implementing class passes slots 3, 1, 2 and 4
   * here, not the layout order.
   */
  protected SessionJoinGroupApplyInfoActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, FrameLayout statusBar, WtTitleBar titleBar,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static SessionJoinGroupApplyInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true also adds the page view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionJoinGroupApplyInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SessionJoinGroupApplyInfoActivityBinding>inflateInternal(inflater, R.layout.session_join_group_apply_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SessionJoinGroupApplyInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionJoinGroupApplyInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_ attributes take effect only once the view is
    // placed in a container.
    return ViewDataBinding.<SessionJoinGroupApplyInfoActivityBinding>inflateInternal(inflater, R.layout.session_join_group_apply_info_activity, null, false, component);
  }

  public static SessionJoinGroupApplyInfoActivityBinding bind(@NonNull View view) {
    // view must be the root of an inflated session_join_group_apply_info_activity layout; the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionJoinGroupApplyInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SessionJoinGroupApplyInfoActivityBinding)bind(component, view, R.layout.session_join_group_apply_info_activity);
  }
}
