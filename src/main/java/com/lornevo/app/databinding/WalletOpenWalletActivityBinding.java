/*
 * Declares typed view fields for the open-wallet form layout and the static factories that build a
 * binding from it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.wallet_open_wallet_activity. Each bind overload wraps a view that is already in the
 * tree. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * The concrete subclass hands the views found by id to the protected constructor, which is the
 * only place the fields are set.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;

/**
 * Binding for R.layout.wallet_open_wallet_activity: the open-wallet form (name, id card, phone,
 * SMS code). Its screen class is not written yet, so it only holds the views with ids and declares
 * no variables.
 */
public abstract class WalletOpenWalletActivityBinding extends ViewDataBinding {
  /**
   * All nine view fields are final and set once in the constructor, so each keeps pointing at the
   * same view for the binding's whole life.
   */
  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatEditText etIdCard;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReqCode;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass shown
   * passes 0.
   */
  protected WalletOpenWalletActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etCode, AppCompatEditText etIdCard,
      AppCompatEditText etName, AppCompatEditText etPhone, FrameLayout statusBar,
      WtTitleBar titleBar, TextView tvOk, TextView tvReqCode, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvOk = tvOk;
    this.tvReqCode = tvReqCode;
    this.tvTip = tvTip;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies
   * layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static WalletOpenWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletOpenWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<WalletOpenWalletActivityBinding>inflateInternal(inflater, R.layout.wallet_open_wallet_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WalletOpenWalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletOpenWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the root itself.
    return ViewDataBinding.<WalletOpenWalletActivityBinding>inflateInternal(inflater, R.layout.wallet_open_wallet_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from wallet_open_wallet_activity.
   */
  public static WalletOpenWalletActivityBinding bind(@NonNull View view) {
    // Uses the default component so the caller does not need one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletOpenWalletActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from wallet_open_wallet_activity, because the
    // lookup is done by that layout id.
    return (WalletOpenWalletActivityBinding)bind(component, view, R.layout.wallet_open_wallet_activity);
  }
}
