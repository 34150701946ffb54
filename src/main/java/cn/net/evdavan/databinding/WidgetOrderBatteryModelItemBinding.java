/*
 * Gives typed access to the widget_order_battery_model_item layout, which exposes no child views
 * or variables, only the root held by ViewDataBinding. The inflate overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to deprecated twins. Those twins call
 * ViewDataBinding.inflateInternal with R.layout.widget_order_battery_model_item. bind(View) does
 * the same for a view that is already inflated and casts the result to this class.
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
 * Abstract binding for widget_order_battery_model_item.
 */
public abstract class WidgetOrderBatteryModelItemBinding extends ViewDataBinding {

    /**
     * The constructor takes no view arguments, so the only view a subclass can hand over is the
     * root passed as _root.
     */
    protected WidgetOrderBatteryModelItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static WidgetOrderBatteryModelItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetOrderBatteryModelItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through, so with a non-null root and true the inflated tree is
        // added to that parent.
        return ViewDataBinding.<WidgetOrderBatteryModelItemBinding>inflateInternal(inflater, R.layout.widget_order_battery_model_item, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetOrderBatteryModelItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetOrderBatteryModelItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the inflated root detached, and the caller must add it to
        // a hierarchy.
        return ViewDataBinding.<WidgetOrderBatteryModelItemBinding>inflateInternal(inflater, R.layout.widget_order_battery_model_item, null, false, component);
    }

    public static WidgetOrderBatteryModelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetOrderBatteryModelItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding's bind choose the binding for this view before the
        // cast narrows it to this type.
        return (WidgetOrderBatteryModelItemBinding)bind(component, view, R.layout.widget_order_battery_model_item);
    }
}
