/*
 * Declares the binding for the account_modify_activity layout. It exposes the status bar, title
 * bar and view pager, and has no data variables. The static inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the component-taking overloads. Those call
 * inflateInternal or bind with this layout id and return the concrete subclass, which supplies the
 * views through the protected constructor.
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

public abstract class AccountModifyActivityBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the three views are stored as final
   * fields that callers read directly.
   */
  protected AccountModifyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout statusBar, WtTitleBar titleBar, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AccountModifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountModifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root, attaching only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<AccountModifyActivityBinding>inflateInternal(inflater, R.layout.account_modify_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AccountModifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountModifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<AccountModifyActivityBinding>inflateInternal(inflater, R.layout.account_modify_activity, null, false, component);
  }

  public static AccountModifyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountModifyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast assumes the view came from
    // account_modify_activity.
    return (AccountModifyActivityBinding)bind(component, view, R.layout.account_modify_activity);
  }
}
