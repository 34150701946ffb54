/*
 * Declares the typed binding for the return_battery_cabinet_item layout and the static factories
 * that produce it. Each inflate overload inflates R.layout.return_battery_cabinet_item through
 * ViewDataBinding.inflateInternal. Each bind overload wraps a view that already holds that layout.
 * Overloads without a component argument fall back to DataBindingUtil.getDefaultComponent(). The
 * layout exposes no named views or variables, so the type adds nothing beyond the base class.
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
 * Abstract binding for return_battery_cabinet_item.
 */
public abstract class ReturnBatteryCabinetItemBinding extends ViewDataBinding {

    /**
     * _localFieldCount is how many observable fields the subclass tracks;
     * ReturnBatteryCabinetItemBindingImpl passes 0.
     */
    protected ReturnBatteryCabinetItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ReturnBatteryCabinetItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; when false, root only supplies
     * layout params.
     */
    @NonNull
    @Deprecated
    public static ReturnBatteryCabinetItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReturnBatteryCabinetItemBinding>inflateInternal(inflater, R.layout.return_battery_cabinet_item, root, attachToRoot, component);
    }

    @NonNull
    public static ReturnBatteryCabinetItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the view gets no layout params from a parent and is not
     * attached anywhere.
     */
    @NonNull
    @Deprecated
    public static ReturnBatteryCabinetItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ReturnBatteryCabinetItemBinding>inflateInternal(inflater, R.layout.return_battery_cabinet_item, null, false, component);
    }

    /**
     * The view must have been inflated from return_battery_cabinet_item; the default component is
     * reused.
     */
    public static ReturnBatteryCabinetItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReturnBatteryCabinetItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReturnBatteryCabinetItemBinding)bind(component, view, R.layout.return_battery_cabinet_item);
    }
}
