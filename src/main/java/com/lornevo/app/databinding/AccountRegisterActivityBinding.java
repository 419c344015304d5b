/*
 * Declares typed view references and a RegisterActivity data slot for account_register_activity,
 * and leaves setData to a concrete subclass. The static inflate and bind methods route through
 * ViewDataBinding with that layout id. The overloads without a component argument supply
 * DataBindingUtil's default component. The four view fields are final and set once by the
 * constructor.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.feature.account.feature.register.RegisterActivity;

public abstract class AccountRegisterActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TioImageView rigisterBgImg;

  @NonNull
  public final VideoView rigisterBgMp4;

  @NonNull
  public final FrameLayout statusBar;

  @Bindable
  protected RegisterActivity mData;

  protected AccountRegisterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, TioImageView rigisterBgImg, VideoView rigisterBgMp4,
      FrameLayout statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.rigisterBgImg = rigisterBgImg;
    this.rigisterBgMp4 = rigisterBgMp4;
    this.statusBar = statusBar;
  }

  public abstract void setData(@Nullable RegisterActivity Data);

  @Nullable
  public RegisterActivity getData() {
    return mData;
  }

  @NonNull
  public static AccountRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the usual LayoutInflater meaning: when true and root is non-null, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_register_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AccountRegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and no parent layout params are
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.account_register_activity, null, false, component);
  }

  public static AccountRegisterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountRegisterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given this layout id to choose the binding class, so the cast holds only for a view
    // inflated from account_register_activity.
    return (AccountRegisterActivityBinding)bind(component, view, R.layout.account_register_activity);
  }
}
