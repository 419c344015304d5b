/*
 * Exposes the five views with ids in the successful recharge result layout as final fields, with
 * the same field set as the in-progress layout. Static factories either inflate the layout or wrap
 * a view already inflated from it. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and hands off to the deprecated overload, which does the
 * work in ViewDataBinding. The subclass sets the fields once through the protected constructor.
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
 * Binding for R.layout.wallet_recharge_result_fragment_success: the successful recharge result.
 * Its screen class is not written yet, so it only holds the views with ids and declares no
 * variables.
 */
public abstract class WalletRechargeResultFragmentSuccessBinding extends ViewDataBinding {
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
   * A subclass passes views already cast from its slot array. Because several parameters share the
   * TextView type, the compiler cannot catch a swap in their order.
   */
  protected WalletRechargeResultFragmentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvDesc, TextView tvMoney, TextView tvOk,
      TextView tvStatus) {
    // The local field count sizes ViewDataBinding's observer slots; the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvOk = tvOk;
    this.tvStatus = tvStatus;
  }

  /**
   * As with LayoutInflater, root supplies layout parameters, and attachToRoot true also adds the
   * inflated view to root.
   */
  @NonNull
  public static WalletRechargeResultFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRechargeResultFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates wallet_recharge_result_fragment_success and returns the binding
    // made for its root view, cast to this type.
    return ViewDataBinding.<WalletRechargeResultFragmentSuccessBinding>inflateInternal(inflater, R.layout.wallet_recharge_result_fragment_success, root, attachToRoot, component);
  }

  @NonNull
  public static WalletRechargeResultFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component. The overload below then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRechargeResultFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the root itself.
    return ViewDataBinding.<WalletRechargeResultFragmentSuccessBinding>inflateInternal(inflater, R.layout.wallet_recharge_result_fragment_success, null, false, component);
  }

  /**
   * Wraps a view already inflated from wallet_recharge_result_fragment_success.
   */
  public static WalletRechargeResultFragmentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletRechargeResultFragmentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes first, the order ViewDataBinding.bind takes, and the cast narrows the
    // result to this binding type.
    return (WalletRechargeResultFragmentSuccessBinding)bind(component, view, R.layout.wallet_recharge_result_fragment_success);
  }
}
