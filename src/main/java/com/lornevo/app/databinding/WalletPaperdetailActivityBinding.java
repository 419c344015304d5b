/*
 * Declares the views of the wallet_paperdetail_activity layout and one bindable variable, vm,
 * typed as PaperDetailActivity so the activity itself supplies the data the layout reads. The
 * static inflate and bind methods pass the layout id to ViewDataBinding, which creates the
 * concrete subclass. That subclass implements setVm and refreshes the two info text views whenever
 * vm or its observable fields change. Callers set vm after inflating and otherwise use the public
 * view fields directly.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.imageview.TioImageView;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.newpay.feature.paperdetail.PaperDetailActivity;

/**
 * Besides the final view fields, the class holds the bindable mVm, exposed through the abstract
 * setVm and the plain getVm.
 */
public abstract class WalletPaperdetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final View bgRed;

  @NonNull
  public final ImageView bgRed2;

  @NonNull
  public final TioImageView ivAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final TextView tvFromInfo;

  @NonNull
  public final TextView tvGiftInfo;

  /**
   * Holds the last value given to setVm. getVm only reads it, so it stays null until setVm is
   * called.
   */
  @Bindable
  protected PaperDetailActivity mVm;

  /**
   * _localFieldCount is the number of observables the subclass may register. The shown subclass
   * passes 2, one slot each for vm.fromInfo and vm.giftInfo.
   */
  protected WalletPaperdetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgRed, ImageView bgRed2, TioImageView ivAvatar,
      RecyclerView recyclerView, FrameLayout statusBar, WtTitleBar titleBar, TextView tvFromInfo,
      TextView tvGiftInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRed = bgRed;
    this.bgRed2 = bgRed2;
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvFromInfo = tvFromInfo;
    this.tvGiftInfo = tvGiftInfo;
  }

  /**
   * Abstract so the implementation can flag the change and schedule a rebind in addition to
   * storing the value in mVm.
   */
  public abstract void setVm(@Nullable PaperDetailActivity vm);

  @Nullable
  public PaperDetailActivity getVm() {
    return mVm;
  }

  /**
   * Overloads that omit the component use DataBindingUtil.getDefaultComponent(), so they depend on
   * whatever default was set globally.
   */
  @NonNull
  public static WalletPaperdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object; see
   * androidx.databinding.DataBindingUtil#setDefaultComponent.
   */
  @Deprecated
  @NonNull
  public static WalletPaperdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletPaperdetailActivityBinding>inflateInternal(inflater, R.layout.wallet_paperdetail_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, leaving the caller to place the root view.
   */
  @NonNull
  public static WalletPaperdetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object; see
   * androidx.databinding.DataBindingUtil#setDefaultComponent.
   */
  @Deprecated
  @NonNull
  public static WalletPaperdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletPaperdetailActivityBinding>inflateInternal(inflater, R.layout.wallet_paperdetail_activity, null, false, component);
  }

  /**
   * Attaches to a view already inflated from wallet_paperdetail_activity instead of inflating it
   * again.
   */
  public static WalletPaperdetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object; see
   * androidx.databinding.DataBindingUtil#setDefaultComponent.
   */
  @Deprecated
  public static WalletPaperdetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WalletPaperdetailActivityBinding)bind(component, view, R.layout.wallet_paperdetail_activity);
  }
}
