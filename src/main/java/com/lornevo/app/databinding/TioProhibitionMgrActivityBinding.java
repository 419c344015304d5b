/*
 * Holds typed references to the five views of tio_prohibition_mgr_activity that carry ids: a
 * TioEditText, its container, a TioRefreshView, the member RecyclerView and the title bar. The
 * protected constructor sets each final field once. Static factories inflate the layout or bind an
 * existing root through ViewDataBinding with this layout's resource id. The overloads without a
 * component substitute DataBindingUtil's default, so only the deprecated ones take another
 * component.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.edittext.TioEditText;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.widget.TioRefreshView;

/**
 * Exposes the views of tio_prohibition_mgr_activity that carry ids. The members barred from a
 * group: title bar, search box and a pull-to-refresh list. The layout declares no variables.
 */
public abstract class TioProhibitionMgrActivityBinding extends ViewDataBinding {

  /**
   * Typed as TioEditText rather than a plain EditText, so its own methods are reachable without a
   * cast.
   */
  @NonNull
  public final TioEditText etInput;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TioRefreshView refreshView;

  @NonNull
  public final RecyclerView rvMemberList;

  @NonNull
  public final WtTitleBar titleBar;

  /**
   * Parameters run in alphabetical order of field names; the Impl passes its views in that order.
   */
  protected TioProhibitionMgrActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TioEditText etInput, LinearLayout llSearch, TioRefreshView refreshView,
      RecyclerView rvMemberList, WtTitleBar titleBar) {
    // Only references are stored here. The subclass found these views before this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.llSearch = llSearch;
    this.refreshView = refreshView;
    this.rvMemberList = rvMemberList;
    this.titleBar = titleBar;
  }

  @NonNull
  public static TioProhibitionMgrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root supplies layout params. With attachToRoot true, the inflated tree is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioProhibitionMgrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TioProhibitionMgrActivityBinding>inflateInternal(inflater, R.layout.tio_prohibition_mgr_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TioProhibitionMgrActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree comes back detached, and the root's XML layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioProhibitionMgrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TioProhibitionMgrActivityBinding>inflateInternal(inflater, R.layout.tio_prohibition_mgr_activity, null, false, component);
  }

  public static TioProhibitionMgrActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TioProhibitionMgrActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated tio_prohibition_mgr_activity. The cast narrows
    // the general binding type the lookup returns.
    return (TioProhibitionMgrActivityBinding)bind(component, view, R.layout.tio_prohibition_mgr_activity);
  }
}
