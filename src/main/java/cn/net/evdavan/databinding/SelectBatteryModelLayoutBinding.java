/*
 * Wraps the select_battery_model_layout layout in a typed binding, made either by inflation or
 * from an existing view. Overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * ViewDataBinding with R.layout.select_battery_model_layout fixed. The protected constructor
 * passes the component, root and observed local field count straight to the base.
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
 * Abstract binding for select_battery_model_layout.
 */
public abstract class SelectBatteryModelLayoutBinding extends ViewDataBinding {

    protected SelectBatteryModelLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SelectBatteryModelLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether root becomes the parent of the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectBatteryModelLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelectBatteryModelLayoutBinding>inflateInternal(inflater, R.layout.select_battery_model_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SelectBatteryModelLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectBatteryModelLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent, attachToRoot false.
        return ViewDataBinding.<SelectBatteryModelLayoutBinding>inflateInternal(inflater, R.layout.select_battery_model_layout, null, false, component);
    }

    public static SelectBatteryModelLayoutBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectBatteryModelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be a select_battery_model_layout root; the base result is cast to this
        // type.
        return (SelectBatteryModelLayoutBinding)bind(component, view, R.layout.select_battery_model_layout);
    }
}
