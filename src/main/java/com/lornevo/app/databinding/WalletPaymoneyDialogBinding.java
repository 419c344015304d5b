/*
 * Abstract binding for the wallet_paymoney_dialog layout, holding seven view references and static
 * factories. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * this layout's resource id, using DataBindingUtil's default component when none is given. It
 * declares no variables, so callers only read or set the views directly.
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
import com.lornevo.app.androidutils.widget.edittext.TioPayPwdEditText;

public abstract class WalletPaymoneyDialogBinding extends ViewDataBinding {
  @NonNull
  public final TioPayPwdEditText etPayPwd;

  @NonNull
  public final ImageView ivCancelBtn;

  @NonNull
  public final TextView tvMoneyAmount;

  @NonNull
  public final TextView tvMoneySymbol;

  @NonNull
  public final TextView tvSmsCodeTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * The subclass casts each argument out of its mapped bindings array and passes the number of
   * observable slots it uses, which is 0 for this layout.
   */
  protected WalletPaymoneyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TioPayPwdEditText etPayPwd, ImageView ivCancelBtn, TextView tvMoneyAmount,
      TextView tvMoneySymbol, TextView tvSmsCodeTip, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPayPwd = etPayPwd;
    this.ivCancelBtn = ivCancelBtn;
    this.tvMoneyAmount = tvMoneyAmount;
    this.tvMoneySymbol = tvMoneySymbol;
    this.tvSmsCodeTip = tvSmsCodeTip;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static WalletPaymoneyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the component registered with DataBindingUtil, or null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletPaymoneyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, the root's layout params are still applied to
    // the inflated view, as LayoutInflater does.
    return ViewDataBinding.<WalletPaymoneyDialogBinding>inflateInternal(inflater, R.layout.wallet_paymoney_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WalletPaymoneyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletPaymoneyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root has no layout params from a container
    // until the caller adds it to one.
    return ViewDataBinding.<WalletPaymoneyDialogBinding>inflateInternal(inflater, R.layout.wallet_paymoney_dialog, null, false, component);
  }

  public static WalletPaymoneyDialogBinding bind(@NonNull View view) {
    // The view must be the root of an inflated wallet_paymoney_dialog layout for the lookup in
    // bind to find the right binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletPaymoneyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding registered for this layout id, and the cast narrows it to
    // this type.
    return (WalletPaymoneyDialogBinding)bind(component, view, R.layout.wallet_paymoney_dialog);
  }
}
