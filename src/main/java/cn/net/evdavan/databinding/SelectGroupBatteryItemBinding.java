/*
 * Creates a binding object for the select_group_battery_item layout, either by inflating the
 * layout or by attaching to a view tree already inflated from it. The short overloads fetch the
 * default component from DataBindingUtil and pass it to the overloads that take one, and both
 * paths end in a ViewDataBinding helper. The layout exposes no named views or variables, so a
 * caller can reach only the root view, through getRoot.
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
 * Abstract binding for select_group_battery_item.
 */
public abstract class SelectGroupBatteryItemBinding extends ViewDataBinding {

    /**
     * The local field count is passed through unchanged. The concrete subclass sends 0 because it
     * observes nothing.
     */
    protected SelectGroupBatteryItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SelectGroupBatteryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectGroupBatteryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters and may be null.
        return ViewDataBinding.<SelectGroupBatteryItemBinding>inflateInternal(inflater, R.layout.select_group_battery_item, root, attachToRoot, component);
    }

    @NonNull
    public static SelectGroupBatteryItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectGroupBatteryItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SelectGroupBatteryItemBinding>inflateInternal(inflater, R.layout.select_group_battery_item, null, false, component);
    }

    public static SelectGroupBatteryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectGroupBatteryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by this layout id, so the view passed in should be the root of
        // a select_group_battery_item layout.
        return (SelectGroupBatteryItemBinding)bind(component, view, R.layout.select_group_battery_item);
    }
}
