/*
 * Holds the two id-bearing views of tio_search_history_fragment and the factories that build the
 * binding. Unlike the activity bindings here, the root itself is a field: swipeRefreshLayout is
 * bindings[0] in TioSearchHistoryFragmentBindingImpl and wraps msgRecyclerview. All inflate and
 * bind calls resolve through R.layout.tio_search_history_fragment.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lornevo.app.R;

/**
 * Exposes the views of tio_search_history_fragment that carry ids. SearchHistoryFragment lists the
 * results in msgRecyclerview inside swipeRefreshLayout, which is also the root. The layout declares
 * no variables.
 */
public abstract class TioSearchHistoryFragmentBinding extends ViewDataBinding {

  /**
   * Slot 1 of the Impl's two-slot array, the only entry in its id map.
   */
  @NonNull
  public final RecyclerView msgRecyclerview;

  /**
   * The same object as getRoot(), so detaching or replacing it detaches the whole fragment view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters run in alphabetical order of field names; the Impl passes its views in that order.
   */
  protected TioSearchHistoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView msgRecyclerview, SwipeRefreshLayout swipeRefreshLayout) {
    // Fields are assigned once here and never reassigned, as they are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.msgRecyclerview = msgRecyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static TioSearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioSearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For a fragment's onCreateView, pass the container with attachToRoot false, since the
    // fragment manager adds the view itself.
    return ViewDataBinding.<TioSearchHistoryFragmentBinding>inflateInternal(inflater, R.layout.tio_search_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TioSearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioSearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TioSearchHistoryFragmentBinding>inflateInternal(inflater, R.layout.tio_search_history_fragment, null, false, component);
  }

  public static TioSearchHistoryFragmentBinding bind(@NonNull View view) {
    // Looks up the binding for an existing root view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TioSearchHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the SwipeRefreshLayout root of this layout for the cast to hold.
    return (TioSearchHistoryFragmentBinding)bind(component, view, R.layout.tio_search_history_fragment);
  }
}
