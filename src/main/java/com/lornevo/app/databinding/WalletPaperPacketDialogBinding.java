/*
 * Holds direct references to the views of the wallet_paper_packet_dialog layout and provides
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins pass the layout id to ViewDataBinding, which
 * builds the concrete binding and fills the final view fields through the protected constructor.
 * The layout declares no variables, so callers only read the view fields after inflating or
 * binding.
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

/**
 * Every view field is final and non-null, so one binding instance stays tied to the single
 * hierarchy it was built from.
 */
public abstract class WalletPaperPacketDialogBinding extends ViewDataBinding {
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
   * The concrete subclass calls this with views it has already found in the inflated layout.
   * _localFieldCount tells ViewDataBinding how many observable registration slots to reserve.
   */
  protected WalletPaperPacketDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TioPayPwdEditText etPayPwd, ImageView ivCancelBtn, ImageView ivWayArrow,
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

  /**
   * root must be non-null here, unlike in the four-argument overload. With attachToRoot false,
   * root only supplies layout parameters and the returned view is not added to it.
   */
  @NonNull
  public static WalletPaperPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object; see
   * androidx.databinding.DataBindingUtil#setDefaultComponent.
   */
  @Deprecated
  @NonNull
  public static WalletPaperPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletPaperPacketDialogBinding>inflateInternal(inflater, R.layout.wallet_paper_packet_dialog, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false for attaching, so the caller must add the returned root view to
   * a hierarchy itself.
   */
  @NonNull
  public static WalletPaperPacketDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object; see
   * androidx.databinding.DataBindingUtil#setDefaultComponent.
   */
  @Deprecated
  @NonNull
  public static WalletPaperPacketDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletPaperPacketDialogBinding>inflateInternal(inflater, R.layout.wallet_paper_packet_dialog, null, false, component);
  }

  public static WalletPaperPacketDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object; see
   * androidx.databinding.DataBindingUtil#setDefaultComponent.
   */
  @Deprecated
  public static WalletPaperPacketDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WalletPaperPacketDialogBinding)bind(component, view, R.layout.wallet_paper_packet_dialog);
  }
}
