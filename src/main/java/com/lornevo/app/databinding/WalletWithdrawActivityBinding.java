/*
 * Exposes the views of the wallet_withdraw_activity layout as public final fields, plus one
 * bindable WithdrawActivity variable, to code that inflates or binds that layout. Every static
 * inflate and bind method passes that layout id to ViewDataBinding. ViewDataBinding builds the
 * concrete binding, which looks up the views and hands them to the protected constructor in a
 * fixed order. Callers then give a WithdrawActivity to setData. The binding expressions in the
 * subclass read its observable fields and send clicks to its methods.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.newpay.feature.withdraw.WithdrawActivity;

public abstract class WalletWithdrawActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cltSelectWithdraw;

  @NonNull
  public final ConstraintLayout cltUserMassge;

  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final Guideline lineVertical1;

  @NonNull
  public final Guideline lineVertical2;

  @NonNull
  public final RelativeLayout rtlShowAli;

  @NonNull
  public final RelativeLayout rtlShowBancard;

  @NonNull
  public final RelativeLayout rtlShowWx;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final TextView tvAddLabel;

  @NonNull
  public final TextView tvAliChecked;

  @NonNull
  public final TextView tvAliNum;

  @NonNull
  public final TextView tvBancardAddLabel;

  @NonNull
  public final TextView tvBancardButtonAdd;

  @NonNull
  public final TextView tvBancardNum;

  @NonNull
  public final TextView tvBankcardChecked;

  @NonNull
  public final TextView tvButtonAdd;

  @NonNull
  public final TextView tvRemainingRmb;

  @NonNull
  public final TextView tvTipRmb;

  @NonNull
  public final TextView tvTipWithdraw;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawAll;

  @NonNull
  public final TextView tvWithdrawLabel;

  @NonNull
  public final TextView tvWxAddLabel;

  @NonNull
  public final TextView tvWxButtonAdd;

  @NonNull
  public final TextView tvWxChecked;

  @NonNull
  public final TextView tvWxNum;

  @NonNull
  public final View vBgGray;

  @NonNull
  public final View vBgWhite;

  @NonNull
  public final View vLineGray;

  @NonNull
  public final RecyclerView withdrawTypeRecycleview;

  /**
   * Stays null until setData runs. It is written only through setData in the subclass and read by
   * getData, the binding expressions and the click callbacks.
   */
  @Bindable
  protected WithdrawActivity mData;

  /**
   * Views arrive in a fixed parameter order and each is stored in its matching field. Many
   * parameters share the TextView type, so a swapped pair would still compile but would put the
   * wrong view in a field. _localFieldCount tells the base class how many observable fields the
   * subclass may register listeners on.
   */
  protected WalletWithdrawActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cltSelectWithdraw, ConstraintLayout cltUserMassge,
      AppCompatEditText etAmount, ImageView ivClear, Guideline lineVertical1, Guideline lineVertical2,
      RelativeLayout rtlShowAli, RelativeLayout rtlShowBancard, RelativeLayout rtlShowWx,
      FrameLayout statusBar, WtTitleBar titleBar, TextView tvAddLabel, TextView tvAliChecked,
      TextView tvAliNum, TextView tvBancardAddLabel, TextView tvBancardButtonAdd,
      TextView tvBancardNum, TextView tvBankcardChecked, TextView tvButtonAdd,
      TextView tvRemainingRmb, TextView tvTipRmb, TextView tvTipWithdraw, TextView tvUserLabel,
      TextView tvWithdraw, TextView tvWithdrawAll, TextView tvWithdrawLabel, TextView tvWxAddLabel,
      TextView tvWxButtonAdd, TextView tvWxChecked, TextView tvWxNum, View vBgGray, View vBgWhite,
      View vLineGray, RecyclerView withdrawTypeRecycleview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cltSelectWithdraw = cltSelectWithdraw;
    this.cltUserMassge = cltUserMassge;
    this.etAmount = etAmount;
    this.ivClear = ivClear;
    this.lineVertical1 = lineVertical1;
    this.lineVertical2 = lineVertical2;
    this.rtlShowAli = rtlShowAli;
    this.rtlShowBancard = rtlShowBancard;
    this.rtlShowWx = rtlShowWx;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvAddLabel = tvAddLabel;
    this.tvAliChecked = tvAliChecked;
    this.tvAliNum = tvAliNum;
    this.tvBancardAddLabel = tvBancardAddLabel;
    this.tvBancardButtonAdd = tvBancardButtonAdd;
    this.tvBancardNum = tvBancardNum;
    this.tvBankcardChecked = tvBankcardChecked;
    this.tvButtonAdd = tvButtonAdd;
    this.tvRemainingRmb = tvRemainingRmb;
    this.tvTipRmb = tvTipRmb;
    this.tvTipWithdraw = tvTipWithdraw;
    this.tvUserLabel = tvUserLabel;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawAll = tvWithdrawAll;
    this.tvWithdrawLabel = tvWithdrawLabel;
    this.tvWxAddLabel = tvWxAddLabel;
    this.tvWxButtonAdd = tvWxButtonAdd;
    this.tvWxChecked = tvWxChecked;
    this.tvWxNum = tvWxNum;
    this.vBgGray = vBgGray;
    this.vBgWhite = vBgWhite;
    this.vLineGray = vLineGray;
    this.withdrawTypeRecycleview = withdrawTypeRecycleview;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. Null is accepted: the
   * subclass then writes null text and removes the click handlers taken from the variable.
   */
  public abstract void setData(@Nullable WithdrawActivity Data);

  /**
   * Returns whatever setData last stored, or null before the first call.
   */
  @Nullable
  public WithdrawActivity getData() {
    return mData;
  }

  /**
   * Uses the default binding component. With a non-null root and attachToRoot false, the inflated
   * view gets layout params from that parent but is not added to it.
   */
  @NonNull
  public static WalletWithdrawActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation goes through ViewDataBinding.inflateInternal with this layout id, so the returned
   * binding's root is the newly inflated view. The component is available to any custom binding
   * adapters.
   */
  @NonNull
  @Deprecated
  public static WalletWithdrawActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletWithdrawActivityBinding>inflateInternal(inflater, R.layout.wallet_withdraw_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must attach it.
   */
  @NonNull
  public static WalletWithdrawActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, with no parent and attachToRoot false, but uses the given
   * component.
   */
  @NonNull
  @Deprecated
  public static WalletWithdrawActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletWithdrawActivityBinding>inflateInternal(inflater, R.layout.wallet_withdraw_activity, null, false, component);
  }

  /**
   * Binds a view already inflated from wallet_withdraw_activity, for example one passed to
   * setContentView. The view must be that layout's root.
   */
  public static WalletWithdrawActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind finds or creates the binding for this layout id, and the cast relies on
   * that id matching this class.
   */
  @Deprecated
  public static WalletWithdrawActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletWithdrawActivityBinding)bind(component, view, R.layout.wallet_withdraw_activity);
  }
}
