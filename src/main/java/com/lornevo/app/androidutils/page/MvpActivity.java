/*
 * Activity base whose onCreate builds the presenter from the subclass factory newPresenter, and
 * whose onDestroy detaches that presenter's view.
 */
package com.lornevo.app.androidutils.page;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.lornevo.app.androidutils.mvp.BasePresenter;

public abstract class MvpActivity<P extends BasePresenter<?, ?>, T extends ViewDataBinding> extends BindingActivity<T> {
  protected P presenter;

  public abstract P newPresenter();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter = newPresenter();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Skips detaching when no presenter was set, such as when newPresenter returned null.
    if (presenter != null) presenter.detachView();
  }

  public P getPresenter() {
    return presenter;
  }
}
