/*
 * Exposes the four header views of a join-group request and the standard ways to inflate
 * session_join_group_apply_info_header or wrap a root already inflated from it. Inflation paths
 * end in ViewDataBinding's inflateInternal and wrapping ends in its bind. The overloads without a
 * component pass DataBindingUtil's default one.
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
import com.lornevo.app.androidutils.widget.imageview.TioImageView;

/**
 * Views of session_join_group_apply_info_header: the inviter's avatar and nick and the
 * explanation given with a join-group request. The layout declares no variables.
 */
public abstract class SessionJoinGroupApplyInfoHeaderBinding extends ViewDataBinding {
  /**
   * Set once from the inflated tree; the binding loads no image into it, so the caller supplies
   * the avatar.
   */
  @NonNull
  public final TioImageView ivAvatar;

  @NonNull
  public final TextView tvExplainContent;

  /**
   * Paired with tvExplainContent; the binding fills neither, so the caller sets both texts.
   */
  @NonNull
  public final TextView tvExplainTitle;

  @NonNull
  public final TextView tvNick;

  /**
   * Takes the views in field-name order: avatar, explanation content, explanation title, nick.
   */
  protected SessionJoinGroupApplyInfoHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TioImageView ivAvatar, TextView tvExplainContent,
      TextView tvExplainTitle, TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvExplainContent = tvExplainContent;
    this.tvExplainTitle = tvExplainTitle;
    this.tvNick = tvNick;
  }

  @NonNull
  public static SessionJoinGroupApplyInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true also adds the header to root; false borrows root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionJoinGroupApplyInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SessionJoinGroupApplyInfoHeaderBinding>inflateInternal(inflater, R.layout.session_join_group_apply_info_header, root, attachToRoot, component);
  }

  @NonNull
  public static SessionJoinGroupApplyInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SessionJoinGroupApplyInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller adds the header to its list or container.
    return ViewDataBinding.<SessionJoinGroupApplyInfoHeaderBinding>inflateInternal(inflater, R.layout.session_join_group_apply_info_header, null, false, component);
  }

  public static SessionJoinGroupApplyInfoHeaderBinding bind(@NonNull View view) {
    // view must be the root of a session_join_group_apply_info_header layout; the result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SessionJoinGroupApplyInfoHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (SessionJoinGroupApplyInfoHeaderBinding)bind(component, view, R.layout.session_join_group_apply_info_header);
  }
}
