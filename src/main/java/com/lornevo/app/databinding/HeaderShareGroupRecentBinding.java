/*
 * Holds the three text views of the group-card share header and the usual ways to get a binding
 * for header_share_group_recent: inflating it with or without a parent, or wrapping an already
 * inflated root. The two overloads without a component pass DataBindingUtil's default component.
 * Every path ends in ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

/**
 * Views of header_share_group_recent, the header of the group-card share list: the "选择好友" and
 * "选择群聊" rows and the title of the recent chats below them. The layout declares no variables.
 */
public abstract class HeaderShareGroupRecentBinding extends ViewDataBinding {
  /**
   * Taken from slot 3 of the mapped tree; the three views here are set once and never rebound.
   */
  @NonNull
  public final TextView tvRecentTitle;

  @NonNull
  public final TextView tvSelectFriend;

  @NonNull
  public final TextView tvSelectGroup;

  /**
   * Views arrive in field-name order, not layout order, so the implementing class passes slots 3,
   * 1 and 2 in that sequence.
   */
  protected HeaderShareGroupRecentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvRecentTitle, TextView tvSelectFriend,
      TextView tvSelectGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecentTitle = tvRecentTitle;
    this.tvSelectFriend = tvSelectFriend;
    this.tvSelectGroup = tvSelectGroup;
  }

  @NonNull
  public static HeaderShareGroupRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true also adds the inflated header to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderShareGroupRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderShareGroupRecentBinding>inflateInternal(inflater, R.layout.header_share_group_recent, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderShareGroupRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderShareGroupRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller still has to add the header to a list or container.
    return ViewDataBinding.<HeaderShareGroupRecentBinding>inflateInternal(inflater, R.layout.header_share_group_recent, null, false, component);
  }

  public static HeaderShareGroupRecentBinding bind(@NonNull View view) {
    // view must be the root of a header_share_group_recent layout; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderShareGroupRecentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderShareGroupRecentBinding)bind(component, view, R.layout.header_share_group_recent);
  }
}
