package com.lornevo.app.androidutils.page;

import androidx.databinding.ViewDataBinding;

/**
 * A BindingActivity on a light background: a white status bar (on the holder when there is one)
 * with dark icons.
 */
public abstract class BindingLightActivity<B extends ViewDataBinding> extends BindingActivity<B> {
    @Override
    protected Integer statusBar_color() {
        return 0xFFFFFFFF;
    }

    @Override
    protected Boolean statusBar_lightMode() {
        return true;
    }
}
