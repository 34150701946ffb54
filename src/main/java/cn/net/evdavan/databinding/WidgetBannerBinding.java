/*
 * Typed entry point for the widget_banner layout. Two inflate overloads create the views through
 * ViewDataBinding.inflateInternal, and two bind overloads wrap a view that is already inflated.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() on to
 * its deprecated twin. The class declares no views or variables of its own.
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
 * Abstract binding for widget_banner.
 */
public abstract class WidgetBannerBinding extends ViewDataBinding {

    /**
     * The count of observable local fields comes from the subclass.
     */
    protected WidgetBannerBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static WidgetBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. root may be null, and when attachToRoot is true the new
        // views are added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WidgetBannerBinding>inflateInternal(inflater, R.layout.widget_banner, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetBannerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Leaves the new root without a parent.
        return ViewDataBinding.<WidgetBannerBinding>inflateInternal(inflater, R.layout.widget_banner, null, false, component);
    }

    public static WidgetBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from widget_banner.
        return (WidgetBannerBinding)bind(component, view, R.layout.widget_banner);
    }
}
