/*
 * Binds take_wire_history_item_layout without view fields or variables, so the binding mainly
 * carries its root view. The inflate overloads create the tree, either on its own or under a
 * parent that supplies layout parameters, and bind wraps a tree that already exists. The shorter
 * forms forward with DataBindingUtil's default component.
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
 * Abstract binding for take_wire_history_item_layout.
 */
public abstract class TakeWireHistoryItemLayoutBinding extends ViewDataBinding {

    /**
     * TakeWireHistoryItemLayoutBindingImpl passes 0 for _localFieldCount, since it observes no
     * fields.
     */
    protected TakeWireHistoryItemLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static TakeWireHistoryItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TakeWireHistoryItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives the new root its layout parameters, and attachToRoot true also adds it as
        // root's child.
        return ViewDataBinding.<TakeWireHistoryItemLayoutBinding>inflateInternal(inflater, R.layout.take_wire_history_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static TakeWireHistoryItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TakeWireHistoryItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with false gives a tree that has no parent layout parameters.
        return ViewDataBinding.<TakeWireHistoryItemLayoutBinding>inflateInternal(inflater, R.layout.take_wire_history_item_layout, null, false, component);
    }

    public static TakeWireHistoryItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TakeWireHistoryItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from take_wire_history_item_layout.
        return (TakeWireHistoryItemLayoutBinding)bind(component, view, R.layout.take_wire_history_item_layout);
    }
}
