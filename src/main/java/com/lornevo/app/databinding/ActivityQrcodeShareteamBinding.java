/*
 * Exposes the eleven views of the activity_qrcode_shareteam layout as final fields. These include
 * two QR ImageViews, a centring Guideline and two TextViews. inflate builds a new tree from the
 * layout resource, and bind wraps a tree that is already inflated. Both go through
 * ViewDataBinding, which creates the concrete subclass and passes the views to the protected
 * constructor in parameter order. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), so all six entry points reach the same resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;

public abstract class ActivityQrcodeShareteamBinding extends ViewDataBinding {
  @NonNull
  public final TextView appName;

  @NonNull
  public final ConstraintLayout bgCenter;

  @NonNull
  public final ConstraintLayout clQrcode;

  @NonNull
  public final ImageView iconApp;

  @NonNull
  public final ImageView ivMyIosQRCode;

  @NonNull
  public final ImageView ivMyQRCode;

  @NonNull
  public final Guideline lineCenter;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDownload;

  /**
   * Several parameters share a type: two ConstraintLayouts, three ImageViews and two TextViews.
   * The caller must keep their order, because a swap would compile and run with the wrong views
   * behind the fields.
   */
  protected ActivityQrcodeShareteamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appName, ConstraintLayout bgCenter,
      ConstraintLayout clQrcode, ImageView iconApp, ImageView ivMyIosQRCode,
      ImageView ivMyQRCode, Guideline lineCenter, FrameLayout statusBar, WtTitleBar titleBar,
      TextView tvCopy, TextView tvDownload) {
    // _localFieldCount tells the base class how many observable slots to track. The concrete class
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.bgCenter = bgCenter;
    this.clQrcode = clQrcode;
    this.iconApp = iconApp;
    this.ivMyIosQRCode = ivMyIosQRCode;
    this.ivMyQRCode = ivMyQRCode;
    this.lineCenter = lineCenter;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvCopy = tvCopy;
    this.tvDownload = tvDownload;
  }

  @NonNull
  public static ActivityQrcodeShareteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the new tree is added to
    // root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcodeShareteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_qrcode_shareteam and returns the binding created
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityQrcodeShareteamBinding>inflateInternal(inflater, R.layout.activity_qrcode_shareteam, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrcodeShareteamBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the tree comes back detached, and the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcodeShareteamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root's layout params unresolved against any
    // parent.
    return ViewDataBinding.<ActivityQrcodeShareteamBinding>inflateInternal(inflater, R.layout.activity_qrcode_shareteam, null, false, component);
  }

  public static ActivityQrcodeShareteamBinding bind(@NonNull View view) {
    // Default component, the same as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcodeShareteamBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind wraps the existing tree for this layout id. The cast narrows its base
    // return type.
    return (ActivityQrcodeShareteamBinding)bind(component, view, R.layout.activity_qrcode_shareteam);
  }
}
