/*
 * Provides typed inflate and bind calls for the search_shop_fragment layout. Overloads lacking a
 * component argument add DataBindingUtil.getDefaultComponent() and forward. The deprecated
 * overloads then call ViewDataBinding with R.layout.search_shop_fragment. The implementing
 * subclass passes component, root and local field count through the protected constructor.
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
 * Abstract binding for search_shop_fragment.
 */
public abstract class SearchShopFragmentBinding extends ViewDataBinding {

    protected SearchShopFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        // Passes arguments on unchanged; _localFieldCount sets how many observed local fields the
        // base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SearchShopFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchShopFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here; root and attachToRoot go to the inflater as given.
        return ViewDataBinding.<SearchShopFragmentBinding>inflateInternal(inflater, R.layout.search_shop_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SearchShopFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchShopFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchShopFragmentBinding>inflateInternal(inflater, R.layout.search_shop_fragment, null, false, component);
    }

    /**
     * Equivalent to the deprecated overload with the default component.
     */
    public static SearchShopFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchShopFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should come from search_shop_fragment; the base result is cast to this type.
        return (SearchShopFragmentBinding)bind(component, view, R.layout.search_shop_fragment);
    }
}
