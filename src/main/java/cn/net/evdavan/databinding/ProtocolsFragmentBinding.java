/*
 * Gives a typed entry point to the protocols_fragment layout that exposes no views and no
 * variables, only factory methods. Each inflate overload either fetches the default component from
 * DataBindingUtil or takes one from the caller, then inflates R.layout.protocols_fragment through
 * ViewDataBinding.inflateInternal. The bind pair wraps a view tree that is already inflated
 * instead of creating a new one.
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
 * Abstract binding for protocols_fragment.
 */
public abstract class ProtocolsFragmentBinding extends ViewDataBinding {

    protected ProtocolsFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        // _localFieldCount is the number of observed local fields the concrete subclass tracks;
        // the subclass here passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ProtocolsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProtocolsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProtocolsFragmentBinding>inflateInternal(inflater, R.layout.protocols_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ProtocolsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProtocolsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view is neither attached nor given layout params from a
        // container.
        return ViewDataBinding.<ProtocolsFragmentBinding>inflateInternal(inflater, R.layout.protocols_fragment, null, false, component);
    }

    public static ProtocolsFragmentBinding bind(@NonNull View view) {
        // The view must have come from protocols_fragment, or the cast in the overload below
        // cannot hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProtocolsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps the existing tree instead of inflating it, then casts the result to this layout's
        // binding type.
        return (ProtocolsFragmentBinding)bind(component, view, R.layout.protocols_fragment);
    }
}
