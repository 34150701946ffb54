/*
 * Abstract binding for the polling bottom dialog layout. It has no view fields and no variables,
 * so it only types the result of inflating or binding R.layout.polling_bottom_dialog. The
 * overloads without a component pass DataBindingUtil's default one on to the overloads that take
 * it.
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
 * Abstract binding for polling_bottom_dialog.
 */
public abstract class PollingBottomDialogBinding extends ViewDataBinding {

    /**
     * Only _localFieldCount follows the root, as the layout exposes no views.
     */
    protected PollingBottomDialogBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PollingBottomDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PollingBottomDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false root is used only
        // for layout parameters.
        return ViewDataBinding.<PollingBottomDialogBinding>inflateInternal(inflater, R.layout.polling_bottom_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static PollingBottomDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PollingBottomDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Returns a tree with no parent, to be attached by the caller, for example as a dialog's
        // content view.
        return ViewDataBinding.<PollingBottomDialogBinding>inflateInternal(inflater, R.layout.polling_bottom_dialog, null, false, component);
    }

    public static PollingBottomDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PollingBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Looked up by the polling_bottom_dialog layout id, so the view should be that layout's
        // root.
        return (PollingBottomDialogBinding)bind(component, view, R.layout.polling_bottom_dialog);
    }
}
