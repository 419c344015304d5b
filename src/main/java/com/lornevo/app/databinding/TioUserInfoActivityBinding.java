/*
 * Gives code typed access to the one container view of the user detail layout, and offers two ways
 * to get it: inflate overloads that inflate R.layout.tio_user_info_activity, and bind overloads
 * that wrap a view tree already inflated from it. Each public overload without a component passes
 * DataBindingUtil.getDefaultComponent() on to its deprecated twin, which calls the ViewDataBinding
 * helper with the layout id. TioUserInfoActivityBindingImpl finds fl_container into slot 1 of its
 * bindings array and hands that view to the constructor here.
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

/**
 * Exposes the views of tio_user_info_activity that carry ids. The user detail page hosts the detail
 * fragment in flContainer. The layout declares no variables.
 */
public abstract class TioUserInfoActivityBinding extends ViewDataBinding {

  /**
   * Final and set once by the constructor; the Impl fills it from slot 1, the view with id
   * fl_container.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Parameters run in alphabetical order of field names; the Impl passes its views in that order.
   */
  protected TioUserInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    // The super call must come before the field is assigned; the Impl passes 0 local fields
    // because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static TioUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TioUserInfoActivityBinding>inflateInternal(inflater, R.layout.tio_user_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TioUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is not attached and the root's layout attributes
    // in the XML are not applied; the caller must add the root to a container itself.
    return ViewDataBinding.<TioUserInfoActivityBinding>inflateInternal(inflater, R.layout.tio_user_info_activity, null, false, component);
  }

  public static TioUserInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TioUserInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TioUserInfoActivityBinding)bind(component, view, R.layout.tio_user_info_activity);
  }
}
