/*
 * Gives typed entry points to the wallet_records_fragment layout. The inflate overloads create the
 * view tree through ViewDataBinding.inflateInternal, and the bind overloads attach a binding to a
 * view that already exists. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, so every path ends
 * at the same layout id. The class holds no views or variables of its own.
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
 * Abstract binding for wallet_records_fragment.
 */
public abstract class WalletRecordsFragmentBinding extends ViewDataBinding {

    /**
     * The subclass passes the number of observable local fields it tracks, and the base class
     * keeps that count.
     */
    protected WalletRecordsFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Forwards with the default component. When attachToRoot is false, root only supplies layout
     * parameters to the new views.
     */
    @NonNull
    public static WalletRecordsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WalletRecordsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WalletRecordsFragmentBinding>inflateInternal(inflater, R.layout.wallet_records_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the returned root gets no layout
     * parameters from a container.
     */
    @NonNull
    public static WalletRecordsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WalletRecordsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WalletRecordsFragmentBinding>inflateInternal(inflater, R.layout.wallet_records_fragment, null, false, component);
    }

    /**
     * Returns the binding for a view inflated from wallet_records_fragment, using the default
     * component.
     */
    public static WalletRecordsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WalletRecordsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout id.
        return (WalletRecordsFragmentBinding)bind(component, view, R.layout.wallet_records_fragment);
    }
}
