/*
 * Declares the binding for one no_code_wire_cabinet_item_layout row. It exposes two chips, a
 * CabinetPositionView and three text views, and has no bindable variables, so callers fill the
 * views directly. A concrete subclass receives the views from ViewDataBinding.mapBindings and
 * hands them to the constructor in a fixed order. The inflate and bind overloads all end in
 * ViewDataBinding with R.layout.no_code_wire_cabinet_item_layout, using DataBindingUtil's default
 * component when none is given.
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
 * Abstract binding for no_code_wire_cabinet_item_layout.
 */
public abstract class NoCodeWireCabinetItemLayoutBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so a recycled row keeps pointing
     * at the same views.
     */
    @NonNull
    public final com.google.android.material.chip.Chip chipNavigation;
    @NonNull
    public final com.google.android.material.chip.Chip chipTakeWire;
    @NonNull
    public final cn.net.evdavan.ui.widget.CabinetPositionView widgetCabinetPositionView;
    @NonNull
    public final android.widget.TextView wireCabinetAddress;
    @NonNull
    public final android.widget.TextView wireCabinetId;
    @NonNull
    public final android.widget.TextView wireCabinetName;

    /**
     * The parameter order must match the order the subclass reads from its bindings array.
     * Swapping two arguments of the same type, such as the three TextViews, would compile but bind
     * the wrong views.
     */
    protected NoCodeWireCabinetItemLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.google.android.material.chip.Chip chipNavigation
        , @NonNull com.google.android.material.chip.Chip chipTakeWire
        , @NonNull cn.net.evdavan.ui.widget.CabinetPositionView widgetCabinetPositionView
        , @NonNull android.widget.TextView wireCabinetAddress
        , @NonNull android.widget.TextView wireCabinetId
        , @NonNull android.widget.TextView wireCabinetName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipNavigation = chipNavigation;
        this.chipTakeWire = chipTakeWire;
        this.widgetCabinetPositionView = widgetCabinetPositionView;
        this.wireCabinetAddress = wireCabinetAddress;
        this.wireCabinetId = wireCabinetId;
        this.wireCabinetName = wireCabinetName;
    }

    @NonNull
    public static NoCodeWireCabinetItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered on DataBindingUtil, or null if none was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoCodeWireCabinetItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root such as a RecyclerView only supplies layout parameters,
        // and the adapter attaches the view later.
        return ViewDataBinding.<NoCodeWireCabinetItemLayoutBinding>inflateInternal(inflater, R.layout.no_code_wire_cabinet_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static NoCodeWireCabinetItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoCodeWireCabinetItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the row is detached and gets no layout parameters from a parent.
        return ViewDataBinding.<NoCodeWireCabinetItemLayoutBinding>inflateInternal(inflater, R.layout.no_code_wire_cabinet_item_layout, null, false, component);
    }

    public static NoCodeWireCabinetItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoCodeWireCabinetItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Only views inflated from no_code_wire_cabinet_item_layout produce a binding of this type
        // for the cast.
        return (NoCodeWireCabinetItemLayoutBinding)bind(component, view, R.layout.no_code_wire_cabinet_item_layout);
    }
}
