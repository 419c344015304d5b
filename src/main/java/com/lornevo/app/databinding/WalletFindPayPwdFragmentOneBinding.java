/*
 * Holds typed references to the views of the first pay-password recovery layout and to the
 * FindPayPwdFragmentOne object bound to it. Every inflate and bind overload ends in a
 * ViewDataBinding helper with wallet_find_pay_pwd_fragment_one, and the overloads without a
 * component pass DataBindingUtil's default one. The final view fields are filled once by the
 * constructor, so the subclass must pass the views in exactly this parameter order.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.edittext.TioEditText;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.newpay.feature.paypwd_find.FindPayPwdFragmentOne;

public abstract class WalletFindPayPwdFragmentOneBinding extends ViewDataBinding {
  @NonNull
  public final TioEditText etCode;

  @NonNull
  public final TextView retrieveKefuTv;

  @NonNull
  public final RelativeLayout rlInputContainer;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvReqPhoneCode;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipPhone;

  /**
   * Only setData in the subclass assigns this, and it also marks the binding dirty. getData
   * returns it unchanged, so it is null until setData runs, or after setData(null).
   */
  @Bindable
  protected FindPayPwdFragmentOne mData;

  protected WalletFindPayPwdFragmentOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TioEditText etCode, TextView retrieveKefuTv,
      RelativeLayout rlInputContainer, FrameLayout statusBar, WtTitleBar titleBar, TextView tvOk,
      TextView tvReqPhoneCode, TextView tvTip, TextView tvTipPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.retrieveKefuTv = retrieveKefuTv;
    this.rlInputContainer = rlInputContainer;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvOk = tvOk;
    this.tvReqPhoneCode = tvReqPhoneCode;
    this.tvTip = tvTip;
    this.tvTipPhone = tvTipPhone;
  }

  /**
   * The implementation must also schedule a rebind, because the views only pick up the new object
   * when the pending bindings run.
   */
  public abstract void setData(@Nullable FindPayPwdFragmentOne Data);

  @Nullable
  public FindPayPwdFragmentOne getData() {
    return mData;
  }

  @NonNull
  public static WalletFindPayPwdFragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletFindPayPwdFragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only lends its layout parameters, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<WalletFindPayPwdFragmentOneBinding>inflateInternal(inflater, R.layout.wallet_find_pay_pwd_fragment_one, root, attachToRoot, component);
  }

  @NonNull
  public static WalletFindPayPwdFragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletFindPayPwdFragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root gets no container layout parameters, and the caller
    // adds it to a hierarchy itself.
    return ViewDataBinding.<WalletFindPayPwdFragmentOneBinding>inflateInternal(inflater, R.layout.wallet_find_pay_pwd_fragment_one, null, false, component);
  }

  public static WalletFindPayPwdFragmentOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletFindPayPwdFragmentOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (WalletFindPayPwdFragmentOneBinding)bind(component, view, R.layout.wallet_find_pay_pwd_fragment_one);
  }
}
