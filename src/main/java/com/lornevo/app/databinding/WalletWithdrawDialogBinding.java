/*
 * Declares the views of the withdraw dialog layout: a title, money symbol and amount, fee, a line
 * view, a tip text, the pay-password field and a cancel image. Static inflate and bind overloads
 * without a component use DataBindingUtil's default and pass R.layout.wallet_withdraw_dialog to
 * the base class. The concrete subclass fills the fields through the protected constructor.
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
 * Binding for R.layout.wallet_withdraw_dialog: the withdraw pay-password dialog (amount, fee,
 * password). Its screen class is not written yet, so it only holds the views with ids and declares
 * no variables.
 */
public abstract class WalletWithdrawDialogBinding extends ViewDataBinding {
  @NonNull
  public final TioPayPwdEditText etPayPwd;

  @NonNull
  public final ImageView ivCancelBtn;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvMoneyAmount;

  @NonNull
  public final TextView tvMoneySymbol;

  @NonNull
  public final TextView tvSmsCodeTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Parameters come in field order; the five TextView arguments share a type, so the subclass must
   * keep tvFee, tvMoneyAmount, tvMoneySymbol, tvSmsCodeTip, tvTitle in this sequence.
   */
  protected WalletWithdrawDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TioPayPwdEditText etPayPwd, ImageView ivCancelBtn, TextView tvFee, TextView tvMoneyAmount,
      TextView tvMoneySymbol, TextView tvSmsCodeTip, TextView tvTitle, View vLine) {
    // Passes the observable field count to the base class before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPayPwd = etPayPwd;
    this.ivCancelBtn = ivCancelBtn;
    this.tvFee = tvFee;
    this.tvMoneyAmount = tvMoneyAmount;
    this.tvMoneySymbol = tvMoneySymbol;
    this.tvSmsCodeTip = tvSmsCodeTip;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static WalletWithdrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot takes effect only with a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletWithdrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletWithdrawDialogBinding>inflateInternal(inflater, R.layout.wallet_withdraw_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WalletWithdrawDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletWithdrawDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the root itself.
    return ViewDataBinding.<WalletWithdrawDialogBinding>inflateInternal(inflater, R.layout.wallet_withdraw_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from wallet_withdraw_dialog.
   */
  public static WalletWithdrawDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletWithdrawDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding through the layout id given here, and the result is
    // cast to this type.
    return (WalletWithdrawDialogBinding)bind(component, view, R.layout.wallet_withdraw_dialog);
  }
}
