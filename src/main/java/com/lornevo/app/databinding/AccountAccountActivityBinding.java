/*
 * Typed view holder for the account_account_activity layout. It exposes that layout's views as
 * final fields plus a bindable AccountActivity variable. The inflate overloads build a new view
 * tree, while bind attaches to a view that already exists. Both paths use DataBindingUtil's
 * default component unless a component is passed in. setData is abstract, so a concrete subclass
 * decides how the variable reaches the views.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.feature.account.feature.account.AccountActivity;

public abstract class AccountAccountActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idIv;

  @NonNull
  public final ImageView shoujiIv;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final WtTitleBar titleBar;

  @NonNull
  public final RelativeLayout tvModifyPwd;

  @NonNull
  public final TextView tvPhoneModify;

  @NonNull
  public final TextView tvVerifyAddFriend;

  @NonNull
  public final ImageView xiugaimimaIv;

  @NonNull
  public final ImageView zhanghaozhuxiaoIv;

  /**
   * Backing field for the data variable; setData implementations write it and getData returns it,
   * so it is null until setData runs.
   */
  @Bindable
  protected AccountActivity mData;

  /**
   * Receives views already found in the layout; _bindingComponent, _root and _localFieldCount go
   * unchanged to ViewDataBinding.
   */
  protected AccountAccountActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idIv, ImageView shoujiIv, FrameLayout statusBar, WtTitleBar titleBar,
      RelativeLayout tvModifyPwd, TextView tvPhoneModify, TextView tvVerifyAddFriend,
      ImageView xiugaimimaIv, ImageView zhanghaozhuxiaoIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idIv = idIv;
    this.shoujiIv = shoujiIv;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvModifyPwd = tvModifyPwd;
    this.tvPhoneModify = tvPhoneModify;
    this.tvVerifyAddFriend = tvVerifyAddFriend;
    this.xiugaimimaIv = xiugaimimaIv;
    this.zhanghaozhuxiaoIv = zhanghaozhuxiaoIv;
  }

  public abstract void setData(@Nullable AccountActivity data);

  @Nullable
  public AccountActivity getData() {
    return mData;
  }

  @NonNull
  public static AccountAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountAccountActivityBinding>inflateInternal(inflater, R.layout.account_account_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AccountAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<AccountAccountActivityBinding>inflateInternal(inflater, R.layout.account_account_activity, null, false, component);
  }

  public static AccountAccountActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountAccountActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding mapper pick the binding class for this view; the cast relies
    // on it resolving to this type.
    return (AccountAccountActivityBinding)bind(component, view, R.layout.account_account_activity);
  }
}
