/*
 * Gives typed ways to get a binding for the scanner_activity layout, either by inflating it or by
 * wrapping a view already inflated from it. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin calls the
 * ViewDataBinding base with R.layout.scanner_activity fixed, so one path per operation does the
 * work.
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
 * Abstract binding for scanner_activity.
 */
public abstract class ScannerActivityBinding extends ViewDataBinding {

    /**
     * Hands the component, root view and count of observed local fields to ViewDataBinding
     * unchanged; the subclass picks the count.
     */
    protected ScannerActivityBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ScannerActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScannerActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScannerActivityBinding>inflateInternal(inflater, R.layout.scanner_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ScannerActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScannerActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the caller must add the returned root view to a
        // hierarchy.
        return ViewDataBinding.<ScannerActivityBinding>inflateInternal(inflater, R.layout.scanner_activity, null, false, component);
    }

    public static ScannerActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScannerActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a scanner_activity layout; the base result is only cast to
        // this type.
        return (ScannerActivityBinding)bind(component, view, R.layout.scanner_activity);
    }
}
