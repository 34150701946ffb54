/*
 * Typed entry point for widget_cabinet_barndoor_electticity, with no exposed views or variables.
 * The inflate overloads that take a component call ViewDataBinding.inflateInternal with the layout
 * id. The overloads without one fill in DataBindingUtil.getDefaultComponent(). The bind overloads
 * do the same for a view that already exists and cast the result to this type.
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
 * Abstract binding for widget_cabinet_barndoor_electticity.
 */
public abstract class WidgetCabinetBarndoorElectticityBinding extends ViewDataBinding {

    /**
     * The subclass supplies its own observable field count, which is the only state passed up.
     */
    protected WidgetCabinetBarndoorElectticityBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static WidgetCabinetBarndoorElectticityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A null root means no layout parameters are applied, and attachToRoot has effect only
        // with a non-null root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetCabinetBarndoorElectticityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WidgetCabinetBarndoorElectticityBinding>inflateInternal(inflater, R.layout.widget_cabinet_barndoor_electticity, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetCabinetBarndoorElectticityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetCabinetBarndoorElectticityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The result is always detached, because the parent is null and attachToRoot is false.
        return ViewDataBinding.<WidgetCabinetBarndoorElectticityBinding>inflateInternal(inflater, R.layout.widget_cabinet_barndoor_electticity, null, false, component);
    }

    public static WidgetCabinetBarndoorElectticityBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetCabinetBarndoorElectticityBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from this layout.
        return (WidgetCabinetBarndoorElectticityBinding)bind(component, view, R.layout.widget_cabinet_barndoor_electticity);
    }
}
