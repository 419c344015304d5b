/*
 * Declares the typed view fields of the withdraw result page and the factories that inflate its
 * layout or attach a binding to a view already inflated from it. Both the three-argument and the
 * one-argument inflate, and the one-argument bind, fill in DataBindingUtil's default component.
 * They then delegate to the deprecated overloads, which reach ViewDataBinding with
 * R.layout.wallet_withdraw_result_fragment. The concrete subclass resolves the five views and
 * hands them to the protected constructor in a fixed order.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

/**
 * Binding for R.layout.wallet_withdraw_result_fragment: the withdraw result. Its screen class is
 * not written yet, so it only holds the views with ids and declares no variables.
 */
public abstract class WalletWithdrawResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvStatus;

  /**
   * Four of the parameters are TextViews, so only the argument order decides which field receives
   * which view. That order is desc, money, ok, status, the alphabetical order of the names, and
   * the subclass must pass the views the same way.
   */
  protected WalletWithdrawResultFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvDesc, TextView tvMoney, TextView tvOk,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvOk = tvOk;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static WalletWithdrawResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletWithdrawResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to root. When it is false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<WalletWithdrawResultFragmentBinding>inflateInternal(inflater, R.layout.wallet_withdraw_result_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WalletWithdrawResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletWithdrawResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the root itself.
    return ViewDataBinding.<WalletWithdrawResultFragmentBinding>inflateInternal(inflater, R.layout.wallet_withdraw_result_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from wallet_withdraw_result_fragment.
   */
  public static WalletWithdrawResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletWithdrawResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from wallet_withdraw_result_fragment.
    return (WalletWithdrawResultFragmentBinding)bind(component, view, R.layout.wallet_withdraw_result_fragment);
  }
}
