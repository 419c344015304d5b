/*
 * Inflates the fragment's data-binding layout in onCreateView, keeps the binding for subclasses
 * while the view exists, and unbinds it in onDestroyView.
 */
package com.lornevo.app.androidutils.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A fragment whose layout is a data-binding layout: onCreateView inflates getContentViewId() and
 * keeps its binding in {@link #binding}.
 */
public abstract class BindingFragment<B extends ViewDataBinding> extends TioFragment {
    protected B binding;

    @LayoutRes
    protected abstract int getContentViewId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // false leaves adding the root to the container to the fragment manager.
        binding = DataBindingUtil.inflate(inflater, getContentViewId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The field is not cleared, so it still refers to the unbound binding until the next
        // onCreateView.
        if (binding != null) binding.unbind();
    }
}
