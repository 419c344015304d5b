/*
 * Declares the view fields and the data variable for the reset-password layout, plus static
 * methods that inflate or bind that layout. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * inflateInternal or bind with R.layout.account_retrieve_pwd_reset_pwd_fragment. The binding
 * object they return fills these fields through the constructor and implements setData.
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
import com.lornevo.app.feature.account.feature.retrieve_pwd.ResetPwdFragment;

public abstract class AccountRetrievePwdResetPwdFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TioEditText etPwd;

  @NonNull
  public final TioEditText etPwd2;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TioShadowLayout llOk;

  @NonNull
  public final TioShadowLayout llPwd;

  @NonNull
  public final TioShadowLayout llPwd2;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final TextView tvLogo;

  /**
   * Holds the fragment the layout reads from. It is written only through a subclass's setData, and
   * getData returns null until then.
   */
  @Bindable
  protected ResetPwdFragment mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast, in the order the subclass takes them from its bindings array.
   */
  protected AccountRetrievePwdResetPwdFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TioEditText etPwd, TioEditText etPwd2, ImageView imgLogo,
      ImageView ivTopBg, TioShadowLayout llOk, TioShadowLayout llPwd, TioShadowLayout llPwd2,
      FrameLayout statusBar, WtTitleBar titleBar, TextView tvLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.imgLogo = imgLogo;
    this.ivTopBg = ivTopBg;
    this.llOk = llOk;
    this.llPwd = llPwd;
    this.llPwd2 = llPwd2;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvLogo = tvLogo;
  }

  /**
   * Implementations store the fragment in mData, mark it dirty and request a rebind.
   */
  public abstract void setData(@Nullable ResetPwdFragment Data);

  @Nullable
  public ResetPwdFragment getData() {
    return mData;
  }

  @NonNull
  public static AccountRetrievePwdResetPwdFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountRetrievePwdResetPwdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached and gets
    // no layout params from a parent.
    return ViewDataBinding.<AccountRetrievePwdResetPwdFragmentBinding>inflateInternal(inflater, R.layout.account_retrieve_pwd_reset_pwd_fragment, null, false, component);
  }

  @NonNull
  public static AccountRetrievePwdResetPwdFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountRetrievePwdResetPwdFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AccountRetrievePwdResetPwdFragmentBinding>inflateInternal(inflater, R.layout.account_retrieve_pwd_reset_pwd_fragment, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static AccountRetrievePwdResetPwdFragmentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountRetrievePwdResetPwdFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to a subclass of this binding type.
    return (AccountRetrievePwdResetPwdFragmentBinding)bind(component, view, R.layout.account_retrieve_pwd_reset_pwd_fragment);
  }
}
