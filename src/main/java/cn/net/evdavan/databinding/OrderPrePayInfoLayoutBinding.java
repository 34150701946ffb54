/*
 * Declares typed handles for a pre-pay info layout: two TextViews, two ImageViews and a plain
 * View. It also offers static entry points that inflate the layout or attach to a view that is
 * already inflated. There are no bindable variables, so anything shown in these views must be set
 * on them directly. The inflate variants reach ViewDataBinding.inflateInternal with
 * R.layout.order_pre_pay_info_layout, and the bind variants reach the superclass lookup for that
 * layout id.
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
 * Abstract binding for order_pre_pay_info_layout.
 */
public abstract class OrderPrePayInfoLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView cutTag;
    @NonNull
    public final android.widget.TextView money;
    /**
     * Typed as a plain View, so only generic View properties apply to it.
     */
    @NonNull
    public final android.view.View splitLine;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.ImageView warn;

    /**
     * Arguments are positional. money and title share the TextView type, and cutTag and warn share
     * ImageView, so swapping either pair compiles but binds the wrong view.
     */
    protected OrderPrePayInfoLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView cutTag
        , @NonNull android.widget.TextView money
        , @NonNull android.view.View splitLine
        , @NonNull android.widget.TextView title
        , @NonNull android.widget.ImageView warn
    ) {
        // _localFieldCount sets how many observed-field slots the superclass allocates.
        super(_bindingComponent, _root, _localFieldCount);
        this.cutTag = cutTag;
        this.money = money;
        this.splitLine = splitLine;
        this.title = title;
        this.warn = warn;
    }

    @NonNull
    public static OrderPrePayInfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderPrePayInfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<OrderPrePayInfoLayoutBinding>inflateInternal(inflater, R.layout.order_pre_pay_info_layout, root, attachToRoot, component);
    }

    @NonNull
    public static OrderPrePayInfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderPrePayInfoLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent; the caller attaches the returned root itself.
        return ViewDataBinding.<OrderPrePayInfoLayoutBinding>inflateInternal(inflater, R.layout.order_pre_pay_info_layout, null, false, component);
    }

    public static OrderPrePayInfoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderPrePayInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an order_pre_pay_info_layout layout for this lookup to
        // return this binding type.
        return (OrderPrePayInfoLayoutBinding)bind(component, view, R.layout.order_pre_pay_info_layout);
    }
}
