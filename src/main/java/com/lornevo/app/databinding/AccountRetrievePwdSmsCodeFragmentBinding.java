/*
 * Declares the view fields and data variable for the SMS-code layout of password retrieval, plus
 * static methods that inflate or bind it. Overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those call inflateInternal or bind with
 * R.layout.account_retrieve_pwd_sms_code_fragment. The binding object returned fills the fields
 * through the constructor and implements setData.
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
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.edittext.TioEditText;
import com.lornevo.app.androidutils.widget.qmui.TioShadowLayout;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.account.feature.retrieve_pwd.SmsCodeFragment;

public abstract class AccountRetrievePwdSmsCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TioEditText etCode;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TioShadowLayout llCode;

  @NonNull
  public final TioShadowLayout llOk;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvReqPhoneCode;

  /**
   * Written only through setData in a subclass; getData returns null until a fragment is set.
   */
  @Bindable
  protected SmsCodeFragment mData;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   * The views are passed already cast from the subclass's bindings array.
   */
  protected AccountRetrievePwdSmsCodeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TioEditText etCode, ImageView imgLogo, ImageView ivTopBg,
      TioShadowLayout llCode, TioShadowLayout llOk, FrameLayout statusBar, WtTitleBar titleBar,
      TextView tvLabel, TextView tvLogo, TextView tvReqPhoneCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.imgLogo = imgLogo;
    this.ivTopBg = ivTopBg;
    this.llCode = llCode;
    this.llOk = llOk;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvLabel = tvLabel;
    this.tvLogo = tvLogo;
    this.tvReqPhoneCode = tvReqPhoneCode;
  }

  /**
   * Implementations store the fragment in mData and request a rebind.
   */
  public abstract void setData(@Nullable SmsCodeFragment Data);

  @Nullable
  public SmsCodeFragment getData() {
    return mData;
  }

  @NonNull
  public static AccountRetrievePwdSmsCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountRetrievePwdSmsCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false return the inflated root unattached.
    return ViewDataBinding.<AccountRetrievePwdSmsCodeFragmentBinding>inflateInternal(inflater, R.layout.account_retrieve_pwd_sms_code_fragment, null, false, component);
  }

  @NonNull
  public static AccountRetrievePwdSmsCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountRetrievePwdSmsCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountRetrievePwdSmsCodeFragmentBinding>inflateInternal(inflater, R.layout.account_retrieve_pwd_sms_code_fragment, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout; no new views are created.
   */
  public static AccountRetrievePwdSmsCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountRetrievePwdSmsCodeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this binding.
    return (AccountRetrievePwdSmsCodeFragmentBinding)bind(component, view, R.layout.account_retrieve_pwd_sms_code_fragment);
  }
}
