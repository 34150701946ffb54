/*
 * Gives typed access to the wire_order_item binding. The inflate overloads inflate
 * R.layout.wire_order_item and return its binding. The bind overloads wrap a view already built
 * from that layout. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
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
 * Abstract binding for wire_order_item.
 */
public abstract class WireOrderItemBinding extends ViewDataBinding {

    protected WireOrderItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        // The local field count sets how many observable fields the base class can watch;
        // WireOrderItemBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static WireOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WireOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only lends layout parameters and the new view is not
        // added to it.
        return ViewDataBinding.<WireOrderItemBinding>inflateInternal(inflater, R.layout.wire_order_item, root, attachToRoot, component);
    }

    @NonNull
    public static WireOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WireOrderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view has no parent layout parameters.
        return ViewDataBinding.<WireOrderItemBinding>inflateInternal(inflater, R.layout.wire_order_item, null, false, component);
    }

    public static WireOrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WireOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built, so the cast holds only for a view
        // inflated from wire_order_item.
        return (WireOrderItemBinding)bind(component, view, R.layout.wire_order_item);
    }
}
