/*
 * Exposes typed, final references to the four id views of the tio_activity_browser layout: a web
 * view, a ProgressBar, a status bar frame and a title bar. It also offers static methods to
 * inflate that layout or bind an existing root view. All four inflate overloads end in
 * inflateInternal with this layout id. Both bind overloads pass the id to the base bind and cast
 * the result.
 */
package com.lornevo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lornevo.app.R;

public abstract class TioActivityBrowserBinding extends ViewDataBinding {

    /**
     * Typed as the imported web view subclass, so its own methods are available without a cast.
     */
    @NonNull
    public final com.watayouxiang.demoshell.webview.TWebView browser;

    /**
     * Callers drive this bar's progress and visibility themselves, because this binding writes no
     * values.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final android.widget.FrameLayout statusBar;

    @NonNull
    public final com.lornevo.app.androidutils.widget.titlebar.WtTitleBar titleBar;

    /**
     * _localFieldCount goes straight to the base class, and the four views are stored in parameter
     * order.
     */
    protected TioActivityBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.watayouxiang.demoshell.webview.TWebView browser
        , ProgressBar progressBar
        , android.widget.FrameLayout statusBar
        , com.lornevo.app.androidutils.widget.titlebar.WtTitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.browser = browser;
        this.progressBar = progressBar;
        this.statusBar = statusBar;
        this.titleBar = titleBar;
    }

    @NonNull
    public static TioActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TioActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, root only supplies layout params and the
        // new tree is not added to it.
        return inflateInternal(inflater, R.layout.tio_activity_browser, root, attachToRoot, component);
    }

    @NonNull
    public static TioActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TioActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless form, so the returned root has no parent until the caller attaches it.
        return inflateInternal(inflater, R.layout.tio_activity_browser, null, false, component);
    }

    public static TioActivityBrowserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TioActivityBrowserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root inflated from tio_activity_browser.
        return (TioActivityBrowserBinding)bind(component, view, R.layout.tio_activity_browser);
    }
}
