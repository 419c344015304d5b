/*
 * Holds typed references to the four views of the androidutils_list_cell layout: the ImageView
 * ivArrowRight, two TextViews and the View vLineBottom. Instances come from inflating the layout
 * or binding an existing tree. Overloads lacking a component use DataBindingUtil's default one and
 * forward to the deprecated forms, which hand the fixed layout id to ViewDataBinding. The matching
 * subclass supplies the located views to the protected constructor.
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

public abstract class AndroidutilsListCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLineBottom;

  /**
   * Arguments come in alphabetical field order, not layout order, so a subclass must pass them in
   * exactly this sequence; swapping the two TextViews would compile and silently mix up title and
   * subtitle.
   */
  protected AndroidutilsListCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrowRight, TextView tvSubTitle, TextView tvTitle,
      View vLineBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowRight = ivArrowRight;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vLineBottom = vLineBottom;
  }

  @NonNull
  public static AndroidutilsListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AndroidutilsListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null but attachToRoot is false, the cell is returned unattached yet sized
    // by root's layout params.
    return ViewDataBinding.<AndroidutilsListCellBinding>inflateInternal(inflater, R.layout.androidutils_list_cell, root, attachToRoot, component);
  }

  @NonNull
  public static AndroidutilsListCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AndroidutilsListCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent skips parent layout params for the cell's top view.
    return ViewDataBinding.<AndroidutilsListCellBinding>inflateInternal(inflater, R.layout.androidutils_list_cell, null, false, component);
  }

  public static AndroidutilsListCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AndroidutilsListCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the top of an androidutils_list_cell layout.
    return (AndroidutilsListCellBinding)bind(component, view, R.layout.androidutils_list_cell);
  }
}
