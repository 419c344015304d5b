/*
 * Gives its screen typed access to the three id-bearing views of tio_apply_circle_list_activity,
 * and provides static factories that inflate the layout or attach to a root already inflated from
 * it. The factories hand the layout id to the data binding library, which builds the implementing
 * subclass. There is no bound data, so after construction the object only carries these view
 * references.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.titlebar.WtTitleBar;
import com.lornevo.app.widget.TioRefreshView;

/**
 * Exposes the views of tio_apply_circle_list_activity that carry ids. The join requests of a
 * circle: a title bar and a pull-to-refresh list. The layout declares no variables.
 */
public abstract class TioApplyCircleListActivityBinding extends ViewDataBinding {

  /**
   * A RecyclerView lays out no rows until its user sets a LayoutManager and an adapter; this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the app's TioRefreshView; the field name follows the layout id swipeRefreshLayout,
   * not the class.
   */
  @NonNull
  public final TioRefreshView swipeRefreshLayout;

  @NonNull
  public final WtTitleBar titleBar;

  /**
   * Parameters run in alphabetical order of field names; the Impl passes its views in that order.
   */
  protected TioApplyCircleListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TioRefreshView swipeRefreshLayout,
      WtTitleBar titleBar) {
    // The count comes from the implementing class and sizes the base class's table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root; with a null
   * root, the root element's layout_ attributes are ignored.
   */
  @NonNull
  public static TioApplyCircleListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioApplyCircleListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TioApplyCircleListActivityBinding>inflateInternal(inflater, R.layout.tio_apply_circle_list_activity, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null parent with attachToRoot false, the usual form before
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static TioApplyCircleListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioApplyCircleListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TioApplyCircleListActivityBinding>inflateInternal(inflater, R.layout.tio_apply_circle_list_activity, null, false, component);
  }

  /**
   * The view must be the root of an already inflated tio_apply_circle_list_activity.
   */
  public static TioApplyCircleListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TioApplyCircleListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The component travels as Object and is passed to the library with the layout id.
    return (TioApplyCircleListActivityBinding)bind(component, view, R.layout.tio_apply_circle_list_activity);
  }
}
