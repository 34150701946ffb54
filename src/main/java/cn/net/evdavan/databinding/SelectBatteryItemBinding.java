/*
 * Gives typed inflate and bind calls for the select_battery_item layout. Calls lacking a component
 * fetch DataBindingUtil.getDefaultComponent() and go to the deprecated overloads. Those call
 * inflateInternal or the base bind with R.layout.select_battery_item. The protected constructor is
 * how the subclass reaches ViewDataBinding.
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
 * Abstract binding for select_battery_item.
 */
public abstract class SelectBatteryItemBinding extends ViewDataBinding {

    protected SelectBatteryItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        // Hands component, root view and local field count to ViewDataBinding without change.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SelectBatteryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectBatteryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflateInternal calls here use R.layout.select_battery_item; root and attachToRoot
        // pass to the inflater as given.
        return ViewDataBinding.<SelectBatteryItemBinding>inflateInternal(inflater, R.layout.select_battery_item, root, attachToRoot, component);
    }

    @NonNull
    public static SelectBatteryItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectBatteryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the caller adds the returned root view to a
        // hierarchy.
        return ViewDataBinding.<SelectBatteryItemBinding>inflateInternal(inflater, R.layout.select_battery_item, null, false, component);
    }

    public static SelectBatteryItemBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectBatteryItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SelectBatteryItemBinding)bind(component, view, R.layout.select_battery_item);
    }
}
