/*
 * Exposes the activity_circle_my layout's title bar, swipe-refresh container and two RecyclerViews
 * as final fields. Static factories inflate the layout or bind a tree already inflated from it.
 * There is no data variable, so callers use the binding only to reach these views, and the
 * library's concrete subclass fills them through the protected constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;

public abstract class ActivityCircleMyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView selectedRecyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final WtTitleBar titleBar;

  /**
   * recyclerView and selectedRecyclerview share a type, so swapping them here or in the subclass's
   * call would still compile but wire the wrong list.
   */
  protected ActivityCircleMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView selectedRecyclerview,
      SwipeRefreshLayout swipeRefreshLayout, WtTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.selectedRecyclerview = selectedRecyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCircleMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleMyBinding>inflateInternal(inflater, R.layout.activity_circle_my, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation for callers without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the root detached.
    return ViewDataBinding.<ActivityCircleMyBinding>inflateInternal(inflater, R.layout.activity_circle_my, null, false, component);
  }

  @NonNull
  public static ActivityCircleMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_circle_my.
    return (ActivityCircleMyBinding)bind(component, view, R.layout.activity_circle_my);
  }
}
