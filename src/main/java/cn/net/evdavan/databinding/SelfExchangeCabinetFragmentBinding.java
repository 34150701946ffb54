/*
 * Exposes typed references to the views of the self_exchange_cabinet_fragment layout and offers
 * inflate and bind entry points that produce them. The protected constructor receives views
 * already located by the concrete subclass and stores each one in a final field, so the fields are
 * set once for the life of the binding. The included toolbar appears as its own
 * ToolbarLayoutBinding rather than as a view, and its root is reached through that binding's
 * getRoot.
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
 * Abstract binding for self_exchange_cabinet_fragment.
 */
public abstract class SelfExchangeCabinetFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView batteryNo;
    @NonNull
    public final cn.net.evdavan.ui.widget.CabinetDetailView cabinetDetailView;
    @NonNull
    public final android.widget.TextView cabinetId;
    /**
     * This is a nested binding for the included toolbar layout. Its views live on that object, not
     * on this one.
     */
    @NonNull
    public final cn.net.evdavan.databinding.ToolbarLayoutBinding cabinetToolbar;
    @NonNull
    public final android.widget.ImageView refresh;

    /**
     * Parameters arrive in field order. The subclass casts each one from its slot array before
     * passing it in, so the two TextViews must not be swapped.
     */
    protected SelfExchangeCabinetFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView batteryNo
        , @NonNull cn.net.evdavan.ui.widget.CabinetDetailView cabinetDetailView
        , @NonNull android.widget.TextView cabinetId
        , @NonNull cn.net.evdavan.databinding.ToolbarLayoutBinding cabinetToolbar
        , @NonNull android.widget.ImageView refresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryNo = batteryNo;
        this.cabinetDetailView = cabinetDetailView;
        this.cabinetId = cabinetId;
        this.cabinetToolbar = cabinetToolbar;
        this.refresh = refresh;
    }

    @NonNull
    public static SelfExchangeCabinetFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelfExchangeCabinetFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters. When attachToRoot is true, the inflated tree is also
        // added to root.
        return ViewDataBinding.<SelfExchangeCabinetFragmentBinding>inflateInternal(inflater, R.layout.self_exchange_cabinet_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SelfExchangeCabinetFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelfExchangeCabinetFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SelfExchangeCabinetFragmentBinding>inflateInternal(inflater, R.layout.self_exchange_cabinet_fragment, null, false, component);
    }

    public static SelfExchangeCabinetFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelfExchangeCabinetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is keyed on this layout id, so the view should be the root of a
        // self_exchange_cabinet_fragment layout.
        return (SelfExchangeCabinetFragmentBinding)bind(component, view, R.layout.self_exchange_cabinet_fragment);
    }
}
