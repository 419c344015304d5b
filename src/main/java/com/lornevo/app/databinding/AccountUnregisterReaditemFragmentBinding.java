/*
 * Typed holder for the five views of the notice page shown before an account is deleted, with
 * static helpers that inflate account_unregister_readitem_fragment or bind a view already inflated
 * from it. The concrete binding supplies each view through the constructor, and the helpers
 * without a component argument use the default DataBindingComponent before they call the
 * deprecated overloads.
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
import com.lornevo.app.androidutils.widget.qmui.TioShadowLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Views of account_unregister_readitem_fragment, the notice shown before an account is deleted:
 * the title and text, the "read and agreed" tick (tvAgree, selected when ticked) and the next
 * button inside llOk. The layout declares no variables.
 */
public abstract class AccountUnregisterReaditemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnNext;

  @NonNull
  public final TioShadowLayout llOk;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are sorted by field name, not by their position in the layout, so the subclass
   * maps each slot to its parameter explicitly.
   */
  protected AccountUnregisterReaditemFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnNext, TioShadowLayout llOk, TextView tvAgree,
      TextView tvContent, TextView tvTitle) {
    // The base class is set up first, and then each view is stored once in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.llOk = llOk;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AccountUnregisterReaditemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This adds the default component and then uses the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountUnregisterReaditemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only lends layout
    // params.
    return ViewDataBinding.<AccountUnregisterReaditemFragmentBinding>inflateInternal(inflater, R.layout.account_unregister_readitem_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountUnregisterReaditemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This parentless inflation uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountUnregisterReaditemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view, for example as a
    // fragment's content view.
    return ViewDataBinding.<AccountUnregisterReaditemFragmentBinding>inflateInternal(inflater, R.layout.account_unregister_readitem_fragment, null, false, component);
  }

  public static AccountUnregisterReaditemFragmentBinding bind(@NonNull View view) {
    // This wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountUnregisterReaditemFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the cast only holds when view is the root of
    // this layout.
    return (AccountUnregisterReaditemFragmentBinding)bind(component, view, R.layout.account_unregister_readitem_fragment);
  }
}
