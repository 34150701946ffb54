/*
 * Gives typed access to the widget_cabinet_position layout through one public TextView,
 * tvCabinetPosition, which is fixed once a subclass calls the constructor. The three-argument and
 * one-argument inflate overloads pass DataBindingUtil.getDefaultComponent() to their deprecated
 * twins. Those twins call ViewDataBinding.inflateInternal with R.layout.widget_cabinet_position
 * and return the result typed as this class. bind(View) follows the same two-step pattern for a
 * view that is already inflated, ending in ViewDataBinding's bind with the same layout id.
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
 * Abstract binding for widget_cabinet_position.
 */
public abstract class WidgetCabinetPositionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCabinetPosition;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding as the number of observable fields the
     * subclass tracks. The TextView must be the view the subclass took from its bindings array.
     */
    protected WidgetCabinetPositionBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView tvCabinetPosition
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCabinetPosition = tvCabinetPosition;
    }

    @NonNull
    public static WidgetCabinetPositionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Any overload without a component uses the process-wide default, so callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetCabinetPositionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WidgetCabinetPositionBinding>inflateInternal(inflater, R.layout.widget_cabinet_position, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetCabinetPositionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetCabinetPositionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a root that is not added to any ViewGroup,
        // and its layout params are not resolved against a parent.
        return ViewDataBinding.<WidgetCabinetPositionBinding>inflateInternal(inflater, R.layout.widget_cabinet_position, null, false, component);
    }

    public static WidgetCabinetPositionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetCabinetPositionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the view, and the result
        // is cast to this type.
        return (WidgetCabinetPositionBinding)bind(component, view, R.layout.widget_cabinet_position);
    }
}
