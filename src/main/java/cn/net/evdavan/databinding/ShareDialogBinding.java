/*
 * Builds a binding for the share_dialog layout, either by inflating it or by attaching to an
 * existing copy of its view tree. Overloads without a component use the default one from
 * DataBindingUtil and pass it to the overloads that take one. Those end in ViewDataBinding's
 * inflate and bind helpers. No named views or variables are exposed, so the root view from getRoot
 * is all a caller can reach.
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
 * Abstract binding for share_dialog.
 */
public abstract class ShareDialogBinding extends ViewDataBinding {

    protected ShareDialogBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when given, supplies layout parameters. The view joins root only if attachToRoot
        // is true.
        return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.share_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShareDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false leaves the inflated view detached and without parent
        // layout parameters.
        return ViewDataBinding.<ShareDialogBinding>inflateInternal(inflater, R.layout.share_dialog, null, false, component);
    }

    public static ShareDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShareDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is matched by R.layout.share_dialog, so the view should be the root of that
        // layout.
        return (ShareDialogBinding)bind(component, view, R.layout.share_dialog);
    }
}
