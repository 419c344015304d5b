/*
 * Declares the typed view fields of the withdraw result host layout and the static factories that
 * create a binding for it or attach one to an existing view. Each overload without a component
 * passes DataBindingUtil's default component on to the deprecated overload that takes one. For
 * inflate, that overload calls inflateInternal with R.layout.wallet_withdraw_result_activity, and
 * bind follows the same route for a view that is already inflated. The concrete subclass supplies
 * the views through the protected constructor.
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
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;

/**
 * Binding for R.layout.wallet_withdraw_result_activity: the withdraw result host (title bar,
 * fragment container). Its screen class is not written yet, so it only holds the views with ids
 * and declares no variables.
 */
public abstract class WalletWithdrawResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final WtTitleBar titleBar;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass passes its views
   * in that order. Two of them are FrameLayouts, so swapping flContainer and statusBar would still
   * compile and would give each field the wrong view.
   */
  protected WalletWithdrawResultActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, FrameLayout statusBar, WtTitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  @NonNull
  public static WalletWithdrawResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletWithdrawResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With false, root only lends its
    // layout parameters.
    return ViewDataBinding.<WalletWithdrawResultActivityBinding>inflateInternal(inflater, R.layout.wallet_withdraw_result_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WalletWithdrawResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletWithdrawResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the root itself.
    return ViewDataBinding.<WalletWithdrawResultActivityBinding>inflateInternal(inflater, R.layout.wallet_withdraw_result_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from wallet_withdraw_result_activity.
   */
  public static WalletWithdrawResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletWithdrawResultActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from wallet_withdraw_result_activity.
    return (WalletWithdrawResultActivityBinding)bind(component, view, R.layout.wallet_withdraw_result_activity);
  }
}
