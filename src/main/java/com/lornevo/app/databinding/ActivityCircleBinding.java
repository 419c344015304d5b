/*
 * Holds typed references to the six id-bearing views of the activity_circle layout: an image view,
 * an indicator layout with its list, a status bar frame, a title bar and a view pager. Static
 * inflate and bind methods return an ActivityCircleBinding. The forms without a component supply
 * DataBindingUtil's default component and then delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_circle, which build the concrete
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
public abstract class ActivityCircleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView circleAssistNotiIv;

  @NonNull
  public final android.widget.LinearLayout llIndicator;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvIndicator;

  @NonNull
  public final android.widget.FrameLayout statusBar;

  @NonNull
  public final com.lornevo.app.androidutils.widget.titlebar.WtTitleBar titleBar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpPager;

  /**
   * The subclass passes the views it found; _localFieldCount is the number of observable fields it
   * may register.
   */
  protected ActivityCircleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView circleAssistNotiIv,
      android.widget.LinearLayout llIndicator,
      androidx.recyclerview.widget.RecyclerView rvIndicator, android.widget.FrameLayout statusBar,
      com.lornevo.app.androidutils.widget.titlebar.WtTitleBar titleBar,
      androidx.viewpager.widget.ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleAssistNotiIv = circleAssistNotiIv;
    this.llIndicator = llIndicator;
    this.rvIndicator = rvIndicator;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.vpPager = vpPager;
  }

  @NonNull
  public static ActivityCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated views are added to root, which
    // then may not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static ActivityCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCircleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ActivityCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the layout is inflated standalone, without parent layout
    // params.
    return (ActivityCircleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_circle, null, false, component);
  }

  public static ActivityCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} 
   */
  @Deprecated
  public static ActivityCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated activity_circle layout.
    return (ActivityCircleBinding)bind(component, view, R.layout.activity_circle);
  }
}
