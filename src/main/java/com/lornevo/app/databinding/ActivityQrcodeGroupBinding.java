/*
 * Declares the abstract binding for activity_qrcode_group, which exposes nine views that have ids
 * as final fields. The concrete subclass finds those views and passes them to the protected
 * constructor. Callers build an instance through the static inflate or bind overloads, each tied
 * to R.layout.activity_qrcode_group. The overloads without a component argument delegate to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(), so both kinds reach the same
 * ViewDataBinding entry points.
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

/**
 * Exposes the views of activity_qrcode_group that carry ids. A group QR code card: avatar, name,
 * the code image and a save button. The layout declares no variables.
 */
public abstract class ActivityQrcodeGroupBinding extends ViewDataBinding {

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
   * Parameters run in alphabetical order of field names; the Impl passes its views in that order.
   */
  protected ActivityQrcodeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bgCenter, ConstraintLayout clQrcode, TioImageView ivAvatar, ImageView ivMyQRCode,
      FrameLayout statusBar, WtTitleBar titleBar, TextView tvDownload, TextView tvNick,
      TextView tvTip) {
    // _localFieldCount reaches ViewDataBinding, and ActivityQrcodeGroupBindingImpl passes 0
    // because the layout observes nothing. Each of the nine views is stored exactly once.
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
  public static ActivityQrcodeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params for the inflated view, and it adopts the view as a child only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcodeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload takes the component explicitly, while the overload above fills it
    // in from DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ActivityQrcodeGroupBinding>inflateInternal(inflater, R.layout.activity_qrcode_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrcodeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and attachToRoot set to false, so the returned view is detached and has
    // no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcodeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQrcodeGroupBinding>inflateInternal(inflater, R.layout.activity_qrcode_group, null, false, component);
  }

  public static ActivityQrcodeGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcodeGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_qrcode_group, so that the
    // library returns this binding type.
    return (ActivityQrcodeGroupBinding)bind(component, view, R.layout.activity_qrcode_group);
  }
}
