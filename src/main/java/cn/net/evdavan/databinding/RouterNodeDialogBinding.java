/*
 * Declares the typed binding for router_node_dialog, exposing an EditText for the domain, a
 * RecyclerView of router IPs and a ping TextView. The subclass constructor fills these from views
 * mapped by id, and the fields stay fixed afterwards. No bindable variables exist, so callers read
 * and update the views directly. The inflate and bind overloads create or attach the binding for
 * R.layout.router_node_dialog, defaulting to DataBindingUtil.getDefaultComponent().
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
 * Abstract binding for router_node_dialog.
 */
public abstract class RouterNodeDialogBinding extends ViewDataBinding {
    /**
     * The caller reads the entered text from this field; the binding itself never reads or writes
     * it.
     */
    @NonNull
    public final android.widget.EditText etDomain;
    /**
     * Callers must set an adapter and layout manager on it themselves; nothing here configures the
     * list.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRouterIp;
    @NonNull
    public final android.widget.TextView tvPing;

    /**
     * etDomain, rvRouterIp and tvPing come from slots 1, 2 and 3 of the mapped array.
     */
    protected RouterNodeDialogBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.EditText etDomain
        , @NonNull androidx.recyclerview.widget.RecyclerView rvRouterIp
        , @NonNull android.widget.TextView tvPing
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDomain = etDomain;
        this.rvRouterIp = rvRouterIp;
        this.tvPing = tvPing;
    }

    /**
     * root provides layout params and, if attachToRoot is true, becomes the parent of the new
     * view.
     */
    @NonNull
    public static RouterNodeDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RouterNodeDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RouterNodeDialogBinding>inflateInternal(inflater, R.layout.router_node_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static RouterNodeDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflated without parent or attach, which suits content the caller places into a dialog
     * itself.
     */
    @NonNull
    @Deprecated
    public static RouterNodeDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RouterNodeDialogBinding>inflateInternal(inflater, R.layout.router_node_dialog, null, false, component);
    }

    /**
     * The view must originate from router_node_dialog; the default component is used.
     */
    public static RouterNodeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RouterNodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (RouterNodeDialogBinding)bind(component, view, R.layout.router_node_dialog);
    }
}
