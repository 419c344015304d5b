/*
 * Typed holder for the register form's views, with static helpers that inflate
 * account_phone_register_bind_email_fragment or attach to a view already inflated from it, and
 * return the result as this type. The concrete subclass that data binding picks for the layout
 * passes every view to the constructor and decides how setData reaches them. The inflate and bind
 * helpers without a component argument fill in the app's default DataBindingComponent and then
 * call the deprecated overloads.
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
import com.lornevo.app.feature.account.feature.register.PhoneRegisterBindEmailFragment;
import com.lornevo.app.feature.account.widget.ProtocolView;
import com.lornevo.app.feature.account.widget.ThirdPartyLoginView;

/**
 * Base of the binding for account_phone_register_bind_email_fragment, the register form with
 * phone, SMS code, email (etNick) and password. It holds the views the Impl hands over and the
 * PhoneRegisterBindEmailFragment data variable; subclasses apply the bindings in setData.
 */
public abstract class AccountPhoneRegisterBindEmailFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, and it is assigned once in the constructor from the
   * slot the subclass maps for it.
   */
  @NonNull
  public final TioEditText etCode;

  @NonNull
  public final TioEditText etNick;

  @NonNull
  public final TioEditText etPhone;

  @NonNull
  public final TioEditText etPwd;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TioShadowLayout llCode;

  @NonNull
  public final TioShadowLayout llNick;

  @NonNull
  public final TioShadowLayout llOk;

  @NonNull
  public final TioShadowLayout llPhone;

  @NonNull
  public final TioShadowLayout llPwd;

  @NonNull
  public final ProtocolView protocolView;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final ThirdPartyLoginView thirdPartyLoginView;

  @NonNull
  public final TextView tvBindEmail;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvReqPhoneCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopRight;

  /**
   * Read through getData and changed only through setData, which subclasses implement.
   */
  @Bindable
  protected PhoneRegisterBindEmailFragment mData;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches, and the
   * view parameters follow the same order as the fields.
   */
  protected AccountPhoneRegisterBindEmailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TioEditText etCode, TioEditText etNick, TioEditText etPhone,
      TioEditText etPwd, ImageView ivTopBg, TioShadowLayout llCode, TioShadowLayout llNick,
      TioShadowLayout llOk, TioShadowLayout llPhone, TioShadowLayout llPwd,
      ProtocolView protocolView, FrameLayout statusBar, ThirdPartyLoginView thirdPartyLoginView,
      TextView tvBindEmail, TextView tvCodeLogin, TextView tvReqPhoneCode, TextView tvTitle,
      TextView tvTopRight) {
    // The base constructor runs first and sets up the rebind machinery, and only then are the
    // views stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etNick = etNick;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivTopBg = ivTopBg;
    this.llCode = llCode;
    this.llNick = llNick;
    this.llOk = llOk;
    this.llPhone = llPhone;
    this.llPwd = llPwd;
    this.protocolView = protocolView;
    this.statusBar = statusBar;
    this.thirdPartyLoginView = thirdPartyLoginView;
    this.tvBindEmail = tvBindEmail;
    this.tvCodeLogin = tvCodeLogin;
    this.tvReqPhoneCode = tvReqPhoneCode;
    this.tvTitle = tvTitle;
    this.tvTopRight = tvTopRight;
  }

  /**
   * This method is abstract so that the concrete binding chooses how the new fragment reaches its
   * views and whether a rebind follows. The argument may be null.
   */
  public abstract void setData(@Nullable PhoneRegisterBindEmailFragment Data);

  @Nullable
  public PhoneRegisterBindEmailFragment getData() {
    // This returns null until a fragment has been set, because mData starts out unset.
    return mData;
  }

  @NonNull
  public static AccountPhoneRegisterBindEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountPhoneRegisterBindEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding. With attachToRoot false,
    // root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<AccountPhoneRegisterBindEmailFragmentBinding>inflateInternal(inflater, R.layout.account_phone_register_bind_email_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountPhoneRegisterBindEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless variant, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountPhoneRegisterBindEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's own layout params have nothing to resolve against, so the
    // container that later receives the view decides them.
    return ViewDataBinding.<AccountPhoneRegisterBindEmailFragmentBinding>inflateInternal(inflater, R.layout.account_phone_register_bind_email_fragment, null, false, component);
  }

  public static AccountPhoneRegisterBindEmailFragmentBinding bind(@NonNull View view) {
    // This builds the binding for a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountPhoneRegisterBindEmailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build for the view, so the cast
    // holds only for the root of this layout.
    return (AccountPhoneRegisterBindEmailFragmentBinding)bind(component, view, R.layout.account_phone_register_bind_email_fragment);
  }
}
