/*
 * Declares the binding for order_detail_battery_usage_item, one row showing a name, an amount, a
 * time and a state. It exposes five views, the state as a MaterialCardView next to its text, and
 * has no bindable variables. A concrete subclass passes the views to the constructor, and every
 * inflate or bind overload reaches ViewDataBinding with R.layout.order_detail_battery_usage_item.
 * When no component is given, DataBindingUtil's default component is used.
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
 * Abstract binding for order_detail_battery_usage_item.
 */
public abstract class OrderDetailBatteryUsageItemBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once, so they refer to the same views for as long as the
     * binding is reused.
     */
    @NonNull
    public final android.widget.TextView amount;
    @NonNull
    public final android.widget.TextView name;
    /**
     * The state is a card container rather than text; its label is the separate stateTxt view.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView state;
    @NonNull
    public final android.widget.TextView stateTxt;
    @NonNull
    public final android.widget.TextView time;

    /**
     * _localFieldCount is forwarded to ViewDataBinding. The views must arrive in declaration
     * order, because several share the TextView type and a swap would not be caught at compile
     * time.
     */
    protected OrderDetailBatteryUsageItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView amount
        , @NonNull android.widget.TextView name
        , @NonNull com.google.android.material.card.MaterialCardView state
        , @NonNull android.widget.TextView stateTxt
        , @NonNull android.widget.TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.name = name;
        this.state = state;
        this.stateTxt = stateTxt;
        this.time = time;
    }

    @NonNull
    public static OrderDetailBatteryUsageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderDetailBatteryUsageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil. With attachToRoot false, root only
        // supplies layout parameters, which suits list adapters that attach rows themselves.
        return ViewDataBinding.<OrderDetailBatteryUsageItemBinding>inflateInternal(inflater, R.layout.order_detail_battery_usage_item, root, attachToRoot, component);
    }

    @NonNull
    public static OrderDetailBatteryUsageItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderDetailBatteryUsageItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The row is inflated without a parent, so it is detached and takes no parent layout
        // parameters.
        return ViewDataBinding.<OrderDetailBatteryUsageItemBinding>inflateInternal(inflater, R.layout.order_detail_battery_usage_item, null, false, component);
    }

    public static OrderDetailBatteryUsageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderDetailBatteryUsageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built, so this cast holds only for views
        // inflated from order_detail_battery_usage_item.
        return (OrderDetailBatteryUsageItemBinding)bind(component, view, R.layout.order_detail_battery_usage_item);
    }
}
