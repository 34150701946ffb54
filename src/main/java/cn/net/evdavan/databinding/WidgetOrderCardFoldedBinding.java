/*
 * Gives typed access to the widget_order_card_folded layout through nine public view fields and
 * one bindable variable, mClickProxy. A subclass hands the views to the constructor in a fixed
 * order, and it implements setClickProxy, while getClickProxy returns whatever was last stored.
 * The inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * deprecated twins. Those twins call ViewDataBinding.inflateInternal with
 * R.layout.widget_order_card_folded. bind(View) does the same for an already inflated view and
 * casts the result to this class.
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
 * Abstract binding for widget_order_card_folded.
 */
public abstract class WidgetOrderCardFoldedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView batteryElectricity;
    @NonNull
    public final android.widget.TextView exitLeaseWaitPay;
    /**
     * Unlike the other fields this one is a ConstraintLayout, so a subclass must cast its slot to
     * that type.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerWaitActivate;
    /**
     * This field is typed as a plain View, so any view class in the layout fits here.
     */
    @NonNull
    public final android.view.View horizontalLine;
    @NonNull
    public final android.widget.ImageView ivCharge;
    @NonNull
    public final android.widget.TextView rentRemainText;
    @NonNull
    public final android.widget.TextView servicePeriodStatus;
    @NonNull
    public final android.widget.TextView tvExpandText;
    @NonNull
    public final android.widget.TextView tvTricycleGroup;

    // variables
    @Bindable
    protected cn.net.evdavan.ui.widget.order.cardview.OrderCardFoldedView.ClickProxy mClickProxy;

    /**
     * The arguments are matched by position. Swapping two TextView arguments still compiles but
     * assigns each field the other's view, so any change here must follow the subclass's slot
     * order.
     */
    protected WidgetOrderCardFoldedBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView batteryElectricity
        , @NonNull android.widget.TextView exitLeaseWaitPay
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout headerWaitActivate
        , @NonNull android.view.View horizontalLine
        , @NonNull android.widget.ImageView ivCharge
        , @NonNull android.widget.TextView rentRemainText
        , @NonNull android.widget.TextView servicePeriodStatus
        , @NonNull android.widget.TextView tvExpandText
        , @NonNull android.widget.TextView tvTricycleGroup
    ) {
        // _localFieldCount reaches ViewDataBinding unchanged, and each final field is then set
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryElectricity = batteryElectricity;
        this.exitLeaseWaitPay = exitLeaseWaitPay;
        this.headerWaitActivate = headerWaitActivate;
        this.horizontalLine = horizontalLine;
        this.ivCharge = ivCharge;
        this.rentRemainText = rentRemainText;
        this.servicePeriodStatus = servicePeriodStatus;
        this.tvExpandText = tvExpandText;
        this.tvTricycleGroup = tvTricycleGroup;
    }

    /**
     * The concrete setter stores the proxy, marks it dirty, notifies variable id 2 and requests a
     * rebind. Null is accepted.
     */
    public abstract void setClickProxy(@Nullable cn.net.evdavan.ui.widget.order.cardview.OrderCardFoldedView.ClickProxy ClickProxy);

    @Nullable
    public cn.net.evdavan.ui.widget.order.cardview.OrderCardFoldedView.ClickProxy getClickProxy() {
        // This returns null until setClickProxy is first called, and afterwards the last value
        // stored.
        return mClickProxy;
    }

    @NonNull
    public static WidgetOrderCardFoldedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetOrderCardFoldedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.widget_order_card_folded under the given parent, attaching only when
        // attachToRoot is true.
        return ViewDataBinding.<WidgetOrderCardFoldedBinding>inflateInternal(inflater, R.layout.widget_order_card_folded, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetOrderCardFoldedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetOrderCardFoldedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached root.
        return ViewDataBinding.<WidgetOrderCardFoldedBinding>inflateInternal(inflater, R.layout.widget_order_card_folded, null, false, component);
    }

    public static WidgetOrderCardFoldedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetOrderCardFoldedBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets ViewDataBinding pick the matching binding. The cast then
        // exposes the typed view fields.
        return (WidgetOrderCardFoldedBinding)bind(component, view, R.layout.widget_order_card_folded);
    }
}
