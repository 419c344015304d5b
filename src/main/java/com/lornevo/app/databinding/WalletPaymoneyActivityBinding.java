/*
 * Declares the views of the wallet_paymoney_activity layout and a bindable data variable of type
 * PayMoneyActivity, which a concrete subclass stores. Static inflate and bind methods pass the
 * layout id to ViewDataBinding. The overloads without a component forward to
 * DataBindingUtil.getDefaultComponent(). Callers inflate or bind first, call setData, and then
 * reach the amount field, clear icon, pay-type list and text views through the public final
 * fields.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.newpay.feature.payment.PayMoneyActivity;

/**
 * All thirteen view fields are final and non-null, so one instance always refers to the same
 * inflated hierarchy.
 */
public abstract class WalletPaymoneyActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ConstraintLayout rechargePayTypeCl;

  @NonNull
  public final RecyclerView rechargePayTypeRecycleview;

  @NonNull
  public final TextView rechargePayTypeTitle;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTipRecharge;

  @NonNull
  public final TextView tvTipRmb;

  @NonNull
  public final View vBgGray;

  @NonNull
  public final View vBgWhite;

  /**
   * getData returns it as-is, so it reads null until something assigns it.
   */
  @Bindable
  protected PayMoneyActivity mData;

  /**
   * Each view argument is stored once in a final field, so a binding never switches to different
   * views. The subclass must supply them in exactly this parameter order.
   */
  protected WalletPaymoneyActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etAmount, ImageView ivClear,
      ConstraintLayout rechargePayTypeCl, RecyclerView rechargePayTypeRecycleview,
      TextView rechargePayTypeTitle, FrameLayout statusBar, WtTitleBar titleBar, TextView tvMoney,
      TextView tvRecharge, TextView tvTipRecharge, TextView tvTipRmb, View vBgGray, View vBgWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.ivClear = ivClear;
    this.rechargePayTypeCl = rechargePayTypeCl;
    this.rechargePayTypeRecycleview = rechargePayTypeRecycleview;
    this.rechargePayTypeTitle = rechargePayTypeTitle;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvMoney = tvMoney;
    this.tvRecharge = tvRecharge;
    this.tvTipRecharge = tvTipRecharge;
    this.tvTipRmb = tvTipRmb;
    this.vBgGray = vBgGray;
    this.vBgWhite = vBgWhite;
  }

  /**
   * Abstract so the concrete subclass decides how the new value is stored in mData and what rebind
   * it schedules.
   */
  public abstract void setData(@Nullable PayMoneyActivity data);

  @Nullable
  public PayMoneyActivity getData() {
    return mData;
  }

  /**
   * root is required to be non-null here. With attachToRoot false, the view comes back unattached
   * but with layout parameters resolved against root.
   */
  @NonNull
  public static WalletPaymoneyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object; see
   * androidx.databinding.DataBindingUtil#setDefaultComponent.
   */
  @Deprecated
  @NonNull
  public static WalletPaymoneyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletPaymoneyActivityBinding>inflateInternal(inflater, R.layout.wallet_paymoney_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the returned root, for example
   * with setContentView.
   */
  @NonNull
  public static WalletPaymoneyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object; see
   * androidx.databinding.DataBindingUtil#setDefaultComponent.
   */
  @Deprecated
  @NonNull
  public static WalletPaymoneyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletPaymoneyActivityBinding>inflateInternal(inflater, R.layout.wallet_paymoney_activity, null, false, component);
  }

  public static WalletPaymoneyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object; see
   * androidx.databinding.DataBindingUtil#setDefaultComponent.
   */
  @Deprecated
  public static WalletPaymoneyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletPaymoneyActivityBinding)bind(component, view, R.layout.wallet_paymoney_activity);
  }
}
