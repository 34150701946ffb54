/*
 * Declares the typed view holder for the transparent dialog layout: a nested toolbar binding, a
 * DWebView and a title variable, plus static entry points that inflate or bind that layout. Each
 * overload without a component argument fetches DataBindingUtil's default component and delegates
 * to the deprecated overload that takes one. That overload passes the fixed layout id to the
 * ViewDataBinding helpers, and the concrete subclass supplies setTitle.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

/**
 * Abstract binding for transparent_fragment_dialog.
 */
public abstract class TransparentFragmentDialogBinding extends ViewDataBinding {
    /**
     * Holds the binding of the included toolbar layout rather than a plain view; its own views are
     * reached through that binding's fields.
     */
    @NonNull
    public final cn.net.evdavan.databinding.ToolbarLayoutBinding titleBar;
    @NonNull
    public final cn.net.evdavan.library.dsbridge.DWebView webview;

    // variables
    @Bindable
    protected java.lang.String mTitle;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks;
     * TransparentFragmentDialogBindingImpl passes 1, for titleBar.
     */
    protected TransparentFragmentDialogBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull cn.net.evdavan.databinding.ToolbarLayoutBinding titleBar
        , @NonNull cn.net.evdavan.library.dsbridge.DWebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.webview = webview;
    }

    public abstract void setTitle(@Nullable java.lang.String Title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @NonNull
    public static TransparentFragmentDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TransparentFragmentDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root only lends layout parameters; with true the inflated
        // view is also added to it.
        return ViewDataBinding.<TransparentFragmentDialogBinding>inflateInternal(inflater, R.layout.transparent_fragment_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static TransparentFragmentDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TransparentFragmentDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back detached.
        return ViewDataBinding.<TransparentFragmentDialogBinding>inflateInternal(inflater, R.layout.transparent_fragment_dialog, null, false, component);
    }

    public static TransparentFragmentDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransparentFragmentDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (TransparentFragmentDialogBinding)bind(component, view, R.layout.transparent_fragment_dialog);
    }
}
