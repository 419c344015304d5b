/*
 * Declares the binding for the account_sms_login_input_code_fragment layout: it exposes nine
 * views, among them the code field, the request-code link and the third-party login view, and
 * holds an InputCodeFragment data variable. Subclasses supply the views through the constructor
 * and implement setData. The static inflate and bind methods load or attach the layout through
 * ViewDataBinding and cast the result to this type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.edittext.TioEditText;
import com.lornevo.app.androidutils.widget.qmui.TioShadowLayout;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.account.feature.login_sms.InputCodeFragment;
import com.lornevo.app.feature.account.widget.ThirdPartyLoginView;

public abstract class AccountSmsLoginInputCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TioEditText etCode;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TioShadowLayout llCode;

  @NonNull
  public final TioShadowLayout llOk;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final ThirdPartyLoginView thirdPartyLoginView;

  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final TextView tvReqPhoneCode;

  /**
   * Bindable data variable set only through the subclass's setData and read through getData; it
   * stays null until set.
   */
  @Bindable
  protected InputCodeFragment mData;

  /**
   * Stores the views exactly as the subclass passes them; _localFieldCount is the number of
   * observables that subclass tracks, and it goes to ViewDataBinding.
   */
  protected AccountSmsLoginInputCodeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TioEditText etCode, ImageView ivLogo, ImageView ivTopBg,
      TioShadowLayout llCode, TioShadowLayout llOk, FrameLayout statusBar,
      ThirdPartyLoginView thirdPartyLoginView, WtTitleBar titleBar, TextView tvReqPhoneCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.ivLogo = ivLogo;
    this.ivTopBg = ivTopBg;
    this.llCode = llCode;
    this.llOk = llOk;
    this.statusBar = statusBar;
    this.thirdPartyLoginView = thirdPartyLoginView;
    this.titleBar = titleBar;
    this.tvReqPhoneCode = tvReqPhoneCode;
  }

  /**
   * Implementations decide whether storing the fragment also flags a change and schedules a
   * rebind.
   */
  public abstract void setData(@Nullable InputCodeFragment data);

  @Nullable
  public InputCodeFragment getData() {
    return mData;
  }

  @NonNull
  public static AccountSmsLoginInputCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountSmsLoginInputCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into the optional parent; the binding is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<AccountSmsLoginInputCodeFragmentBinding>inflateInternal(inflater, R.layout.account_sms_login_input_code_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountSmsLoginInputCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountSmsLoginInputCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is detached and keeps no parent layout
    // params.
    return ViewDataBinding.<AccountSmsLoginInputCodeFragmentBinding>inflateInternal(inflater, R.layout.account_sms_login_input_code_fragment, null, false, component);
  }

  public static AccountSmsLoginInputCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountSmsLoginInputCodeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding produces for this layout id; callers of the
    // one-argument overload get the default component.
    return (AccountSmsLoginInputCodeFragmentBinding)bind(component, view, R.layout.account_sms_login_input_code_fragment);
  }
}
