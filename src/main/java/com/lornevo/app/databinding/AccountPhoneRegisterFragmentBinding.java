/*
 * Holds typed references to the views of the account_phone_register_fragment layout, together with
 * one bindable PhoneRegisterFragment variable. The static inflate overloads build the view tree
 * and the binding in one step, while bind wraps a view that already exists. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() and then forward to the overloads
 * that take one. Every view field is final and is assigned exactly once in the constructor, so the
 * references stay fixed for the binding's lifetime.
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
import com.lornevo.app.feature.account.feature.register.PhoneRegisterFragment;
import com.lornevo.app.feature.account.widget.ProtocolView;
import com.lornevo.app.feature.account.widget.ThirdPartyLoginView;

/**
 * Declared abstract because setData has no body here, so callers only ever get a concrete subclass
 * back from inflate or bind.
 */
public abstract class AccountPhoneRegisterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TioEditText etCode;

  @NonNull
  public final TioEditText etInvitecode;

  @NonNull
  public final TioEditText etNick;

  @NonNull
  public final TioEditText etNickname;

  @NonNull
  public final TioEditText etPhone;

  @NonNull
  public final TioEditText etPwd;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ConstraintLayout llCode;

  @NonNull
  public final ConstraintLayout llInvitecode;

  @NonNull
  public final ConstraintLayout llNick;

  @NonNull
  public final ConstraintLayout llNickname;

  @NonNull
  public final TioShadowLayout llOk;

  @NonNull
  public final ConstraintLayout llPhone;

  @NonNull
  public final ConstraintLayout llPwd;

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

  @Bindable
  protected PhoneRegisterFragment mData;

  /**
   * Each view argument is copied into the field of the same name; _localFieldCount is passed
   * straight through to ViewDataBinding.
   */
  protected AccountPhoneRegisterFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TioEditText etCode, TioEditText etInvitecode, TioEditText etNick,
      TioEditText etNickname, TioEditText etPhone, TioEditText etPwd, ImageView ivTopBg,
      ConstraintLayout llCode, ConstraintLayout llInvitecode, ConstraintLayout llNick,
      ConstraintLayout llNickname, TioShadowLayout llOk, ConstraintLayout llPhone,
      ConstraintLayout llPwd, ProtocolView protocolView, FrameLayout statusBar,
      ThirdPartyLoginView thirdPartyLoginView, TextView tvBindEmail, TextView tvCodeLogin,
      TextView tvReqPhoneCode, TextView tvTitle, TextView tvTopRight) {
    // Java requires the superclass to be set up before any field assignment below can run.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etInvitecode = etInvitecode;
    this.etNick = etNick;
    this.etNickname = etNickname;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivTopBg = ivTopBg;
    this.llCode = llCode;
    this.llInvitecode = llInvitecode;
    this.llNick = llNick;
    this.llNickname = llNickname;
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
   * getData only reads mData, so the subclass's implementation of this method is what decides what
   * getData returns.
   */
  public abstract void setData(@Nullable PhoneRegisterFragment data);

  @Nullable
  public PhoneRegisterFragment getData() {
    return mData;
  }

  @NonNull
  public static AccountPhoneRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload behaves the same as the deprecated
    // four-argument overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountPhoneRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater rules, a null root ignores attachToRoot, and the inflated view then
    // gets no layout params from a parent.
    return ViewDataBinding.<AccountPhoneRegisterFragmentBinding>inflateInternal(inflater, R.layout.account_phone_register_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountPhoneRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountPhoneRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false leaves the returned root view detached, so the
    // caller must add it to a parent itself.
    return ViewDataBinding.<AccountPhoneRegisterFragmentBinding>inflateInternal(inflater, R.layout.account_phone_register_fragment, null, false, component);
  }

  public static AccountPhoneRegisterFragmentBinding bind(@NonNull View view) {
    // The view should come from account_phone_register_fragment, since the lookup in bind below is
    // keyed to that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountPhoneRegisterFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (AccountPhoneRegisterFragmentBinding)bind(component, view, R.layout.account_phone_register_fragment);
  }
}
