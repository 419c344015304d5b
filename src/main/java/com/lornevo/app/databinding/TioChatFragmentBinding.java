/*
 * Declares non-null, typed references to the views of the chat fragment layout, plus the static
 * ways to obtain them. The inflate overloads create a view tree from R.layout.tio_chat_fragment,
 * and the bind overloads attach to a view already inflated from it. Both paths go through
 * ViewDataBinding, which creates the concrete subclass, and that subclass hands the found views to
 * the protected constructor. Overloads that take no component use DataBindingUtil's default
 * component.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lornevo.app.R;
import com.lornevo.app.widget.HorseRaceLampView;
import com.lornevo.app.widget.TioRefreshView;

public abstract class TioChatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final LinearLayout lntGroupTopNotice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TioRefreshView refreshView;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final HorseRaceLampView tvGroupNotice;

  /**
   * The parameters follow the field order, and the subclass passes views by this position, so any
   * reordering here needs the same change in the subclass's cast list.
   */
  protected TioChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSearch, LinearLayout lntGroupTopNotice, RecyclerView recyclerView,
      TioRefreshView refreshView, ImageView searchIv, RecyclerView topRecyclerView,
      HorseRaceLampView tvGroupNotice) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSearch = clSearch;
    this.lntGroupTopNotice = lntGroupTopNotice;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.searchIv = searchIv;
    this.topRecyclerView = topRecyclerView;
    this.tvGroupNotice = tvGroupNotice;
  }

  @NonNull
  public static TioChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the inflater resolve layout params against
    // that parent without adding the view to it.
    return ViewDataBinding.<TioChatFragmentBinding>inflateInternal(inflater, R.layout.tio_chat_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TioChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater does not apply the layout_ attributes of the layout's root
    // element.
    return ViewDataBinding.<TioChatFragmentBinding>inflateInternal(inflater, R.layout.tio_chat_fragment, null, false, component);
  }

  public static TioChatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TioChatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.tio_chat_fragment.
    return (TioChatFragmentBinding)bind(component, view, R.layout.tio_chat_fragment);
  }
}
