/*
 * Exposes the views of the activity_qrcode_my_money layout as final fields, so screen code can
 * reach them without looking each one up by id. Callers get an instance in one of two ways.
 * inflate builds a new view tree, and bind wraps a tree that already exists. Both paths go through
 * ViewDataBinding, which creates the concrete subclass and passes each view to the protected
 * constructor. Overloads without a component pass DataBindingUtil.getDefaultComponent(), so every
 * path ends at the same layout resource and the same constructor.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;

public abstract class ActivityQrcodeMyMoneyBinding extends ViewDataBinding {
  @NonNull
  public final CardView bgCenter;

  @NonNull
  public final ConstraintLayout clQrcode;

  @NonNull
  public final TioImageView ivAvatar;

  @NonNull
  public final ImageView ivMyQRCode;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTip;

  /**
   * Each view is stored once in a final field, so a binding never switches to a different view.
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected ActivityQrcodeMyMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bgCenter, ConstraintLayout clQrcode, TioImageView ivAvatar, ImageView ivMyQRCode,
      FrameLayout statusBar, WtTitleBar titleBar, TextView tvDownload, TextView tvNick,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCenter = bgCenter;
    this.clQrcode = clQrcode;
    this.ivAvatar = ivAvatar;
    this.ivMyQRCode = ivMyQRCode;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvDownload = tvDownload;
    this.tvNick = tvNick;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityQrcodeMyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload using the default component. With attachToRoot true, the
    // inflated tree is added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcodeMyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_qrcode_my_money into root and returns the binding
    // created for that layout, typed by the explicit type argument.
    return ViewDataBinding.<ActivityQrcodeMyMoneyBinding>inflateInternal(inflater, R.layout.activity_qrcode_my_money, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrcodeMyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is returned detached, so the caller must set it as content or add it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcodeMyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout params are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityQrcodeMyMoneyBinding>inflateInternal(inflater, R.layout.activity_qrcode_my_money, null, false, component);
  }

  public static ActivityQrcodeMyMoneyBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcodeMyMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind wraps the existing view tree for this layout id. The cast is
    // needed because that method returns the base type.
    return (ActivityQrcodeMyMoneyBinding)bind(component, view, R.layout.activity_qrcode_my_money);
  }
}
