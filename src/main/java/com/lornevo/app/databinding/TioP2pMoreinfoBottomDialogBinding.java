/*
 * Holds typed references to the five TextViews of tio_p2p_moreinfo_bottom_dialog that carry ids.
 * The protected constructor sets them once, and they are final after that. Static factories
 * inflate the layout or bind an existing root through ViewDataBinding with this layout's resource
 * id. The overloads without a component fill in DataBindingUtil's default, so only the deprecated
 * ones take another component.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

/**
 * Exposes the views of tio_p2p_moreinfo_bottom_dialog that carry ids. The options of a private
 * chat's "more" sheet and its cancel row. The layout declares no variables.
 */
public abstract class TioP2pMoreinfoBottomDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Parameters run in alphabetical order of field names; the Impl passes its views in that order.
   */
  protected TioP2pMoreinfoBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBlack, TextView tvCancel, TextView tvComplaint,
      TextView tvDelete, TextView tvRecommend) {
    // The fields are plain references to views the subclass has already found. Nothing is inflated
    // or looked up here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBlack = tvBlack;
    this.tvCancel = tvCancel;
    this.tvComplaint = tvComplaint;
    this.tvDelete = tvDelete;
    this.tvRecommend = tvRecommend;
  }

  @NonNull
  public static TioP2pMoreinfoBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout params. With attachToRoot true, the inflated tree is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioP2pMoreinfoBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TioP2pMoreinfoBottomDialogBinding>inflateInternal(inflater, R.layout.tio_p2p_moreinfo_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TioP2pMoreinfoBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree comes back detached, and the root's XML layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioP2pMoreinfoBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TioP2pMoreinfoBottomDialogBinding>inflateInternal(inflater, R.layout.tio_p2p_moreinfo_bottom_dialog, null, false, component);
  }

  public static TioP2pMoreinfoBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TioP2pMoreinfoBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated tio_p2p_moreinfo_bottom_dialog. The cast narrows
    // the general binding type the lookup returns.
    return (TioP2pMoreinfoBottomDialogBinding)bind(component, view, R.layout.tio_p2p_moreinfo_bottom_dialog);
  }
}
