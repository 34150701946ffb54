/*
 * Declares the typed binding for router_item, exposing its four TextViews for index, IP, time and
 * URL. The subclass constructor fills these fields from the views it maps by id, and they never
 * change afterwards. There are no bindable variables, so callers set text on the views directly.
 * The inflate overloads inflate R.layout.router_item and the bind overloads wrap an existing view
 * of it, using DataBindingUtil.getDefaultComponent() when no component is passed.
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
 * Abstract binding for router_item.
 */
public abstract class RouterItemBinding extends ViewDataBinding {
    /**
     * Public and final so callers write to the view directly; nothing in the binding updates it.
     */
    @NonNull
    public final android.widget.TextView tvRouterIndex;
    @NonNull
    public final android.widget.TextView tvRouterIp;
    @NonNull
    public final android.widget.TextView tvRouterTime;
    @NonNull
    public final android.widget.TextView tvRouterUrl;

    /**
     * The TextViews arrive in the order index, ip, time, url, matching slots 1 to 4 of the mapped
     * array.
     */
    protected RouterItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView tvRouterIndex
        , @NonNull android.widget.TextView tvRouterIp
        , @NonNull android.widget.TextView tvRouterTime
        , @NonNull android.widget.TextView tvRouterUrl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRouterIndex = tvRouterIndex;
        this.tvRouterIp = tvRouterIp;
        this.tvRouterTime = tvRouterTime;
        this.tvRouterUrl = tvRouterUrl;
    }

    /**
     * root gives layout params, and when attachToRoot is true it also receives the inflated view.
     */
    @NonNull
    public static RouterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RouterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RouterItemBinding>inflateInternal(inflater, R.layout.router_item, root, attachToRoot, component);
    }

    @NonNull
    public static RouterItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attach, so the caller must add the returned root view itself.
     */
    @NonNull
    @Deprecated
    public static RouterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RouterItemBinding>inflateInternal(inflater, R.layout.router_item, null, false, component);
    }

    /**
     * The view must have been inflated from router_item; the default component is applied.
     */
    public static RouterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RouterItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RouterItemBinding)bind(component, view, R.layout.router_item);
    }
}
