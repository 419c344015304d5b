/*
 * Declares the abstract binding for activity_qrcode_decoder and holds the layout's four views that
 * have ids as final fields. A concrete subclass supplies those views through the constructor. The
 * static inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.activity_qrcode_decoder, and the bind overloads go through ViewDataBinding.bind. When
 * the caller gives no component, both use DataBindingUtil.getDefaultComponent().
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;

/**
 * Exposes the views of activity_qrcode_decoder that carry ids. The scanner view goes into flScan;
 * tvTip is the hint under the frame. The layout declares no variables.
 */
public abstract class ActivityQrcodeDecoderBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout flScan;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameters run in alphabetical order of field names; the Impl passes its views in that order.
   */
  protected ActivityQrcodeDecoderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flScan, FrameLayout statusBar, WtTitleBar titleBar, TextView tvTip) {
    // The fields are final, so each view reference stays fixed for the life of the binding.
    // _localFieldCount sizes ViewDataBinding's tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flScan = flScan;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityQrcodeDecoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides the layout params, and it becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcodeDecoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQrcodeDecoderBinding>inflateInternal(inflater, R.layout.activity_qrcode_decoder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQrcodeDecoderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQrcodeDecoderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the inflated tree stays detached and its root has no layout params from a
    // parent.
    return ViewDataBinding.<ActivityQrcodeDecoderBinding>inflateInternal(inflater, R.layout.activity_qrcode_decoder, null, false, component);
  }

  public static ActivityQrcodeDecoderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrcodeDecoderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for R.layout.activity_qrcode_decoder to this type, so the view
    // passed in must come from that layout.
    return (ActivityQrcodeDecoderBinding)bind(component, view, R.layout.activity_qrcode_decoder);
  }
}
