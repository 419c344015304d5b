/*
 * Gives typed access to the send-red-packet host layout: a status bar frame, a custom title bar,
 * an indicator row with its list, and a ViewPager. A caller gets an instance either by inflating
 * wallet_redpaper_activity through the inflate overloads or by wrapping an existing root through
 * bind. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones. Those call the static ViewDataBinding helpers, which return the concrete
 * binding for this layout, and its constructor fills the five final fields.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;

/**
 * Binding for R.layout.wallet_redpaper_activity: the send-red-packet host (type tabs, pager). Its
 * screen class is not written yet, so it only holds the views with ids and declares no variables.
 */
public abstract class WalletRedpaperActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final ViewPager vpPager;

  /**
   * The concrete binding passes the views in this parameter order, which differs from their slot
   * numbers; _localFieldCount is the number of observable slots, 0 for this layout.
   */
  protected WalletRedpaperActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llIndicator, RecyclerView rvIndicator,
      FrameLayout statusBar, WtTitleBar titleBar, ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIndicator = llIndicator;
    this.rvIndicator = rvIndicator;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.vpPager = vpPager;
  }

  @NonNull
  public static WalletRedpaperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the returned
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRedpaperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding made for the new
    // root.
    return ViewDataBinding.<WalletRedpaperActivityBinding>inflateInternal(inflater, R.layout.wallet_redpaper_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WalletRedpaperActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRedpaperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the root itself.
    return ViewDataBinding.<WalletRedpaperActivityBinding>inflateInternal(inflater, R.layout.wallet_redpaper_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from wallet_redpaper_activity.
   */
  public static WalletRedpaperActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletRedpaperActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a wallet_redpaper_activity tree.
    return (WalletRedpaperActivityBinding)bind(component, view, R.layout.wallet_redpaper_activity);
  }
}
