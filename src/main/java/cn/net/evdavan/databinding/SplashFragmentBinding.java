/*
 * Binds the splash_fragment layout to a typed object that carries no view fields and no variables,
 * so callers mostly use it for its root view. The inflate overloads build a new view tree from the
 * layout resource, and bind wraps a tree that was already inflated from it. The shorter forms
 * forward to the forms that take a component, passing the default that DataBindingUtil holds.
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
 * Abstract binding for splash_fragment.
 */
public abstract class SplashFragmentBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields a subclass tracks;
     * SplashFragmentBindingImpl passes 0.
     */
    protected SplashFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SplashFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SplashFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.splash_fragment. root, when given, supplies layout
        // parameters, and attachToRoot decides whether the new tree is added to it.
        return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.splash_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SplashFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SplashFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with false gives a detached tree that has no parent layout parameters until
        // the caller adds it somewhere.
        return ViewDataBinding.<SplashFragmentBinding>inflateInternal(inflater, R.layout.splash_fragment, null, false, component);
    }

    public static SplashFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SplashFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder which binding class to build, and the cast assumes view
        // is the root of a splash_fragment tree.
        return (SplashFragmentBinding)bind(component, view, R.layout.splash_fragment);
    }
}
