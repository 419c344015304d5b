/*
 * Provides the list view of one layout and the static factories that produce its binding. The
 * overloads without a component fetch DataBindingUtil's default component, which is null when none
 * was set, and hand off to the deprecated overloads that inflate or bind through ViewDataBinding;
 * the binding made for the layout gives its RecyclerView to the protected constructor.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;

/**
 * Views of fragment_share_session_recent: the list of the recent chats a contact card can be sent to.
 * The layout declares no variables.
 */
public abstract class FragmentShareSessionRecentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentShareSessionRecentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned only in this constructor, so the field refers to the same view for the binding's
    // whole life.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentShareSessionRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareSessionRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentShareSessionRecentBinding>inflateInternal(inflater, R.layout.fragment_share_session_recent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareSessionRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareSessionRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareSessionRecentBinding>inflateInternal(inflater, R.layout.fragment_share_session_recent, null, false, component);
  }

  public static FragmentShareSessionRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareSessionRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from this layout for the cast to succeed.
    return (FragmentShareSessionRecentBinding)bind(component, view, R.layout.fragment_share_session_recent);
  }
}
