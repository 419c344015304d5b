/*
 * Declares the typed binding for account_retrieve_pwd_input_phone_fragment, exposing its ten views
 * as final fields and an InputPhoneFragment data slot. A subclass supplies the views through the
 * constructor and implements setData. Callers get instances through the static inflate or bind
 * methods, which pass the layout id to ViewDataBinding. When no component is given, those methods
 * fill in DataBindingUtil's default component.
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
import com.lornevo.app.androidutils.widget.qmui.TioShadowLayout;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.account.feature.retrieve_pwd.InputPhoneFragment;

public abstract class AccountRetrievePwdInputPhoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TioEditText etPhone;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TioShadowLayout llOk;

  @NonNull
  public final ConstraintLayout llPhone;

  @NonNull
  public final TextView retrieveKefuTv;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTit;

  @Bindable
  protected InputPhoneFragment mData;

  /**
   * Views are taken in alphabetical order of field name and must be passed in exactly this
   * sequence. Several parameters share the TextView type, so swapping two of them would still
   * compile but wire the wrong view.
   */
  protected AccountRetrievePwdInputPhoneFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TioEditText etPhone, ImageView ivTopBg, TioShadowLayout llOk,
      ConstraintLayout llPhone, TextView retrieveKefuTv, FrameLayout statusBar,
      WtTitleBar titleBar, TextView tvLogo, TextView tvText, TextView tvTit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.ivTopBg = ivTopBg;
    this.llOk = llOk;
    this.llPhone = llPhone;
    this.retrieveKefuTv = retrieveKefuTv;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvLogo = tvLogo;
    this.tvText = tvText;
    this.tvTit = tvTit;
  }

  public abstract void setData(@Nullable InputPhoneFragment Data);

  @Nullable
  public InputPhoneFragment getData() {
    return mData;
  }

  @NonNull
  public static AccountRetrievePwdInputPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountRetrievePwdInputPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fragment layout and returns its binding. With attachToRoot
    // true and a non-null root, the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_retrieve_pwd_input_phone_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountRetrievePwdInputPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountRetrievePwdInputPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and no parent layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_retrieve_pwd_input_phone_fragment, null, false, component);
  }

  public static AccountRetrievePwdInputPhoneFragmentBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component when the caller provides none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountRetrievePwdInputPhoneFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view was inflated from this fragment layout, because the layout
    // id picks the binding class.
    return (AccountRetrievePwdInputPhoneFragmentBinding)bind(component, view, R.layout.account_retrieve_pwd_input_phone_fragment);
  }
}
