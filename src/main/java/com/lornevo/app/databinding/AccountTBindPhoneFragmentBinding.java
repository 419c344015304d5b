/*
 * Declares typed handles to the views of the bind-phone fragment layout, plus the static entry
 * points that inflate or bind that layout. The final fields are filled once by the subclass
 * constructor from the mapped view array. mData holds the TBindPhoneFragment whose observable
 * fields and click handlers the layout expressions read. The overloads that take no component pass
 * DataBindingUtil's default component, and every path resolves to the layout resource
 * account_t_bind_phone_fragment.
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
import com.lornevo.app.feature.account.feature.t_bind_phone.TBindPhoneFragment;

public abstract class AccountTBindPhoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TioEditText etCode;

  @NonNull
  public final TioEditText etPhone;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final TioShadowLayout llCode;

  @NonNull
  public final TioShadowLayout llOk;

  @NonNull
  public final TioShadowLayout llPhone;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvReqPhoneCode;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected TBindPhoneFragment mData;

  /**
   * _localFieldCount is how many observable fields the subclass tracks through onFieldChange; the
   * implementation passes 3. Each view argument must be the view mapped at the matching slot of
   * the layout.
   */
  protected AccountTBindPhoneFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TioEditText etCode, TioEditText etPhone, ImageView ivTopBg,
      TioShadowLayout llCode, TioShadowLayout llOk, TioShadowLayout llPhone, FrameLayout statusBar,
      WtTitleBar titleBar, TextView tvLogo, TextView tvReqPhoneCode, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivTopBg = ivTopBg;
    this.llCode = llCode;
    this.llOk = llOk;
    this.llPhone = llPhone;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvLogo = tvLogo;
    this.tvReqPhoneCode = tvReqPhoneCode;
    this.tvTip = tvTip;
  }

  /**
   * Abstract so the implementation can set its dirty flag and request a rebind as well as store
   * the value.
   */
  public abstract void setData(TBindPhoneFragment data);

  public TBindPhoneFragment getData() {
    return mData;
  }

  @NonNull
  public static AccountTBindPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated view is added
    // to root; when false, root, if non-null, only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountTBindPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountTBindPhoneFragmentBinding>inflateInternal(inflater, R.layout.account_t_bind_phone_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountTBindPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountTBindPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false means the inflated root is not attached, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<AccountTBindPhoneFragmentBinding>inflateInternal(inflater, R.layout.account_t_bind_phone_fragment, null, false, component);
  }

  public static AccountTBindPhoneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountTBindPhoneFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from account_t_bind_phone_fragment. The layout id is
    // passed so the binding created or found for the view matches that layout.
    return (AccountTBindPhoneFragmentBinding)bind(component, view, R.layout.account_t_bind_phone_fragment);
  }
}
