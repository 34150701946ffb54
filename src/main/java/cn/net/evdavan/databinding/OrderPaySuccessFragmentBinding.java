/*
 * Declares typed handles for the payment-success screen and a click-proxy variable, plus static
 * entry points that either inflate the layout or attach to a view that is already inflated. Both
 * inflate paths end in ViewDataBinding.inflateInternal with R.layout.order_pay_success_fragment.
 * Both bind paths end in the superclass lookup for that layout id, which picks the binding class
 * that is built. The proxy field lives here, but setting it is left to the concrete subclass.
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
 * Abstract binding for order_pay_success_fragment.
 */
public abstract class OrderPaySuccessFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.chip.Chip btnScanTakeBattery;
    @NonNull
    public final android.widget.ImageView scanCodeCabinet;
    /**
     * This is the binding of an included layout, not a view, so the toolbar's own views are
     * reached through it.
     */
    @NonNull
    public final cn.net.evdavan.databinding.ToolbarLayoutBinding toolbar;
    @NonNull
    public final com.google.android.material.card.MaterialCardView useCard;

    // variables
    @Bindable
    protected cn.net.evdavan.ui.component.order.result.OrderPaySuccessFragment.ClickProxy mClickProxy;

    /**
     * _localFieldCount tells the superclass how many observed-field slots to allocate; the
     * concrete subclass supplies it along with the views, in this exact order.
     */
    protected OrderPaySuccessFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.google.android.material.chip.Chip btnScanTakeBattery
        , @NonNull android.widget.ImageView scanCodeCabinet
        , @NonNull cn.net.evdavan.databinding.ToolbarLayoutBinding toolbar
        , @NonNull com.google.android.material.card.MaterialCardView useCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnScanTakeBattery = btnScanTakeBattery;
        this.scanCodeCabinet = scanCodeCabinet;
        this.toolbar = toolbar;
        this.useCard = useCard;
    }

    /**
     * Abstract so the concrete binding can also set its dirty flag and request a rebind when the
     * proxy changes.
     */
    public abstract void setClickProxy(@Nullable cn.net.evdavan.ui.component.order.result.OrderPaySuccessFragment.ClickProxy ClickProxy);

    @Nullable
    public cn.net.evdavan.ui.component.order.result.OrderPaySuccessFragment.ClickProxy getClickProxy() {
        // Null until setClickProxy is called.
        return mClickProxy;
    }

    @NonNull
    public static OrderPaySuccessFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderPaySuccessFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<OrderPaySuccessFragmentBinding>inflateInternal(inflater, R.layout.order_pay_success_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static OrderPaySuccessFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderPaySuccessFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the caller must add the returned root view to a hierarchy itself.
        return ViewDataBinding.<OrderPaySuccessFragmentBinding>inflateInternal(inflater, R.layout.order_pay_success_fragment, null, false, component);
    }

    public static OrderPaySuccessFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderPaySuccessFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an order_pay_success_fragment layout; the layout id selects
        // the binding class, so the cast matches it.
        return (OrderPaySuccessFragmentBinding)bind(component, view, R.layout.order_pay_success_fragment);
    }
}
