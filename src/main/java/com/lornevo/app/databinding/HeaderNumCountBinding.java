/*
 * Holds the one text view of the contact-list count line and offers four ways to inflate
 * header_num_count and two ways to wrap a root that is already inflated. Every path ends in
 * ViewDataBinding's inflateInternal or bind with that layout id. The shorter overloads only add
 * DataBindingUtil's default component, which stays null unless the app sets one.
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
 * Views of header_num_count, the count line of the contact list (NumCountItem.getNumCountDesc,
 * e.g. "12位联系人"). The layout declares no variables.
 */
public abstract class HeaderNumCountBinding extends ViewDataBinding {
  /**
   * Assigned once from the inflated tree and never rebound, so callers write the count text into
   * it directly.
   */
  @NonNull
  public final TextView tvNumCount;

  /**
   * Only subclasses call this. The implementing binding passes 0 observed fields and the text view
   * it found by id.
   */
  protected HeaderNumCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNumCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumCount = tvNumCount;
  }

  @NonNull
  public static HeaderNumCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the new root view; with
    // true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderNumCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderNumCountBinding>inflateInternal(inflater, R.layout.header_num_count, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderNumCountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against until
    // the view is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderNumCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderNumCountBinding>inflateInternal(inflater, R.layout.header_num_count, null, false, component);
  }

  public static HeaderNumCountBinding bind(@NonNull View view) {
    // view must be the root of an inflated header_num_count layout; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderNumCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderNumCountBinding)bind(component, view, R.layout.header_num_count);
  }
}
