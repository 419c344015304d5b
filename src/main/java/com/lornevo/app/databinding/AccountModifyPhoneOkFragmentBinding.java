/*
 * Declares the binding for the account_modify_phone_ok_fragment layout. It exposes three point
 * images, three texts, two tips, two divider views and a TioShadowLayout, plus a bindable
 * ModifyPhoneOkFragment in mData. setData is left to a concrete subclass, while getData only
 * returns the stored value. The static inflate and bind overloads pass DataBindingUtil's default
 * component through to inflateInternal or bind with this layout id.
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
import com.lornevo.app.androidutils.widget.qmui.TioShadowLayout;
import com.lornevo.app.feature.account.feature.phone_modify.step3.ModifyPhoneOkFragment;

public abstract class AccountModifyPhoneOkFragmentBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivPoint1;

  @NonNull
  public final ImageView ivPoint2;

  @NonNull
  public final ImageView ivPoint3;

  @NonNull
  public final TioShadowLayout llOk;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Holds the fragment the layout binds to; only a subclass writes it, and it is null until
   * setData runs.
   */
  @Bindable
  protected ModifyPhoneOkFragment mData;

  /**
   * Stores each view as a final field; the concrete binding passes them in from its bindings
   * array.
   */
  protected AccountModifyPhoneOkFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPoint1, ImageView ivPoint2, ImageView ivPoint3,
      TioShadowLayout llOk, TextView tvText1, TextView tvText2, TextView tvText3, TextView tvTip,
      TextView tvTip2, View vLine1, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoint1 = ivPoint1;
    this.ivPoint2 = ivPoint2;
    this.ivPoint3 = ivPoint3;
    this.llOk = llOk;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  /**
   * Implemented by the concrete binding, which decides how the new fragment reaches the views.
   */
  public abstract void setData(@Nullable ModifyPhoneOkFragment Data);

  @Nullable
  public ModifyPhoneOkFragment getData() {
    return mData;
  }

  @NonNull
  public static AccountModifyPhoneOkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountModifyPhoneOkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<AccountModifyPhoneOkFragmentBinding>inflateInternal(inflater, R.layout.account_modify_phone_ok_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountModifyPhoneOkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountModifyPhoneOkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root view
    // itself.
    return ViewDataBinding.<AccountModifyPhoneOkFragmentBinding>inflateInternal(inflater, R.layout.account_modify_phone_ok_fragment, null, false, component);
  }

  public static AccountModifyPhoneOkFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountModifyPhoneOkFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast assumes the view was inflated from
    // account_modify_phone_ok_fragment.
    return (AccountModifyPhoneOkFragmentBinding)bind(component, view, R.layout.account_modify_phone_ok_fragment);
  }
}
