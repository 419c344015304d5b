/*
 * Inflates the data-binding layout that the subclass names through getLayoutId and uses its root
 * as the dialog content. The binding is kept for subclasses to use.
 */
package com.lornevo.app.androidutils.widget.dialog2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBindingDialog <B extends ViewDataBinding> extends BaseDialog {

    protected B binding;

    public BaseBindingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding stays null until onCreate runs, so getBinding returns null before the dialog is
        // first created.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(binding.getRoot());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (binding != null) {
            // 将绑定的数据从页面解绑
            binding.unbind();
        }
    }

    public abstract int getLayoutId();

    public B getBinding() {
        return binding;
    }

}
