/*
 * Holds typed references to the third pay-password recovery layout's views: the password entry,
 * the status-bar frame, the title bar and the tip text. It declares no bound variable, so it only
 * locates views. The inflate and bind overloads all reach ViewDataBinding helpers with
 * wallet_find_pay_pwd_fragment_three, and those without a component pass DataBindingUtil's
 * default.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.edittext.TioPayPwdEditText;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;

public abstract class WalletFindPayPwdFragmentThreeBinding extends ViewDataBinding {
  @NonNull
  public final TioPayPwdEditText payPwdEditText;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final TextView tvTip;

  /**
   * The subclass passes the views in this parameter order, with a local field count of 0 because
   * nothing is observed.
   */
  protected WalletFindPayPwdFragmentThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TioPayPwdEditText payPwdEditText, FrameLayout statusBar,
      WtTitleBar titleBar, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payPwdEditText = payPwdEditText;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
  }

  @NonNull
  public static WalletFindPayPwdFragmentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletFindPayPwdFragmentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only supplies layout parameters, as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<WalletFindPayPwdFragmentThreeBinding>inflateInternal(inflater, R.layout.wallet_find_pay_pwd_fragment_three, root, attachToRoot, component);
  }

  @NonNull
  public static WalletFindPayPwdFragmentThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletFindPayPwdFragmentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller is responsible for adding the returned root to
    // a hierarchy.
    return ViewDataBinding.<WalletFindPayPwdFragmentThreeBinding>inflateInternal(inflater, R.layout.wallet_find_pay_pwd_fragment_three, null, false, component);
  }

  public static WalletFindPayPwdFragmentThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletFindPayPwdFragmentThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from wallet_find_pay_pwd_fragment_three.
    return (WalletFindPayPwdFragmentThreeBinding)bind(component, view, R.layout.wallet_find_pay_pwd_fragment_three);
  }
}
