/*
 * Exposes typed references to the ten views of the buy_kaopu_dialog layout: a TioPayPwdEditText,
 * two ImageViews, a RelativeLayout, five TextViews and a plain View. Callers get an instance by
 * inflating the layout or by binding a tree that already contains it. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass the fixed layout id to ViewDataBinding. The subclass for this layout locates each
 * view and passes it to the protected constructor; after that, the fields are never reassigned.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.edittext.TioPayPwdEditText;

public abstract class BuyKaopuDialogBinding extends ViewDataBinding {
  @NonNull
  public final TioPayPwdEditText etPayPwd;

  @NonNull
  public final ImageView ivCancelBtn;

  @NonNull
  public final ImageView ivWayArrow;

  @NonNull
  public final RelativeLayout rlWay;

  @NonNull
  public final TextView tvMoneyAmount;

  @NonNull
  public final TextView tvMoneySymbol;

  @NonNull
  public final TextView tvSmsCodeTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWayContent;

  @NonNull
  public final View vLine;

  /**
   * Views arrive in alphabetical order of field name. With five TextView arguments in a row, a
   * subclass that misorders them still compiles but binds the wrong views, so the order must be
   * matched exactly.
   */
  protected BuyKaopuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TioPayPwdEditText etPayPwd, ImageView ivCancelBtn, ImageView ivWayArrow,
      RelativeLayout rlWay, TextView tvMoneyAmount, TextView tvMoneySymbol, TextView tvSmsCodeTip,
      TextView tvTitle, TextView tvWayContent, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPayPwd = etPayPwd;
    this.ivCancelBtn = ivCancelBtn;
    this.ivWayArrow = ivWayArrow;
    this.rlWay = rlWay;
    this.tvMoneyAmount = tvMoneyAmount;
    this.tvMoneySymbol = tvMoneySymbol;
    this.tvSmsCodeTip = tvSmsCodeTip;
    this.tvTitle = tvTitle;
    this.tvWayContent = tvWayContent;
    this.vLine = vLine;
  }

  @NonNull
  public static BuyKaopuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuyKaopuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the dialog content to root; false with a non-null root only borrows
    // root's layout params.
    return ViewDataBinding.<BuyKaopuDialogBinding>inflateInternal(inflater, R.layout.buy_kaopu_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BuyKaopuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BuyKaopuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view gets no parent layout params.
    return ViewDataBinding.<BuyKaopuDialogBinding>inflateInternal(inflater, R.layout.buy_kaopu_dialog, null, false, component);
  }

  public static BuyKaopuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyKaopuDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the top of a buy_kaopu_dialog layout.
    return (BuyKaopuDialogBinding)bind(component, view, R.layout.buy_kaopu_dialog);
  }
}
