/*
 * Declares the binding for map_activity. Four views found by id and a ToolbarLayoutBinding are
 * held as public final fields, and one bindable event proxy is kept for a subclass to set. The
 * protected constructor takes those objects from a concrete subclass and stores them as given.
 * Factory overloads without a component use DataBindingUtil's default one and forward to
 * deprecated overloads, which pass R.layout.map_activity to the library.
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
 * Abstract binding for map_activity.
 */
public abstract class MapActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView locationIcon;
    @NonNull
    public final com.google.android.material.card.MaterialCardView locationLayout;
    @NonNull
    public final cn.net.evdavan.ui.widget.map.CosMapView locationMap;
    @NonNull
    public final android.widget.TextView locationTv;
    /**
     * Typed as a binding object rather than a view, unlike the four fields above it.
     */
    @NonNull
    public final cn.net.evdavan.databinding.ToolbarLayoutBinding toolbar;

    // variables
    @Bindable
    protected cn.net.evdavan.ui.component.map.MapActivity.EventProxy mEventProxy;

    /**
     * Arguments follow the field order and are stored without checks. The NonNull marks are
     * annotations only and do not stop a null from being stored.
     */
    protected MapActivityBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView locationIcon
        , @NonNull com.google.android.material.card.MaterialCardView locationLayout
        , @NonNull cn.net.evdavan.ui.widget.map.CosMapView locationMap
        , @NonNull android.widget.TextView locationTv
        , @NonNull cn.net.evdavan.databinding.ToolbarLayoutBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationIcon = locationIcon;
        this.locationLayout = locationLayout;
        this.locationMap = locationMap;
        this.locationTv = locationTv;
        this.toolbar = toolbar;
    }

    /**
     * Left to a subclass, which decides how the proxy is stored and what is rebound; null is
     * allowed.
     */
    public abstract void setEventProxy(@Nullable cn.net.evdavan.ui.component.map.MapActivity.EventProxy EventProxy);

    @Nullable
    public cn.net.evdavan.ui.component.map.MapActivity.EventProxy getEventProxy() {
        return mEventProxy;
    }

    @NonNull
    public static MapActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MapActivityBinding>inflateInternal(inflater, R.layout.map_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MapActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root comes back detached.
        return ViewDataBinding.<MapActivityBinding>inflateInternal(inflater, R.layout.map_activity, null, false, component);
    }

    public static MapActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns a binding for this layout id, so view should be the
        // root of a map_activity inflation.
        return (MapActivityBinding)bind(component, view, R.layout.map_activity);
    }
}
