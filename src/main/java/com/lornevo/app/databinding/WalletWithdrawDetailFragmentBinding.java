/*
 * Declares the six text views of the withdraw detail layout and the static factories that build a
 * binding for it. The views show amount, status, account, fee, time and serial number. Overloads
 * without a component use DataBindingUtil's default and pass through to deprecated twins that name
 * R.layout.wallet_withdraw_detail_fragment. The bind overloads wrap a view inflated elsewhere.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

/**
 * Binding for R.layout.wallet_withdraw_detail_fragment: the withdraw detail rows. Its screen class
 * is not written yet, so it only holds the views with ids and declares no variables.
 */
public abstract class WalletWithdrawDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * All six parameters are TextView, so only their order ties each view to its field; the subclass
   * must keep it: account, fee, money, serial number, status, time.
   */
  protected WalletWithdrawDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAccount, TextView tvFee, TextView tvMoney,
      TextView tvSerialNumber, TextView tvStatus, TextView tvTime) {
    // Hands the count of observable fields to the base class before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccount = tvAccount;
    this.tvFee = tvFee;
    this.tvMoney = tvMoney;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @NonNull
  public static WalletWithdrawDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has an effect only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletWithdrawDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletWithdrawDetailFragmentBinding>inflateInternal(inflater, R.layout.wallet_withdraw_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WalletWithdrawDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletWithdrawDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the root itself.
    return ViewDataBinding.<WalletWithdrawDetailFragmentBinding>inflateInternal(inflater, R.layout.wallet_withdraw_detail_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from wallet_withdraw_detail_fragment.
   */
  public static WalletWithdrawDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletWithdrawDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved through the layout id given here and cast to this type, so the view
    // should come from wallet_withdraw_detail_fragment.
    return (WalletWithdrawDetailFragmentBinding)bind(component, view, R.layout.wallet_withdraw_detail_fragment);
  }
}
