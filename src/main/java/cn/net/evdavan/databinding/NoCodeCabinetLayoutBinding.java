/*
 * Provides inflate and bind for no_code_cabinet_layout, whose binding exposes neither views nor
 * variables. Each overload without a component passes DataBindingUtil.getDefaultComponent() on,
 * and every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.no_code_cabinet_layout.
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
 * Abstract binding for no_code_cabinet_layout.
 */
public abstract class NoCodeCabinetLayoutBinding extends ViewDataBinding {

    /**
     * Passes its arguments to ViewDataBinding unchanged; the layout offers nothing else to keep.
     */
    protected NoCodeCabinetLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NoCodeCabinetLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Without a registered default component this passes null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoCodeCabinetLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; when it is false, root is
        // used only for layout parameters.
        return ViewDataBinding.<NoCodeCabinetLayoutBinding>inflateInternal(inflater, R.layout.no_code_cabinet_layout, root, attachToRoot, component);
    }

    @NonNull
    public static NoCodeCabinetLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoCodeCabinetLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root comes back detached and must be added by the caller.
        return ViewDataBinding.<NoCodeCabinetLayoutBinding>inflateInternal(inflater, R.layout.no_code_cabinet_layout, null, false, component);
    }

    public static NoCodeCabinetLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoCodeCabinetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view inflated from no_code_cabinet_layout, since that layout id chooses
        // the binding class being cast.
        return (NoCodeCabinetLayoutBinding)bind(component, view, R.layout.no_code_cabinet_layout);
    }
}
