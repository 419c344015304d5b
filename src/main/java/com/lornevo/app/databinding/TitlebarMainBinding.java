/*
 * Gives typed access to the title, search and add views of the main title bar, and builds the
 * binding by inflating R.layout.titlebar_main or by wrapping a view inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which do the inflate or bind. TitlebarMainBindingImpl puts tv_title, iv_search and iv_add into
 * slots 1, 2 and 3 and calls the constructor here with slots 3, 2 and 1, so ivAdd, ivSearch and
 * tvTitle each get their own view.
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

/**
 * Exposes the views of titlebar_main that carry ids. The title bar of the main tabs: title, search
 * and "+" icons. The layout declares no variables.
 */
public abstract class TitlebarMainBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters run in alphabetical order of field names; the Impl passes its views in that order.
   */
  protected TitlebarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdd, ImageView ivSearch, TextView tvTitle) {
    // Local field count arrives as 0 from the Impl, since nothing in the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivSearch = ivSearch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TitlebarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitlebarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitlebarMainBinding>inflateInternal(inflater, R.layout.titlebar_main, root, attachToRoot, component);
  }

  @NonNull
  public static TitlebarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitlebarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root's layout attributes in the XML are not applied;
    // the caller must add the returned root to a container itself.
    return ViewDataBinding.<TitlebarMainBinding>inflateInternal(inflater, R.layout.titlebar_main, null, false, component);
  }

  public static TitlebarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitlebarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root inflated from titlebar_main; the helper picks the binding by
    // that layout id, and the result is cast to this type.
    return (TitlebarMainBinding)bind(component, view, R.layout.titlebar_main);
  }
}
