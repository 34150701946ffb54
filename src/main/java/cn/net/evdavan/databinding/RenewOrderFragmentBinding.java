/*
 * Exposes the views of renew_order_fragment, including the included toolbar as a nested
 * ToolbarLayoutBinding, plus one bindable variable, a RenewOrderFragment.ClickProxy. Callers get
 * an instance through the static factories, which all resolve to R.layout.renew_order_fragment,
 * and then pass a proxy to setClickProxy. The subclass routes clicks on the date and pay views to
 * that proxy. getClickProxy returns whatever proxy is stored, which is null until one is set.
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
 * Abstract binding for renew_order_fragment.
 */
public abstract class RenewOrderFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox agreement;
    @NonNull
    public final cn.net.evdavan.library.view.LinkTextView agreementContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout agreementView;
    @NonNull
    public final android.widget.TextView batteryType;
    @NonNull
    public final android.widget.TextView depositValue;
    @NonNull
    public final com.google.android.material.button.MaterialButton payButton;
    @NonNull
    public final com.google.android.material.card.MaterialCardView payButtonContent;
    @NonNull
    public final android.widget.TextView paySureTotalMoney;
    /**
     * A nested binding for the included toolbar layout, not a view; the toolbar's own views are
     * reached through it.
     */
    @NonNull
    public final cn.net.evdavan.databinding.ToolbarLayoutBinding placeOrderToolbar;
    @NonNull
    public final android.widget.TextView remainValue;
    @NonNull
    public final android.widget.TextView rentDate;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rentList;
    @NonNull
    public final android.widget.TextView rentNumber;
    @NonNull
    public final android.widget.ImageView rentNumberIcon;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContent;
    @NonNull
    public final android.widget.TextView shop;
    @NonNull
    public final android.widget.ImageView waitContent;

    // variables
    @Bindable
    protected cn.net.evdavan.ui.component.order.renew.RenewOrderFragment.ClickProxy mClickProxy;

    /**
     * Stores each view the subclass passes in. Parameters follow the field names in alphabetical
     * order, not slot order, so the subclass passes slot 1, the toolbar, in ninth place.
     * _localFieldCount is the number of observed fields.
     */
    protected RenewOrderFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatCheckBox agreement
        , @NonNull cn.net.evdavan.library.view.LinkTextView agreementContent
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout agreementView
        , @NonNull android.widget.TextView batteryType
        , @NonNull android.widget.TextView depositValue
        , @NonNull com.google.android.material.button.MaterialButton payButton
        , @NonNull com.google.android.material.card.MaterialCardView payButtonContent
        , @NonNull android.widget.TextView paySureTotalMoney
        , @NonNull cn.net.evdavan.databinding.ToolbarLayoutBinding placeOrderToolbar
        , @NonNull android.widget.TextView remainValue
        , @NonNull android.widget.TextView rentDate
        , @NonNull androidx.recyclerview.widget.RecyclerView rentList
        , @NonNull android.widget.TextView rentNumber
        , @NonNull android.widget.ImageView rentNumberIcon
        , @NonNull androidx.core.widget.NestedScrollView scrollContent
        , @NonNull android.widget.TextView shop
        , @NonNull android.widget.ImageView waitContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreement = agreement;
        this.agreementContent = agreementContent;
        this.agreementView = agreementView;
        this.batteryType = batteryType;
        this.depositValue = depositValue;
        this.payButton = payButton;
        this.payButtonContent = payButtonContent;
        this.paySureTotalMoney = paySureTotalMoney;
        this.placeOrderToolbar = placeOrderToolbar;
        this.remainValue = remainValue;
        this.rentDate = rentDate;
        this.rentList = rentList;
        this.rentNumber = rentNumber;
        this.rentNumberIcon = rentNumberIcon;
        this.scrollContent = scrollContent;
        this.shop = shop;
        this.waitContent = waitContent;
    }

    /**
     * The subclass stores the proxy, marks it dirty, notifies observers of property 2 and requests
     * a rebind.
     */
    public abstract void setClickProxy(@Nullable cn.net.evdavan.ui.component.order.renew.RenewOrderFragment.ClickProxy ClickProxy);

    @Nullable
    public cn.net.evdavan.ui.component.order.renew.RenewOrderFragment.ClickProxy getClickProxy() {
        // Null until setClickProxy is called with a non-null proxy.
        return mClickProxy;
    }

    @NonNull
    public static RenewOrderFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RenewOrderFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RenewOrderFragmentBinding>inflateInternal(inflater, R.layout.renew_order_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static RenewOrderFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RenewOrderFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent; the caller must attach the returned root to a hierarchy.
        return ViewDataBinding.<RenewOrderFragmentBinding>inflateInternal(inflater, R.layout.renew_order_fragment, null, false, component);
    }

    public static RenewOrderFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RenewOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of a renew_order_fragment layout.
        return (RenewOrderFragmentBinding)bind(component, view, R.layout.renew_order_fragment);
    }
}
