/*
 * Exposes the single FrameLayout that hosts one main tab's page, plus the usual ways to get a
 * binding for main_tab_fragment_container. Callers can inflate it with or without a parent, or
 * wrap a root that is already inflated. Overloads without a component hand DataBindingUtil's
 * default component to ViewDataBinding's inflateInternal or bind.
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
 * Views of main_tab_fragment_container, the host of one main tab: its page is added to
 * flContainer. The layout declares no variables.
 */
public abstract class MainTabFragmentContainerBinding extends ViewDataBinding {
  /**
   * The binding never changes its children; the caller places the tab's content inside it.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * Only the implementing binding calls this, with 0 observed fields and the container from slot
   * 1.
   */
  protected MainTabFragmentContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  @NonNull
  public static MainTabFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; true also adds the inflated view
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTabFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainTabFragmentContainerBinding>inflateInternal(inflater, R.layout.main_tab_fragment_container, root, attachToRoot, component);
  }

  @NonNull
  public static MainTabFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTabFragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout_ attributes are not applied until the caller adds
    // the view somewhere.
    return ViewDataBinding.<MainTabFragmentContainerBinding>inflateInternal(inflater, R.layout.main_tab_fragment_container, null, false, component);
  }

  public static MainTabFragmentContainerBinding bind(@NonNull View view) {
    // view must be the root of a main_tab_fragment_container layout; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTabFragmentContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainTabFragmentContainerBinding)bind(component, view, R.layout.main_tab_fragment_container);
  }
}
