/*
 * Declares final, typed references to the eight views that carry ids in the
 * wallet_selectpay_dialog layout, plus static factories that return them. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout's id, and every bind overload ends in
 * ViewDataBinding.bind with the same id. The object returned is the implementation subclass, and
 * its constructor fills these fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

/**
 * Binding for R.layout.wallet_selectpay_dialog: the pay-way chooser dialog (wallet balance,
 * Alipay, WeChat). Its screen class is not written yet, so it only holds the views with ids and
 * declares no variables.
 */
public abstract class WalletSelectpayDialogBinding extends ViewDataBinding {
  /**
   * The implementation constructor sets this once from slot 1 of its slot array, the view with id
   * iv_close.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlAli;

  /**
   * Comes from slot 4 (rl_wallet), although it is the third view parameter.
   */
  @NonNull
  public final RelativeLayout rlWallet;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters come in field-name order, not slot order, so the subclass reorders its
   * slot array to fit. A view added or removed here has to change in that call at the same time.
   */
  protected WalletSelectpayDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RelativeLayout rlAli, RelativeLayout rlWallet,
      RelativeLayout rlWx, TextView tvBalance, TextView tvMoney, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rlAli = rlAli;
    this.rlWallet = rlWallet;
    this.rlWx = rlWx;
    this.tvBalance = tvBalance;
    this.tvMoney = tvMoney;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WalletSelectpayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater rules apply: with attachToRoot true the tree is added to root, and with false
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletSelectpayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletSelectpayDialogBinding>inflateInternal(inflater, R.layout.wallet_selectpay_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WalletSelectpayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, which inflates with a null parent and attachToRoot false,
    // so the layout's root layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletSelectpayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the root itself.
    return ViewDataBinding.<WalletSelectpayDialogBinding>inflateInternal(inflater, R.layout.wallet_selectpay_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from wallet_selectpay_dialog.
   */
  public static WalletSelectpayDialogBinding bind(@NonNull View view) {
    // The view must be the root of a wallet_selectpay_dialog inflation, because the overload below
    // casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletSelectpayDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here tells ViewDataBinding.bind which binding class to build for the
    // view.
    return (WalletSelectpayDialogBinding)bind(component, view, R.layout.wallet_selectpay_dialog);
  }
}
