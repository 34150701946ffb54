/*
 * Exposes the five id-bearing views of the shop_outlet_layout layout as final fields and provides
 * inflate and bind entry points that return them. The concrete subclass finds each view, casts it
 * and passes it to the protected constructor, which stores it once. No variables are declared, so
 * filling the texts and handling the chip and the navigation icon is left to whoever holds the
 * binding.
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
 * Abstract binding for shop_outlet_layout.
 */
public abstract class ShopOutletLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView address;
    /**
     * buttonRent is a Material Chip. Nothing here attaches a click listener to it.
     */
    @NonNull
    public final com.google.android.material.chip.Chip buttonRent;
    @NonNull
    public final android.widget.ImageView navigation;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView workTime;

    /**
     * Three parameters share the TextView type. Their positions (address first, title fourth,
     * workTime fifth) must match the subclass call, or text would land in the wrong view without
     * any compile error.
     */
    protected ShopOutletLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView address
        , @NonNull com.google.android.material.chip.Chip buttonRent
        , @NonNull android.widget.ImageView navigation
        , @NonNull android.widget.TextView title
        , @NonNull android.widget.TextView workTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.buttonRent = buttonRent;
        this.navigation = navigation;
        this.title = title;
        this.workTime = workTime;
    }

    @NonNull
    public static ShopOutletLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopOutletLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root lends layout parameters. The view is added to root only if attachToRoot is true.
        return ViewDataBinding.<ShopOutletLayoutBinding>inflateInternal(inflater, R.layout.shop_outlet_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ShopOutletLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopOutletLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShopOutletLayoutBinding>inflateInternal(inflater, R.layout.shop_outlet_layout, null, false, component);
    }

    public static ShopOutletLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopOutletLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by this layout id, so pass the root of a shop_outlet_layout
        // layout.
        return (ShopOutletLayoutBinding)bind(component, view, R.layout.shop_outlet_layout);
    }
}
