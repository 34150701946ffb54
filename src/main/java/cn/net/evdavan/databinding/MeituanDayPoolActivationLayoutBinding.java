/*
 * Provides typed inflate and bind entry points for meituan_day_pool_activation_layout, with no
 * view fields or variables of its own. The component-less overloads take DataBindingUtil's default
 * component and delegate to the deprecated ones. Those pass
 * R.layout.meituan_day_pool_activation_layout to ViewDataBinding.inflateInternal or bind.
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
 * Abstract binding for meituan_day_pool_activation_layout.
 */
public abstract class MeituanDayPoolActivationLayoutBinding extends ViewDataBinding {

    /**
     * Only forwards to the base class; the Impl passes zero local observable fields.
     */
    protected MeituanDayPoolActivationLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MeituanDayPoolActivationLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, then the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeituanDayPoolActivationLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeituanDayPoolActivationLayoutBinding>inflateInternal(inflater, R.layout.meituan_day_pool_activation_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MeituanDayPoolActivationLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MeituanDayPoolActivationLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is not in any hierarchy.
        return ViewDataBinding.<MeituanDayPoolActivationLayoutBinding>inflateInternal(inflater, R.layout.meituan_day_pool_activation_layout, null, false, component);
    }

    public static MeituanDayPoolActivationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeituanDayPoolActivationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casting assumes the library returns a binding for this layout id, which holds when view
        // is the root of this layout.
        return (MeituanDayPoolActivationLayoutBinding)bind(component, view, R.layout.meituan_day_pool_activation_layout);
    }
}
