/*
 * Gives typed access to the three views of the androidutils_dialog_smscode_et layout: an EditText,
 * a TextView and a plain View. The binding is obtained either by inflating that layout or by
 * binding a view tree that already holds it. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to its deprecated twin, which passes the fixed
 * layout id to ViewDataBinding. The subclass for this layout fills the final fields through the
 * protected constructor, so they are set once and never reassigned.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

public abstract class AndroidutilsDialogSmscodeEtBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvReqCode;

  @NonNull
  public final View vDivider;

  /**
   * Views arrive in alphabetical order of field name and are stored as given, without checks.
   */
  protected AndroidutilsDialogSmscodeEtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, TextView tvReqCode, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvReqCode = tvReqCode;
    this.vDivider = vDivider;
  }

  @NonNull
  public static AndroidutilsDialogSmscodeEtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AndroidutilsDialogSmscodeEtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; a non-null root with false
    // still lends its layout params to the layout's top view.
    return ViewDataBinding.<AndroidutilsDialogSmscodeEtBinding>inflateInternal(inflater, R.layout.androidutils_dialog_smscode_et, root, attachToRoot, component);
  }

  @NonNull
  public static AndroidutilsDialogSmscodeEtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AndroidutilsDialogSmscodeEtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the top view gets no parent layout params, so the form with a
    // real parent is needed when those params matter.
    return ViewDataBinding.<AndroidutilsDialogSmscodeEtBinding>inflateInternal(inflater, R.layout.androidutils_dialog_smscode_et, null, false, component);
  }

  public static AndroidutilsDialogSmscodeEtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AndroidutilsDialogSmscodeEtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the top of an inflated androidutils_dialog_smscode_et
    // layout.
    return (AndroidutilsDialogSmscodeEtBinding)bind(component, view, R.layout.androidutils_dialog_smscode_et);
  }
}
