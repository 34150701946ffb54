/*
 * Offers static entry points that inflate the shop_bike_type_item layout or bind an already
 * inflated copy, each returning this abstract binding type. Every overload without a component
 * reads the default one from DataBindingUtil and forwards it. As a result, the two inflate paths
 * and the bind path each end in a single ViewDataBinding helper call. The layout gives callers no
 * named views or variables beyond the root from getRoot.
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
 * Abstract binding for shop_bike_type_item.
 */
public abstract class ShopBikeTypeItemBinding extends ViewDataBinding {

    /**
     * The subclass passes 0 here because it observes nothing.
     */
    protected ShopBikeTypeItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ShopBikeTypeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopBikeTypeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root lends layout parameters. The inflated tree is added to root only when attachToRoot
        // is true.
        return ViewDataBinding.<ShopBikeTypeItemBinding>inflateInternal(inflater, R.layout.shop_bike_type_item, root, attachToRoot, component);
    }

    @NonNull
    public static ShopBikeTypeItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopBikeTypeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShopBikeTypeItemBinding>inflateInternal(inflater, R.layout.shop_bike_type_item, null, false, component);
    }

    public static ShopBikeTypeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopBikeTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Lookup is by this layout id, so the view given should be the root of a
        // shop_bike_type_item layout.
        return (ShopBikeTypeItemBinding)bind(component, view, R.layout.shop_bike_type_item);
    }
}
