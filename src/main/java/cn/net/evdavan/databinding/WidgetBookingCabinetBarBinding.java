/*
 * Typed binding for widget_booking_cabinet_bar that exposes two TextViews, tvBookingCabinetAddress
 * and tvBookingCabinetName, for callers to fill directly. The constructor stores the views its
 * subclass resolved from the layout ids. There are no bindable variables, so text is set through
 * these fields rather than through setVariable. The static inflate overloads create the layout and
 * the bind overloads wrap an existing view, each using DataBindingUtil.getDefaultComponent() when
 * no component is passed.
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
 * Abstract binding for widget_booking_cabinet_bar.
 */
public abstract class WidgetBookingCabinetBarBinding extends ViewDataBinding {
    /**
     * Resolved from R.id.tv_booking_cabinet_address and declared non-null.
     */
    @NonNull
    public final android.widget.TextView tvBookingCabinetAddress;
    /**
     * Resolved from R.id.tv_booking_cabinet_name.
     */
    @NonNull
    public final android.widget.TextView tvBookingCabinetName;

    /**
     * The subclass must supply both TextViews, which it reads out of its mapped view array.
     */
    protected WidgetBookingCabinetBarBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView tvBookingCabinetAddress
        , @NonNull android.widget.TextView tvBookingCabinetName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBookingCabinetAddress = tvBookingCabinetAddress;
        this.tvBookingCabinetName = tvBookingCabinetName;
    }

    @NonNull
    public static WidgetBookingCabinetBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetBookingCabinetBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates widget_booking_cabinet_bar under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<WidgetBookingCabinetBarBinding>inflateInternal(inflater, R.layout.widget_booking_cabinet_bar, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetBookingCabinetBarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetBookingCabinetBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Has no parent, so the root gets no layout parameters from a container.
        return ViewDataBinding.<WidgetBookingCabinetBarBinding>inflateInternal(inflater, R.layout.widget_booking_cabinet_bar, null, false, component);
    }

    public static WidgetBookingCabinetBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetBookingCabinetBarBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must come from widget_booking_cabinet_bar for this cast to hold.
        return (WidgetBookingCabinetBarBinding)bind(component, view, R.layout.widget_booking_cabinet_bar);
    }
}
