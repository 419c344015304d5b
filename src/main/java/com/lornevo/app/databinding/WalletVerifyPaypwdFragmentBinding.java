/*
 * Declares final, typed references to the four views with ids in wallet_verify_paypwd_fragment,
 * plus static factories. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id, and each bind overload ends in ViewDataBinding.bind with the same id. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). The field names and types
 * match the two set-pay-password step bindings, so code written against one set of fields carries
 * over.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.edittext.TioPayPwdEditText;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;

/**
 * Binding for R.layout.wallet_verify_paypwd_fragment: the verify-pay-password step. Its screen
 * class is not written yet, so it only holds the views with ids and declares no variables.
 */
public abstract class WalletVerifyPaypwdFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the argument of the same name.
   */
  @NonNull
  public final TioPayPwdEditText payPwdEditText;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final TextView tvTip;

  /**
   * The view parameters are in field-name order, and each one is assigned unchanged to the field
   * of the same name.
   */
  protected WalletVerifyPaypwdFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TioPayPwdEditText payPwdEditText, FrameLayout statusBar,
      WtTitleBar titleBar, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payPwdEditText = payPwdEditText;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
  }

  @NonNull
  public static WalletVerifyPaypwdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Under LayoutInflater rules, attachToRoot false means root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletVerifyPaypwdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletVerifyPaypwdFragmentBinding>inflateInternal(inflater, R.layout.wallet_verify_paypwd_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WalletVerifyPaypwdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletVerifyPaypwdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the root itself.
    return ViewDataBinding.<WalletVerifyPaypwdFragmentBinding>inflateInternal(inflater, R.layout.wallet_verify_paypwd_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from wallet_verify_paypwd_fragment.
   */
  public static WalletVerifyPaypwdFragmentBinding bind(@NonNull View view) {
    // Expects a view inflated from wallet_verify_paypwd_fragment, since the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletVerifyPaypwdFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // This layout's id tells ViewDataBinding.bind which binding to create for the view.
    return (WalletVerifyPaypwdFragmentBinding)bind(component, view, R.layout.wallet_verify_paypwd_fragment);
  }
}
