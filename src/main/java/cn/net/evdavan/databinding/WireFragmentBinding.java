/*
 * Declares the typed binding for wire_fragment. It holds public final references to twelve views,
 * one of them the included toolbar kept as its own ToolbarLayoutBinding, plus one bindable
 * variable, a WireFragment.EventProxy. The constructor only stores the views that the subclass
 * casts out of the mapped slots. Setting the proxy is abstract, so the subclass can mark itself
 * dirty and schedule a rebind. Instances come from the inflate overloads, which inflate
 * R.layout.wire_fragment, or from the bind overloads, which wrap an existing view. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
 * Abstract binding for wire_fragment.
 */
public abstract class WireFragmentBinding extends ViewDataBinding {
    /**
     * A click on this chip reaches EventProxy.buyWire through listener number 1 of
     * WireFragmentBindingImpl.
     */
    @NonNull
    public final com.google.android.material.chip.Chip chipBuyWire;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWireOrderLayout;
    @NonNull
    public final cn.net.evdavan.ui.widget.map.CosMapView locationMap;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcWireOrderList;
    /**
     * A click calls EventProxy.refresh through listener 2.
     */
    @NonNull
    public final android.widget.ImageView refreshIv;
    /**
     * A click calls EventProxy.takeWireHistory through listener 5.
     */
    @NonNull
    public final android.widget.TextView takeWireHistory;
    /**
     * The included toolbar layout, held as its own binding. WireFragmentBindingImpl forwards
     * invalidation, pending checks, the lifecycle owner and each binding pass to it.
     */
    @NonNull
    public final cn.net.evdavan.databinding.ToolbarLayoutBinding toolbar;
    /**
     * A click calls EventProxy.callCustomerService through listener 4.
     */
    @NonNull
    public final android.widget.TextView tvCustomerService;
    /**
     * A click calls EventProxy.location through listener 3.
     */
    @NonNull
    public final android.widget.TextView tvLocation;
    /**
     * A click calls EventProxy.takingCallManager through listener 6.
     */
    @NonNull
    public final android.widget.TextView tvTakingCallManager;
    @NonNull
    public final android.widget.ImageView wireTakeIcon;
    @NonNull
    public final android.widget.LinearLayout wireTakeLayout;

    // variables
    @Bindable
    protected cn.net.evdavan.ui.component.wire.WireFragment.EventProxy mEventProxy;

    protected WireFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.google.android.material.chip.Chip chipBuyWire
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout clWireOrderLayout
        , @NonNull cn.net.evdavan.ui.widget.map.CosMapView locationMap
        , @NonNull androidx.recyclerview.widget.RecyclerView rcWireOrderList
        , @NonNull android.widget.ImageView refreshIv
        , @NonNull android.widget.TextView takeWireHistory
        , @NonNull cn.net.evdavan.databinding.ToolbarLayoutBinding toolbar
        , @NonNull android.widget.TextView tvCustomerService
        , @NonNull android.widget.TextView tvLocation
        , @NonNull android.widget.TextView tvTakingCallManager
        , @NonNull android.widget.ImageView wireTakeIcon
        , @NonNull android.widget.LinearLayout wireTakeLayout
    ) {
        // WireFragmentBindingImpl passes 1 here, which gives one observed field slot, numbered 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.chipBuyWire = chipBuyWire;
        this.clWireOrderLayout = clWireOrderLayout;
        this.locationMap = locationMap;
        this.rcWireOrderList = rcWireOrderList;
        this.refreshIv = refreshIv;
        this.takeWireHistory = takeWireHistory;
        this.toolbar = toolbar;
        this.tvCustomerService = tvCustomerService;
        this.tvLocation = tvLocation;
        this.tvTakingCallManager = tvTakingCallManager;
        this.wireTakeIcon = wireTakeIcon;
        this.wireTakeLayout = wireTakeLayout;
    }

    /**
     * WireFragmentBindingImpl stores the proxy in mEventProxy, sets its dirty bit and requests a
     * rebind; getEventProxy returns that same field.
     */
    public abstract void setEventProxy(@Nullable cn.net.evdavan.ui.component.wire.WireFragment.EventProxy EventProxy);

    @Nullable
    public cn.net.evdavan.ui.component.wire.WireFragment.EventProxy getEventProxy() {
        // This is null until a proxy is set, and while it is null every click handler in
        // WireFragmentBindingImpl does nothing.
        return mEventProxy;
    }

    @NonNull
    public static WireFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WireFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is added to root when attachToRoot is true; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<WireFragmentBinding>inflateInternal(inflater, R.layout.wire_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static WireFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WireFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WireFragmentBinding>inflateInternal(inflater, R.layout.wire_fragment, null, false, component);
    }

    public static WireFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WireFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from wire_fragment, because the layout id
        // decides which binding class is built.
        return (WireFragmentBinding)bind(component, view, R.layout.wire_fragment);
    }
}
