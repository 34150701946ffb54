/*
 * Binds toolbar_layout_background with no view fields and no variables; callers use it for its
 * root. inflate builds a fresh tree, optionally with a parent for layout parameters and
 * attachment, and bind wraps an existing one. The shorter overloads supply DataBindingUtil's
 * default component.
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
 * Abstract binding for toolbar_layout_background.
 */
public abstract class ToolbarLayoutBackgroundBinding extends ViewDataBinding {

    /**
     * The implementation shown passes 0 for _localFieldCount, because it observes nothing.
     */
    protected ToolbarLayoutBackgroundBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ToolbarLayoutBackgroundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is forwarded even when it is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarLayoutBackgroundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters, and attachToRoot decides whether the inflated tree
        // is added to root.
        return ViewDataBinding.<ToolbarLayoutBackgroundBinding>inflateInternal(inflater, R.layout.toolbar_layout_background, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarLayoutBackgroundBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarLayoutBackgroundBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with false leaves the tree detached.
        return ViewDataBinding.<ToolbarLayoutBackgroundBinding>inflateInternal(inflater, R.layout.toolbar_layout_background, null, false, component);
    }

    public static ToolbarLayoutBackgroundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarLayoutBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a toolbar_layout_background tree.
        return (ToolbarLayoutBackgroundBinding)bind(component, view, R.layout.toolbar_layout_background);
    }
}
