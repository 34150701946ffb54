/*
 * Exposes the two SwitchView widgets of switch_push_fragment as public final fields, along with
 * the binding of its included toolbar layout. A subclass supplies all three to the constructor in
 * order. The toolbar arrives as a ToolbarLayoutBinding rather than as a view, so its views and its
 * title variable are reached through that object. The static inflate and bind methods create the
 * binding for R.layout.switch_push_fragment or attach it, using the default component when none is
 * given.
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
 * Abstract binding for switch_push_fragment.
 */
public abstract class SwitchPushFragmentBinding extends ViewDataBinding {
    @NonNull
    public final cn.net.evdavan.ui.widget.SwitchView appPushSwitch;
    @NonNull
    public final cn.net.evdavan.ui.widget.SwitchView systemPushSwitch;
    /**
     * This is the binding of an included layout, not a view; the included tree is reached through
     * toolbar.getRoot().
     */
    @NonNull
    public final cn.net.evdavan.databinding.ToolbarLayoutBinding toolbar;

    /**
     * appPushSwitch and systemPushSwitch have the same type, so swapping the two arguments would
     * compile and silently cross the fields.
     */
    protected SwitchPushFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull cn.net.evdavan.ui.widget.SwitchView appPushSwitch
        , @NonNull cn.net.evdavan.ui.widget.SwitchView systemPushSwitch
        , @NonNull cn.net.evdavan.databinding.ToolbarLayoutBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appPushSwitch = appPushSwitch;
        this.systemPushSwitch = systemPushSwitch;
        this.toolbar = toolbar;
    }

    @NonNull
    public static SwitchPushFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is passed on as is, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwitchPushFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters for the new root, and attachToRoot decides whether
        // the tree becomes root's child.
        return ViewDataBinding.<SwitchPushFragmentBinding>inflateInternal(inflater, R.layout.switch_push_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SwitchPushFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwitchPushFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with false returns a detached tree.
        return ViewDataBinding.<SwitchPushFragmentBinding>inflateInternal(inflater, R.layout.switch_push_fragment, null, false, component);
    }

    public static SwitchPushFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwitchPushFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from switch_push_fragment.
        return (SwitchPushFragmentBinding)bind(component, view, R.layout.switch_push_fragment);
    }
}
