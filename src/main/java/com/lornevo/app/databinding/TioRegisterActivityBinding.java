/*
 * Gives typed access to the three id-bearing views of tio_register_activity and offers the static
 * entry points that create the binding. Every inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.tio_register_activity.
 * TioRegisterActivityBindingImpl then finds the views and hands them to the protected constructor.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;

/**
 * Exposes the views of tio_register_activity that carry ids. An older register page that hosts its
 * fragment in flContainer. The layout declares no variables.
 */
public abstract class TioRegisterActivityBinding extends ViewDataBinding {

  /**
   * Filled from slot 3 of the Impl's bindings array. Being final, it keeps the view found at
   * construction for the binding's whole life.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final WtTitleBar titleBar;

  /**
   * Parameters run in alphabetical order of field names; the Impl passes its views in that order.
   */
  protected TioRegisterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, FrameLayout statusBar, WtTitleBar titleBar) {
    // The base class keeps the root and component. The Impl passes 0 for _localFieldCount because
    // no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  @NonNull
  public static TioRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TioRegisterActivityBinding>inflateInternal(inflater, R.layout.tio_register_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TioRegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root gets no parent layout params and is not attached, so
    // the caller must add binding.getRoot() itself.
    return ViewDataBinding.<TioRegisterActivityBinding>inflateInternal(inflater, R.layout.tio_register_activity, null, false, component);
  }

  public static TioRegisterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TioRegisterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tio_register_activity layout.
    return (TioRegisterActivityBinding)bind(component, view, R.layout.tio_register_activity);
  }
}
