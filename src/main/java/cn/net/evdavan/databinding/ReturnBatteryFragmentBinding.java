/*
 * Declares the typed binding for return_battery_fragment: a map view, a text view, the included
 * toolbar layout, and two bindable variables, an event proxy and a title. The subclass constructor
 * fills the view fields once from the views it mapped, so they stay fixed for the life of the
 * binding. The variable setters are abstract so the subclass can mark dirty bits and request a
 * rebind. The getters here only return the last stored value. The inflate and bind overloads
 * create or attach the binding for R.layout.return_battery_fragment and use the default component
 * when none is passed.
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
 * Abstract binding for return_battery_fragment.
 */
public abstract class ReturnBatteryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final cn.net.evdavan.ui.widget.map.CosMapView locationMap;
    /**
     * The included toolbar_layout is exposed as its own binding rather than a view, so callers
     * reach its views and title through it.
     */
    @NonNull
    public final cn.net.evdavan.databinding.ToolbarLayoutBinding toolbar;
    @NonNull
    public final android.widget.TextView tvLocation;

    // variables
    @Bindable
    protected cn.net.evdavan.ui.component.returnbattery.ReturnBatteryFragment.EventProxy mEventProxy;
    /**
     * Read by the subclass in executeBindings and passed on as the toolbar title; null is allowed.
     */
    @Bindable
    protected java.lang.String mTitle;

    /**
     * The three view arguments arrive already cast from the slots that mapBindings filled.
     */
    protected ReturnBatteryFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull cn.net.evdavan.ui.widget.map.CosMapView locationMap
        , @NonNull cn.net.evdavan.databinding.ToolbarLayoutBinding toolbar
        , @NonNull android.widget.TextView tvLocation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationMap = locationMap;
        this.toolbar = toolbar;
        this.tvLocation = tvLocation;
    }

    /**
     * The subclass stores the proxy and requests a rebind; the proxy is read when a click arrives,
     * not when it is set.
     */
    public abstract void setEventProxy(@Nullable cn.net.evdavan.ui.component.returnbattery.ReturnBatteryFragment.EventProxy EventProxy);

    @Nullable
    public cn.net.evdavan.ui.component.returnbattery.ReturnBatteryFragment.EventProxy getEventProxy() {
        return mEventProxy;
    }

    /**
     * The subclass marks the title dirty so the next pass pushes it into the toolbar.
     */
    public abstract void setTitle(@Nullable java.lang.String Title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    /**
     * root supplies layout params and, only when attachToRoot is true, becomes the parent the view
     * is added to.
     */
    @NonNull
    public static ReturnBatteryFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReturnBatteryFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReturnBatteryFragmentBinding>inflateInternal(inflater, R.layout.return_battery_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ReturnBatteryFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the caller must attach the root view itself.
     */
    @NonNull
    @Deprecated
    public static ReturnBatteryFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ReturnBatteryFragmentBinding>inflateInternal(inflater, R.layout.return_battery_fragment, null, false, component);
    }

    /**
     * The view must come from return_battery_fragment; the default component is used.
     */
    public static ReturnBatteryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReturnBatteryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ReturnBatteryFragmentBinding)bind(component, view, R.layout.return_battery_fragment);
    }
}
