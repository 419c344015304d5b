/*
 * Gives typed access to the list view of one layout and to the static factories that build its
 * binding. The overloads that take no component fetch DataBindingUtil's default component, which
 * is null if none was set, and pass it to the deprecated overloads that inflate or bind through
 * ViewDataBinding; the layout's binding supplies the RecyclerView to the protected constructor.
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
 * Views of fragment_share_msg_recent: the list of the recent chats a message can be forwarded to.
 * The layout declares no variables.
 */
public abstract class FragmentShareMsgRecentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentShareMsgRecentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here, so the field keeps pointing at the same view for the binding's life.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentShareMsgRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareMsgRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree is added to root; if false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentShareMsgRecentBinding>inflateInternal(inflater, R.layout.fragment_share_msg_recent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareMsgRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareMsgRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareMsgRecentBinding>inflateInternal(inflater, R.layout.fragment_share_msg_recent, null, false, component);
  }

  public static FragmentShareMsgRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareMsgRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of a tree inflated from this layout, or the cast cannot hold.
    return (FragmentShareMsgRecentBinding)bind(component, view, R.layout.fragment_share_msg_recent);
  }
}
