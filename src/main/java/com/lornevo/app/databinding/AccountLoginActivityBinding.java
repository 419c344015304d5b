/*
 * Declares the binding for the account_login_activity layout: public final fields hold the views
 * found in that layout, and mData holds the LoginActivity data variable. Static inflate methods
 * create the views and the binding from a LayoutInflater, while bind methods attach a binding to
 * an already inflated View. Subclasses supply setData and decide how the stored activity is pushed
 * into the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.edittext.TioEditText;
import com.lornevo.app.feature.account.feature.login.LoginActivity;
import com.lornevo.app.feature.account.widget.ProtocolView;
import com.lornevo.app.feature.account.widget.ThirdPartyLoginView;

public abstract class AccountLoginActivityBinding extends ViewDataBinding {

  @NonNull
  public final TextView checkboxRemberpwd;

  @NonNull
  public final TioEditText etAccount;

  @NonNull
  public final TioEditText etPwd;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ConstraintLayout llAccount;

  @NonNull
  public final ConstraintLayout llOk;

  @NonNull
  public final ConstraintLayout llPwd;

  @NonNull
  public final ConstraintLayout llRememberpwd;

  @NonNull
  public final ProtocolView protocolView;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final ThirdPartyLoginView thirdPartyLoginView;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopRight;

  /**
   * Written by the subclass's setData and returned by getData; null until a LoginActivity is set.
   */
  @Bindable
  protected LoginActivity mData;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observables the subclass may
   * register; every view field is assigned here once.
   */
  protected AccountLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkboxRemberpwd, TioEditText etAccount, TioEditText etPwd, ImageView ivLogo,
      ImageView ivTopBg, ConstraintLayout llAccount, ConstraintLayout llOk, ConstraintLayout llPwd,
      ConstraintLayout llRememberpwd, ProtocolView protocolView, FrameLayout statusBar,
      ThirdPartyLoginView thirdPartyLoginView, TextView tvCodeLogin, TextView tvLogo,
      TextView tvTitle, TextView tvTopRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxRemberpwd = checkboxRemberpwd;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.ivLogo = ivLogo;
    this.ivTopBg = ivTopBg;
    this.llAccount = llAccount;
    this.llOk = llOk;
    this.llPwd = llPwd;
    this.llRememberpwd = llRememberpwd;
    this.protocolView = protocolView;
    this.statusBar = statusBar;
    this.thirdPartyLoginView = thirdPartyLoginView;
    this.tvCodeLogin = tvCodeLogin;
    this.tvLogo = tvLogo;
    this.tvTitle = tvTitle;
    this.tvTopRight = tvTopRight;
  }

  public abstract void setData(@Nullable LoginActivity Data);

  @Nullable
  public LoginActivity getData() {
    return mData;
  }

  @NonNull
  public static AccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.account_login_activity under root; attachToRoot decides whether the
    // inflated view is added to root.
    return ViewDataBinding.<AccountLoginActivityBinding>inflateInternal(inflater, R.layout.account_login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null root and false, so the returned views have no parent.
    return ViewDataBinding.<AccountLoginActivityBinding>inflateInternal(inflater, R.layout.account_login_activity, null, false, component);
  }

  public static AccountLoginActivityBinding bind(@NonNull View view) {
    // Binds a View already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (AccountLoginActivityBinding)bind(component, view, R.layout.account_login_activity);
  }
}
