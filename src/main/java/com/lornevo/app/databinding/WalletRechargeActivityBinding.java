/*
 * Abstract binding for the wallet_recharge_activity layout. It holds seventeen view references,
 * assigned once in the constructor, and a RechargeActivity variable kept in mData. setData is left
 * to the concrete subclass, while getData only returns the stored value. Its static inflate and
 * bind overloads all pass R.layout.wallet_recharge_activity to ViewDataBinding, using
 * DataBindingUtil's default component unless one is given.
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
import com.lornevo.app.feature.newpay.feature.recharge.RechargeActivity;

public abstract class WalletRechargeActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView moneyRecy;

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
  public final TextView tvAliChecked;

  @NonNull
  public final TextView tvBankcardChecked;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeLabel;

  @NonNull
  public final TextView tvTipRecharge;

  @NonNull
  public final TextView tvTipRmb;

  @NonNull
  public final TextView tvWxChecked;

  @NonNull
  public final View vBgGray;

  @NonNull
  public final View vBgWhite;

  @Bindable
  protected RechargeActivity mData;

  /**
   * Each view argument is stored in the field of the same name, so a subclass must pass the views
   * in exactly this parameter order. _localFieldCount is the number of observable slots the
   * subclass uses.
   */
  protected WalletRechargeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etAmount, ImageView ivClear, RecyclerView moneyRecy,
      ConstraintLayout rechargePayTypeCl, RecyclerView rechargePayTypeRecycleview,
      TextView rechargePayTypeTitle, FrameLayout statusBar, WtTitleBar titleBar,
      TextView tvAliChecked, TextView tvBankcardChecked, TextView tvRecharge,
      TextView tvRechargeLabel, TextView tvTipRecharge, TextView tvTipRmb, TextView tvWxChecked,
      View vBgGray, View vBgWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.ivClear = ivClear;
    this.moneyRecy = moneyRecy;
    this.rechargePayTypeCl = rechargePayTypeCl;
    this.rechargePayTypeRecycleview = rechargePayTypeRecycleview;
    this.rechargePayTypeTitle = rechargePayTypeTitle;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvAliChecked = tvAliChecked;
    this.tvBankcardChecked = tvBankcardChecked;
    this.tvRecharge = tvRecharge;
    this.tvRechargeLabel = tvRechargeLabel;
    this.tvTipRecharge = tvTipRecharge;
    this.tvTipRmb = tvTipRmb;
    this.tvWxChecked = tvWxChecked;
    this.vBgGray = vBgGray;
    this.vBgWhite = vBgWhite;
  }

  /**
   * This is abstract, so the concrete binding for this layout decides how the value is stored and
   * when views are rebound.
   */
  public abstract void setData(@Nullable RechargeActivity Data);

  @Nullable
  public RechargeActivity getData() {
    // This returns whatever was last stored in mData without a lock, so it can be null before the
    // first setData.
    return mData;
  }

  @NonNull
  public static WalletRechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as the four-argument overload with the component registered in
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, LayoutInflater still applies the root's layout
    // params to the inflated view.
    return ViewDataBinding.<WalletRechargeActivityBinding>inflateInternal(inflater, R.layout.wallet_recharge_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WalletRechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent and is not attached, so the caller adds it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means no container layout params are applied to the root.
    return ViewDataBinding.<WalletRechargeActivityBinding>inflateInternal(inflater, R.layout.wallet_recharge_activity, null, false, component);
  }

  public static WalletRechargeActivityBinding bind(@NonNull View view) {
    // The view must be the root of an inflated wallet_recharge_activity layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletRechargeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding registered for this layout id, and the cast narrows it to
    // this type.
    return (WalletRechargeActivityBinding)bind(component, view, R.layout.wallet_recharge_activity);
  }
}
