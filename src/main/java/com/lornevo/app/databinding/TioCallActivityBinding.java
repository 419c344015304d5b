/*
 * Gives the call screen typed access to the single id-bearing view of tio_call_activity, a
 * FrameLayout, and offers the standard data binding factories that inflate that layout or bind a
 * root already inflated from it.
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
 * Exposes the views of tio_call_activity that carry ids. CallActivity puts the voice or video call
 * fragment into fragmentContainer. The layout declares no variables.
 */
public abstract class TioCallActivityBinding extends ViewDataBinding {

  /**
   * Its id, fragment_container, is the container id a FragmentManager transaction names when
   * adding a fragment; the binding itself only holds the FrameLayout.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Parameters run in alphabetical order of field names; the Impl passes its views in that order.
   */
  protected TioCallActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    // _localFieldCount sizes the base class's table of observed fields and comes from the
    // implementing class.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * With attachToRoot true and a non-null root, the view is added to root; a null root makes
   * LayoutInflater ignore the root element's layout_ attributes.
   */
  @NonNull
  public static TioCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TioCallActivityBinding>inflateInternal(inflater, R.layout.tio_call_activity, root, attachToRoot, component);
  }

  /**
   * Same as a null parent with attachToRoot false, as an activity uses before
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static TioCallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioCallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TioCallActivityBinding>inflateInternal(inflater, R.layout.tio_call_activity, null, false, component);
  }

  /**
   * The view must be the root of an already inflated tio_call_activity; this overload supplies the
   * default component.
   */
  public static TioCallActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TioCallActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TioCallActivityBinding)bind(component, view, R.layout.tio_call_activity);
  }
}
