/*
 * Gives the main screen typed access to the ten id-bearing views of tio_main_activity: a
 * NoScrollViewPager, the LinearLayout llTab, four RelativeLayouts and four ListUnreadTextView
 * badges. The static factories inflate that layout or bind a root already inflated from it,
 * passing the layout id to the data binding library, which builds the implementing subclass. No
 * data is bound, so the object only carries view references.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;
import com.lornevo.app.androidutils.widget.NoScrollViewPager;
import com.lornevo.app.widget.textview.ListUnreadTextView;

/**
 * Exposes the views of tio_main_activity that carry ids. The tab pages sit in viewPager; each tab
 * of llTab has its container and its unread badge. The layout declares no variables.
 */
public abstract class TioMainActivityBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llTab;

  /**
   * The four rlTab* containers and the four tvUnread* badges pair up by the suffixes Chat, Find,
   * Friend and User; nothing in this class links a badge to its container except that shared name.
   */
  @NonNull
  public final RelativeLayout rlTabChat;

  @NonNull
  public final RelativeLayout rlTabFind;

  @NonNull
  public final RelativeLayout rlTabFriend;

  @NonNull
  public final RelativeLayout rlTabUser;

  @NonNull
  public final ListUnreadTextView tvUnreadChat;

  @NonNull
  public final ListUnreadTextView tvUnreadFind;

  @NonNull
  public final ListUnreadTextView tvUnreadFriend;

  @NonNull
  public final ListUnreadTextView tvUnreadUser;

  /**
   * A NoScrollViewPager shows pages only from an adapter set on it, and this binding sets none.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Parameters run in alphabetical order of field names; the Impl passes its views in that order.
   */
  protected TioMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTab, RelativeLayout rlTabChat, RelativeLayout rlTabFind,
      RelativeLayout rlTabFriend, RelativeLayout rlTabUser, ListUnreadTextView tvUnreadChat,
      ListUnreadTextView tvUnreadFind, ListUnreadTextView tvUnreadFriend,
      ListUnreadTextView tvUnreadUser, NoScrollViewPager viewPager) {
    // _localFieldCount comes from the implementing class and sizes the base class's table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab = llTab;
    this.rlTabChat = rlTabChat;
    this.rlTabFind = rlTabFind;
    this.rlTabFriend = rlTabFriend;
    this.rlTabUser = rlTabUser;
    this.tvUnreadChat = tvUnreadChat;
    this.tvUnreadFind = tvUnreadFind;
    this.tvUnreadFriend = tvUnreadFriend;
    this.tvUnreadUser = tvUnreadUser;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true and a non-null root, the view is added to root; with a null root, the
   * root element's layout_ attributes are ignored.
   */
  @NonNull
  public static TioMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TioMainActivityBinding>inflateInternal(inflater, R.layout.tio_main_activity, root, attachToRoot, component);
  }

  /**
   * Same as a null parent with attachToRoot false, the form an activity uses before
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static TioMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TioMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TioMainActivityBinding>inflateInternal(inflater, R.layout.tio_main_activity, null, false, component);
  }

  /**
   * The view must be the root of an already inflated tio_main_activity; this overload supplies the
   * default component.
   */
  public static TioMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TioMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The component travels as Object and is handed to the library with the layout id; the cast
    // narrows the result to this binding type.
    return (TioMainActivityBinding)bind(component, view, R.layout.tio_main_activity);
  }
}
