/*
 * Holds the five views of wallet_open_redpaper_dialog that have ids (an avatar image, a close icon
 * and three text views) as final fields, and offers static inflate and bind factories. Each
 * factory without a component parameter adds DataBindingUtil.getDefaultComponent() and calls a
 * deprecated overload. That overload passes R.layout.wallet_open_redpaper_dialog to
 * ViewDataBinding's inflate or bind logic. The fields are set only through the protected
 * constructor.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;

/**
 * Binding for R.layout.wallet_open_redpaper_dialog: the opened / expired red packet dialog
 * (sender, tip, detail link). Its screen class is not written yet, so it only holds the views with
 * ids and declares no variables.
 */
public abstract class WalletOpenRedpaperDialogBinding extends ViewDataBinding {
  /**
   * Declared as TioImageView, so the view with this id in the layout must be of that type.
   */
  @NonNull
  public final TioImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  /**
   * The parameters follow field-name order: ivAvatar, ivClose, tvDetail, tvName, tvTip. Subclasses
   * must pass the views in exactly this order, because tvDetail, tvName and tvTip are all TextView
   * and a swap among them would still compile.
   */
  protected WalletOpenRedpaperDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TioImageView ivAvatar, ImageView ivClose, TextView tvDetail,
      TextView tvName, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @NonNull
  public static WalletOpenRedpaperDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletOpenRedpaperDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletOpenRedpaperDialogBinding>inflateInternal(inflater, R.layout.wallet_open_redpaper_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WalletOpenRedpaperDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves the same as inflating with a null parent and attachToRoot false, going through the
    // component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletOpenRedpaperDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the root itself.
    return ViewDataBinding.<WalletOpenRedpaperDialogBinding>inflateInternal(inflater, R.layout.wallet_open_redpaper_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from wallet_open_redpaper_dialog.
   */
  public static WalletOpenRedpaperDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletOpenRedpaperDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (WalletOpenRedpaperDialogBinding)bind(component, view, R.layout.wallet_open_redpaper_dialog);
  }
}
