/*
 * Gives a typed binding for a permission tip layout that exposes no views and no variables. Its
 * use is to inflate the layout or attach to one that is already inflated, and to reach the root
 * through the superclass. Each inflate path reaches ViewDataBinding.inflateInternal with
 * R.layout.permission_tip_layout, and each bind path reaches the superclass lookup for that id.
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
 * Abstract binding for permission_tip_layout.
 */
public abstract class PermissionTipLayoutBinding extends ViewDataBinding {

    /**
     * No view arguments, since nothing in the layout is mapped to a field.
     */
    protected PermissionTipLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        // _localFieldCount sets how many observed-field slots the superclass allocates.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PermissionTipLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PermissionTipLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<PermissionTipLayoutBinding>inflateInternal(inflater, R.layout.permission_tip_layout, root, attachToRoot, component);
    }

    @NonNull
    public static PermissionTipLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PermissionTipLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent; the caller attaches the returned root itself.
        return ViewDataBinding.<PermissionTipLayoutBinding>inflateInternal(inflater, R.layout.permission_tip_layout, null, false, component);
    }

    public static PermissionTipLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PermissionTipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a permission_tip_layout layout for this lookup to return
        // this binding type.
        return (PermissionTipLayoutBinding)bind(component, view, R.layout.permission_tip_layout);
    }
}
