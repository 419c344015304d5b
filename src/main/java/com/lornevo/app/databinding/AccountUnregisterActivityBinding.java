/*
 * Typed holder for the delete-account page's three views, with static helpers that inflate
 * account_unregister_activity or bind a view already inflated from it, and return this type. The
 * concrete binding hands the views to the constructor, and the helpers without a component
 * argument fall back to the default DataBindingComponent.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.NoScrollViewPager;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;

/**
 * Views of account_unregister_activity, the delete-account page: the status bar space, the title
 * bar and the view pager whose pages are the notice and the safety check. The layout declares no
 * variables; the page fills the views itself.
 */
public abstract class AccountUnregisterActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The subclass passes zero local fields because the layout has no observables to watch.
   */
  protected AccountUnregisterActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout statusBar, WtTitleBar titleBar,
      NoScrollViewPager viewPager) {
    // The base class must be set up before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AccountUnregisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This only adds the default component, so it behaves the same as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountUnregisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. Either way, the returned binding
    // refers to the new layout's views.
    return ViewDataBinding.<AccountUnregisterActivityBinding>inflateInternal(inflater, R.layout.account_unregister_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AccountUnregisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the other parentless form but uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountUnregisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds the returned root view to a container itself.
    return ViewDataBinding.<AccountUnregisterActivityBinding>inflateInternal(inflater, R.layout.account_unregister_activity, null, false, component);
  }

  public static AccountUnregisterActivityBinding bind(@NonNull View view) {
    // This attaches a binding to a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountUnregisterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that is built, so view must be the root of
    // account_unregister_activity for the cast to succeed.
    return (AccountUnregisterActivityBinding)bind(component, view, R.layout.account_unregister_activity);
  }
}
