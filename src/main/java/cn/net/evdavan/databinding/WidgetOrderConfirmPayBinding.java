/*
 * Gives typed access to the widget_order_confirm_pay layout through three public TextView fields:
 * confirmPayInfo, functionButton and payButton. They are fixed when a subclass calls the
 * constructor, and the class has no variables. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated twins. Those twins call
 * ViewDataBinding.inflateInternal with R.layout.widget_order_confirm_pay. bind(View) does the same
 * for an existing view and casts the result.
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
 * Abstract binding for widget_order_confirm_pay.
 */
public abstract class WidgetOrderConfirmPayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView confirmPayInfo;
    @NonNull
    public final android.widget.TextView functionButton;
    @NonNull
    public final android.widget.TextView payButton;

    /**
     * All three view arguments are TextViews, so passing them out of order still compiles but
     * gives each field the wrong view. The order must match the subclass's slots 1, 2 and 3.
     */
    protected WidgetOrderConfirmPayBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView confirmPayInfo
        , @NonNull android.widget.TextView functionButton
        , @NonNull android.widget.TextView payButton
    ) {
        // _localFieldCount goes straight to ViewDataBinding before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPayInfo = confirmPayInfo;
        this.functionButton = functionButton;
        this.payButton = payButton;
    }

    @NonNull
    public static WidgetOrderConfirmPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetOrderConfirmPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot pass through unchanged, so the caller decides whether the
        // root joins that ViewGroup.
        return ViewDataBinding.<WidgetOrderConfirmPayBinding>inflateInternal(inflater, R.layout.widget_order_confirm_pay, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetOrderConfirmPayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetOrderConfirmPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false produce a detached root that the caller must add to a hierarchy.
        return ViewDataBinding.<WidgetOrderConfirmPayBinding>inflateInternal(inflater, R.layout.widget_order_confirm_pay, null, false, component);
    }

    public static WidgetOrderConfirmPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetOrderConfirmPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id identifies which binding ViewDataBinding builds for the view, and the cast
        // narrows the result.
        return (WidgetOrderConfirmPayBinding)bind(component, view, R.layout.widget_order_confirm_pay);
    }
}
