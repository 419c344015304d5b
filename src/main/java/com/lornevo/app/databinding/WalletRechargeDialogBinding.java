/*
 * Declares typed view fields for the recharge pay-password dialog layout, together with static
 * inflate and bind factories. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. The deprecated ones call
 * ViewDataBinding.inflateInternal, or bind for a view already in the tree, with
 * R.layout.wallet_recharge_dialog. The concrete subclass supplies the seven views found by id
 * through the protected constructor, and each is stored once in a final field.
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

/**
 * Binding for R.layout.wallet_recharge_dialog: the recharge pay-password dialog. Its screen class
 * is not written yet, so it only holds the views with ids and declares no variables.
 */
public abstract class WalletRechargeDialogBinding extends ViewDataBinding {
  /**
   * The seven view fields are final and set only in the constructor, so they do not change after
   * the binding is built.
   */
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

  /**
   * Declared as a plain View because the layout gives this element no more specific class.
   */
  @NonNull
  public final View vLine;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass shown passes 0.
   */
  protected WalletRechargeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * attachToRoot has its LayoutInflater meaning. When it is true the root of the dialog layout is
   * added to root; when it is false, root only provides layout parameters.
   */
  @NonNull
  public static WalletRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates wallet_recharge_dialog and returns its binding, typed as this
    // class.
    return ViewDataBinding.<WalletRechargeDialogBinding>inflateInternal(inflater, R.layout.wallet_recharge_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WalletRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the root itself.
    return ViewDataBinding.<WalletRechargeDialogBinding>inflateInternal(inflater, R.layout.wallet_recharge_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from wallet_recharge_dialog.
   */
  public static WalletRechargeDialogBinding bind(@NonNull View view) {
    // Adds the default component and forwards to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletRechargeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the view's layout is wallet_recharge_dialog, because the binding
    // is chosen by that layout id.
    return (WalletRechargeDialogBinding)bind(component, view, R.layout.wallet_recharge_dialog);
  }
}
