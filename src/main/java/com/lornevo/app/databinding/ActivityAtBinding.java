/*
 * Holds typed references to the views of the activity_at layout and offers static ways to inflate
 * that layout or bind an existing view as an ActivityAtBinding. The two-argument inflate and
 * one-argument bind supply DataBindingUtil's default component. All variants end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_at, which choose the concrete
 * subclass that is cast here.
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

@SuppressWarnings("unchecked")
public abstract class ActivityAtBinding extends ViewDataBinding {
  @NonNull
  public final com.lornevo.app.androidutils.widget.edittext.TioEditText etInput;

  @NonNull
  public final android.widget.LinearLayout llSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.lornevo.app.androidutils.widget.titlebar.WtTitleBar titleBar;

  /**
   * The subclass passes the views it located; _localFieldCount is how many observable fields it
   * may watch.
   */
  protected ActivityAtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.lornevo.app.androidutils.widget.edittext.TioEditText etInput,
      android.widget.LinearLayout llSearch,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.lornevo.app.androidutils.widget.titlebar.WtTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static ActivityAtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityAtBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_at, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ActivityAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the layout is inflated without being attached anywhere.
    return (ActivityAtBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_at, null, false, component);
  }

  public static ActivityAtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} 
   */
  @Deprecated
  public static ActivityAtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated activity_at layout.
    return (ActivityAtBinding)bind(component, view, R.layout.activity_at);
  }
}
