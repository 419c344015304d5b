/*
 * Declares the views of the account_confirm_old_phone_fragment layout and the
 * ConfirmOldPhoneFragment it binds, leaving the binding logic to a subclass. Callers create an
 * instance through the static inflate or bind methods, which resolve the layout and return its
 * binding, and then hand it a fragment with setData.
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
import com.lornevo.app.feature.account.feature.phone_modify.step1.ConfirmOldPhoneFragment;

public abstract class AccountConfirmOldPhoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TioEditText etCode;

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
  public final TextView tvReqPhoneCode;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @Bindable
  protected ConfirmOldPhoneFragment mData;

  protected AccountConfirmOldPhoneFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TioEditText etCode, ImageView ivPoint1, ImageView ivPoint2,
      ImageView ivPoint3, TioShadowLayout llCode, TioShadowLayout llOk, TextView tvReqPhoneCode,
      TextView tvText1, TextView tvText2, TextView tvText3, TextView tvTip, View vLine1,
      View vLine2) {
    // _localFieldCount is the number of observable fields the subclass may register and goes to
    // ViewDataBinding unchanged. Each view argument is the view the subclass located for that
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.ivPoint1 = ivPoint1;
    this.ivPoint2 = ivPoint2;
    this.ivPoint3 = ivPoint3;
    this.llCode = llCode;
    this.llOk = llOk;
    this.tvReqPhoneCode = tvReqPhoneCode;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvTip = tvTip;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  /**
   * Left to the subclass that holds the binding logic.
   */
  public abstract void setData(@Nullable ConfirmOldPhoneFragment data);

  @Nullable
  public ConfirmOldPhoneFragment getData() {
    return mData;
  }

  @NonNull
  public static AccountConfirmOldPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When root is given with attachToRoot false, root still supplies
    // layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountConfirmOldPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<AccountConfirmOldPhoneFragmentBinding>inflateInternal(inflater, R.layout.account_confirm_old_phone_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountConfirmOldPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountConfirmOldPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<AccountConfirmOldPhoneFragmentBinding>inflateInternal(inflater, R.layout.account_confirm_old_phone_fragment, null, false, component);
  }

  @NonNull
  public static AccountConfirmOldPhoneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountConfirmOldPhoneFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast expects the view to come from this layout.
    return (AccountConfirmOldPhoneFragmentBinding)bind(component, view, R.layout.account_confirm_old_phone_fragment);
  }
}
