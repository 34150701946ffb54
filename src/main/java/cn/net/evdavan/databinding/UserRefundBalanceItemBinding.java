/*
 * Declares the typed view holder for the refund balance item layout: five TextViews and no
 * variables. The subclass maps each view once and passes them to the constructor, after which the
 * public final fields hold them for callers that set text by hand. Overloads without a component
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * the fixed layout id to the ViewDataBinding helpers.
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
 * Abstract binding for user_refund_balance_item.
 */
public abstract class UserRefundBalanceItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView amount;
    @NonNull
    public final android.widget.TextView orderId;
    @NonNull
    public final android.widget.TextView refund;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView title;

    /**
     * The view order is amount, orderId, refund, time, title, and the subclass passes its slots 1
     * to 5 in exactly that order.
     */
    protected UserRefundBalanceItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView amount
        , @NonNull android.widget.TextView orderId
        , @NonNull android.widget.TextView refund
        , @NonNull android.widget.TextView time
        , @NonNull android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.orderId = orderId;
        this.refund = refund;
        this.time = time;
        this.title = title;
    }

    @NonNull
    public static UserRefundBalanceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserRefundBalanceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root only lends layout parameters; with true the view is
        // also added to it.
        return ViewDataBinding.<UserRefundBalanceItemBinding>inflateInternal(inflater, R.layout.user_refund_balance_item, root, attachToRoot, component);
    }

    @NonNull
    public static UserRefundBalanceItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserRefundBalanceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back detached, with no parent layout parameters
        // applied.
        return ViewDataBinding.<UserRefundBalanceItemBinding>inflateInternal(inflater, R.layout.user_refund_balance_item, null, false, component);
    }

    public static UserRefundBalanceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserRefundBalanceItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree instead of inflating one, and casts the helper's result to
        // this type.
        return (UserRefundBalanceItemBinding)bind(component, view, R.layout.user_refund_balance_item);
    }
}
