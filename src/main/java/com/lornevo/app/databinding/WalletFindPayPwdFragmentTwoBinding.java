/*
 * Holds typed references to the second pay-password recovery layout's views: the password entry,
 * the status-bar frame, the title bar and the tip text. It has no bound variable, so it offers
 * only view lookup. Every inflate and bind overload resolves through ViewDataBinding helpers with
 * wallet_find_pay_pwd_fragment_two, and the overloads without a component use DataBindingUtil's
 * default.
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

public abstract class WalletFindPayPwdFragmentTwoBinding extends ViewDataBinding {
  @NonNull
  public final TioPayPwdEditText payPwdEditText;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final TextView tvTip;

  /**
   * The views are assigned once here, so a subclass must supply them in this parameter order.
   */
  protected WalletFindPayPwdFragmentTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TioPayPwdEditText payPwdEditText, FrameLayout statusBar,
      WtTitleBar titleBar, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payPwdEditText = payPwdEditText;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
  }

  @NonNull
  public static WalletFindPayPwdFragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletFindPayPwdFragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent contributes only layout parameters, and the caller
    // attaches the root.
    return ViewDataBinding.<WalletFindPayPwdFragmentTwoBinding>inflateInternal(inflater, R.layout.wallet_find_pay_pwd_fragment_two, root, attachToRoot, component);
  }

  @NonNull
  public static WalletFindPayPwdFragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletFindPayPwdFragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root carries no container layout parameters until the caller adds
    // it somewhere.
    return ViewDataBinding.<WalletFindPayPwdFragmentTwoBinding>inflateInternal(inflater, R.layout.wallet_find_pay_pwd_fragment_two, null, false, component);
  }

  public static WalletFindPayPwdFragmentTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletFindPayPwdFragmentTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from wallet_find_pay_pwd_fragment_two.
    return (WalletFindPayPwdFragmentTwoBinding)bind(component, view, R.layout.wallet_find_pay_pwd_fragment_two);
  }
}
