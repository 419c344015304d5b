/*
 * Gives typed access to the grab-red-packet dialog's six views with ids: the sender avatar and
 * name, the greeting text, the open button, a detail link text and a close image. The inflate
 * overloads create the tree from wallet_redpaper_dialog, and the bind overloads wrap one that
 * exists. Both pass DataBindingUtil's default component when the caller gives none, and end in
 * ViewDataBinding's static helpers. These return the concrete binding, which fills the final
 * fields through the protected constructor.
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
 * Binding for R.layout.wallet_redpaper_dialog: the grab-red-packet dialog (sender, greeting, open
 * button). Its screen class is not written yet, so it only holds the views with ids and declares
 * no variables.
 */
public abstract class WalletRedpaperDialogBinding extends ViewDataBinding {
  @NonNull
  public final TioImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  /**
   * Takes the views the concrete binding has already cast; _localFieldCount is the count of
   * observable slots, 0 here.
   */
  protected WalletRedpaperDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TioImageView ivAvatar, ImageView ivClose, TextView tvDetail, TextView tvGift,
      TextView tvName, TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvDetail = tvDetail;
    this.tvGift = tvGift;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static WalletRedpaperDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the new dialog tree is added to root, otherwise
    // root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRedpaperDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which builds the binding for the new root.
    return ViewDataBinding.<WalletRedpaperDialogBinding>inflateInternal(inflater, R.layout.wallet_redpaper_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WalletRedpaperDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletRedpaperDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the caller adds the root itself.
    return ViewDataBinding.<WalletRedpaperDialogBinding>inflateInternal(inflater, R.layout.wallet_redpaper_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from wallet_redpaper_dialog.
   */
  public static WalletRedpaperDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletRedpaperDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a wallet_redpaper_dialog tree.
    return (WalletRedpaperDialogBinding)bind(component, view, R.layout.wallet_redpaper_dialog);
  }
}
