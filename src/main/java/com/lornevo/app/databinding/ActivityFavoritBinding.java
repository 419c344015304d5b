package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;

/**
 * Exposes the views of activity_favorit that carry ids. FavoritActivity pairs the tab indicator
 * rvIndicator with the pager vpPager and uses the title bar's right icon for a new note. The layout
 * declares no variables.
 */
public abstract class ActivityFavoritBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final ViewPager vpPager;

  /**
   * Parameters run in alphabetical order of field names; the Impl passes its views in that order.
   */
  protected ActivityFavoritBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvIndicator, WtTitleBar titleBar, ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIndicator = rvIndicator;
    this.titleBar = titleBar;
    this.vpPager = vpPager;
  }

  @NonNull
  public static ActivityFavoritBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoritBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFavoritBinding>inflateInternal(inflater, R.layout.activity_favorit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavoritBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoritBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFavoritBinding>inflateInternal(inflater, R.layout.activity_favorit, null, false, component);
  }

  public static ActivityFavoritBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavoritBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFavoritBinding)bind(component, view, R.layout.activity_favorit);
  }
}
