package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

/**
 * Binding for R.layout.wallet_find_pay_pwd_activity: the find-pay-password host (its step
 * fragments have their own title bars). Its screen class is not written yet, so it only holds the
 * views with ids and declares no variables.
 */
public abstract class WalletFindPayPwdActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  protected WalletFindPayPwdActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static WalletFindPayPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletFindPayPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletFindPayPwdActivityBinding>inflateInternal(inflater, R.layout.wallet_find_pay_pwd_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WalletFindPayPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletFindPayPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the root itself.
    return ViewDataBinding.<WalletFindPayPwdActivityBinding>inflateInternal(inflater, R.layout.wallet_find_pay_pwd_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from wallet_find_pay_pwd_activity.
   */
  public static WalletFindPayPwdActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletFindPayPwdActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletFindPayPwdActivityBinding)bind(component, view, R.layout.wallet_find_pay_pwd_activity);
  }
}
