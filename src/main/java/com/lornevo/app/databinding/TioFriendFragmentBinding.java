/*
 * Declares non-null, typed references to the friend fragment layout's search bar, contact list,
 * catalog view, refresh view and top list. It also provides static inflate and bind helpers for
 * R.layout.tio_friend_fragment. Every helper funnels into ViewDataBinding, which builds the
 * concrete subclass that collects the views and passes them to the protected constructor.
 * Overloads without a component fill in DataBindingUtil's default component.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.widget.ContactsCatalogView;
import com.lornevo.app.widget.TioRefreshView;

public abstract class TioFriendFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ListView contactListView;

  @NonNull
  public final ContactsCatalogView contactsCatalogView;

  @NonNull
  public final TioRefreshView refreshView;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final RecyclerView topRecyclerView;

  /**
   * The parameter order matches the field order, and the subclass supplies views by position.
   * Reordering them here without the same change in the subclass would mix up the references.
   */
  protected TioFriendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, ListView contactListView,
      ContactsCatalogView contactsCatalogView, TioRefreshView refreshView, ImageView searchIv,
      RecyclerView topRecyclerView) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.contactListView = contactListView;
    this.contactsCatalogView = contactsCatalogView;
    this.refreshView = refreshView;
    this.searchIv = searchIv;
    this.topRecyclerView = topRecyclerView;
  }

  @NonNull
  public static TioFriendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioFriendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false uses the parent only to resolve layout params; the caller adds the view
    // itself.
    return ViewDataBinding.<TioFriendFragmentBinding>inflateInternal(inflater, R.layout.tio_friend_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TioFriendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioFriendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes are not applied during
    // inflation.
    return ViewDataBinding.<TioFriendFragmentBinding>inflateInternal(inflater, R.layout.tio_friend_fragment, null, false, component);
  }

  public static TioFriendFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TioFriendFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // R.layout.tio_friend_fragment.
    return (TioFriendFragmentBinding)bind(component, view, R.layout.tio_friend_fragment);
  }
}
