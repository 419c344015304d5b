/*
 * Declares the view fields of the wallet home layout and the static factories that create a
 * binding for it. Each inflate overload without a component argument passes DataBindingUtil's
 * default component to its deprecated twin, which hands the layout id to inflateInternal. The bind
 * overloads chain the same way into ViewDataBinding.bind. The concrete subclass supplies the views
 * through the protected constructor, and the fields cannot change once set.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;

/**
 * Binding for R.layout.wallet_wallet_activity: the wallet home (balance, recharge, withdraw,
 * entries). Its screen class is not written yet, so it only holds the views with ids and declares
 * no variables.
 */
public abstract class WalletWalletActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlBankcard;

  @NonNull
  public final RelativeLayout rlBill;

  @NonNull
  public final RelativeLayout rlRedpacket;

  @NonNull
  public final RelativeLayout rlSafe;

  @NonNull
  public final RelativeLayout rlWithdrawRecord;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Takes the views in field order, and the subclass must keep that order, since swapping two
   * RelativeLayout arguments still compiles but wires the wrong row.
   */
  protected WalletWalletActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlAccount, RelativeLayout rlBankcard, RelativeLayout rlBill,
      RelativeLayout rlRedpacket, RelativeLayout rlSafe, RelativeLayout rlWithdrawRecord,
      FrameLayout statusBar, WtTitleBar titleBar, TextView tvMoney, TextView tvRecharge,
      TextView tvWithdraw) {
    // The local field count tells the base class how many observables it may watch; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAccount = rlAccount;
    this.rlBankcard = rlBankcard;
    this.rlBill = rlBill;
    this.rlRedpacket = rlRedpacket;
    this.rlSafe = rlSafe;
    this.rlWithdrawRecord = rlWithdrawRecord;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvMoney = tvMoney;
    this.tvRecharge = tvRecharge;
    this.tvWithdraw = tvWithdraw;
  }

  @NonNull
  public static WalletWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root the inflated view is added to root; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletWalletActivityBinding>inflateInternal(inflater, R.layout.wallet_wallet_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WalletWalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the root itself.
    return ViewDataBinding.<WalletWalletActivityBinding>inflateInternal(inflater, R.layout.wallet_wallet_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from wallet_wallet_activity.
   */
  public static WalletWalletActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletWalletActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding through the layout id passed here and the result is
    // cast, so the view should come from wallet_wallet_activity.
    return (WalletWalletActivityBinding)bind(component, view, R.layout.wallet_wallet_activity);
  }
}
