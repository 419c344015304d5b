package com.lornevo.app.androidutils.page;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.lornevo.app.androidutils.mvp.BasePresenter;

public abstract class MvpFragment<P extends BasePresenter<?, ?>, T extends ViewDataBinding> extends BindingFragment<T> {
  protected P presenter;

  public abstract P newPresenter();

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (presenter == null) presenter = newPresenter();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (presenter != null) presenter.detachView();
    presenter = null;
  }

  public P getPresenter() {
    // Creates a presenter on first use before onActivityCreated, which then keeps it;
    // onDestroyView detaches and clears the reference.
    if (presenter == null) {
      presenter = newPresenter();
    }
    return presenter;
  }
}
