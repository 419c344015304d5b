/*
 * Declares the binding for the account_bind_new_phone_fragment layout, holding final references to
 * its edit texts, images, shadow layouts, text views and divider views, plus a bindable
 * BindNewPhoneFragment. Every static inflate and bind method ends in ViewDataBinding with this
 * layout id. setData is left abstract for a subclass, which stores the value that getData returns.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lornevo.app.feature.account.feature.phone_modify.step2.BindNewPhoneFragment;

public abstract class AccountBindNewPhoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TioEditText etCode;

  @NonNull
  public final TioEditText etPhone;

  @NonNull
  public final TioEditText etPwd;

  @NonNull
  public final ImageView ivPoint1;

  @NonNull
  public final ImageView ivPoint2;

  @NonNull
  public final ImageView ivPoint3;

  @NonNull
  public final TioShadowLayout llCode;

  @NonNull
  public final TioShadowLayout llOk;

  @NonNull
  public final TioShadowLayout llPhone;

  @NonNull
  public final TioShadowLayout llPwd;

  @NonNull
  public final TextView tvReqPhoneCode;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Holds the value set by the subclass's setData and returned by getData; null until setData is
   * called.
   */
  @Bindable
  protected BindNewPhoneFragment mData;

  /**
   * The subclass supplies views it has already located, and _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  protected AccountBindNewPhoneFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TioEditText etCode, TioEditText etPhone, TioEditText etPwd,
      ImageView ivPoint1, ImageView ivPoint2, ImageView ivPoint3, TioShadowLayout llCode,
      TioShadowLayout llOk, TioShadowLayout llPhone, TioShadowLayout llPwd,
      TextView tvReqPhoneCode, TextView tvText1, TextView tvText2, TextView tvText3, View vLine1,
      View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivPoint1 = ivPoint1;
    this.ivPoint2 = ivPoint2;
    this.ivPoint3 = ivPoint3;
    this.llCode = llCode;
    this.llOk = llOk;
    this.llPhone = llPhone;
    this.llPwd = llPwd;
    this.tvReqPhoneCode = tvReqPhoneCode;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  public abstract void setData(@Nullable BindNewPhoneFragment data);

  @Nullable
  public BindNewPhoneFragment getData() {
    return mData;
  }

  @NonNull
  public static AccountBindNewPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountBindNewPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent, and parent may be null.
    return ViewDataBinding.<AccountBindNewPhoneFragmentBinding>inflateInternal(inflater, R.layout.account_bind_new_phone_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static AccountBindNewPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountBindNewPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the root is inflated on its own.
    return ViewDataBinding.<AccountBindNewPhoneFragmentBinding>inflateInternal(inflater, R.layout.account_bind_new_phone_fragment, null, false, component);
  }

  @NonNull
  public static AccountBindNewPhoneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountBindNewPhoneFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast needs view to be the root of this layout; another layout's binding would not fit
    // this type.
    return (AccountBindNewPhoneFragmentBinding)bind(component, view, R.layout.account_bind_new_phone_fragment);
  }
}
