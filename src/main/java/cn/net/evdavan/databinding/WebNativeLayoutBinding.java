/*
 * Declares the typed binding for web_native_layout, which exposes the included toolbar binding,
 * the web view and a bindable title string. The constructor only stores the views the subclass
 * resolved. setTitle is left abstract so the subclass can mark its own dirty state and push the
 * value into the toolbar. The static inflate and bind overloads fill in the default component when
 * none is given, and all of them resolve to R.layout.web_native_layout.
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
 * Abstract binding for web_native_layout.
 */
public abstract class WebNativeLayoutBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar layout, so its views and variables are reached through this
     * binding rather than as plain views.
     */
    @NonNull
    public final cn.net.evdavan.databinding.ToolbarLayoutBinding titleBar;
    /**
     * Bridge web view, found by its id in the layout.
     */
    @NonNull
    public final cn.net.evdavan.library.dsbridge.DWebView webview;

    // variables
    @Bindable
    protected java.lang.String mTitle;

    protected WebNativeLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull cn.net.evdavan.databinding.ToolbarLayoutBinding titleBar
        , @NonNull cn.net.evdavan.library.dsbridge.DWebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.webview = webview;
    }

    /**
     * Implementations store the value in mTitle and schedule a rebind. The value may be null.
     */
    public abstract void setTitle(@Nullable java.lang.String Title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @NonNull
    public static WebNativeLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebNativeLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WebNativeLayoutBinding>inflateInternal(inflater, R.layout.web_native_layout, root, attachToRoot, component);
    }

    @NonNull
    public static WebNativeLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebNativeLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.<WebNativeLayoutBinding>inflateInternal(inflater, R.layout.web_native_layout, null, false, component);
    }

    public static WebNativeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebNativeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast result is valid only for a view inflated from web_native_layout.
        return (WebNativeLayoutBinding)bind(component, view, R.layout.web_native_layout);
    }
}
