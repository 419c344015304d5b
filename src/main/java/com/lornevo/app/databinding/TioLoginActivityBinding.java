/*
 * Gives the login screen typed access to the eight id-bearing views of tio_login_activity, and
 * offers the standard factories that inflate that layout or bind a root already inflated from it.
 * Each factory passes the layout id to the data binding library, which builds the implementing
 * subclass; no data is bound.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.edittext.TioEditText;

/**
 * Exposes the views of tio_login_activity that carry ids. An older login page: logo, account and
 * password fields, the login button and two links. The layout declares no variables.
 */
public abstract class TioLoginActivityBinding extends ViewDataBinding {

  /**
   * etAccount and etPwd are TioEditText, because the Impl casts slots 4 and 5 to that class; if
   * the layout uses another widget, construction fails with a ClassCastException.
   */
  @NonNull
  public final TioEditText etAccount;

  @NonNull
  public final TioEditText etPwd;

  @NonNull
  public final ImageView ivLogo;

  /**
   * statusBar is the FrameLayout in slot 1, the first id-bearing view after the root.
   */
  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogo;

  /**
   * tvOk, from id tv_ok, is a plain TextView; any click handling is attached by the screen that
   * owns the binding.
   */
  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRegister;

  /**
   * Parameters run in alphabetical order of field names; the Impl passes its views in that order.
   */
  protected TioLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TioEditText etAccount, TioEditText etPwd, ImageView ivLogo, FrameLayout statusBar,
      TextView tvForgetPwd, TextView tvLogo, TextView tvOk, TextView tvRegister) {
    // _localFieldCount comes from the implementing class, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.ivLogo = ivLogo;
    this.statusBar = statusBar;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogo = tvLogo;
    this.tvOk = tvOk;
    this.tvRegister = tvRegister;
  }

  /**
   * With attachToRoot true and a non-null root, the view is added to root; a null root makes
   * LayoutInflater ignore the root element's layout_ attributes.
   */
  @NonNull
  public static TioLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TioLoginActivityBinding>inflateInternal(inflater, R.layout.tio_login_activity, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null parent with attachToRoot false, the usual form before
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static TioLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TioLoginActivityBinding>inflateInternal(inflater, R.layout.tio_login_activity, null, false, component);
  }

  /**
   * The view must be the root of an already inflated tio_login_activity; this overload supplies
   * the default component.
   */
  public static TioLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TioLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The component travels as Object and is passed to the library with the layout id.
    return (TioLoginActivityBinding)bind(component, view, R.layout.tio_login_activity);
  }
}
