/*
 * Declares the typed handles for the order-wait screen: forty-three views and one included toolbar
 * binding. Among the views are a NestedScrollView, a RecyclerView, a ConstraintLayout Group, three
 * MaterialButtons and two MaterialCardViews. It also holds two bindable variables, a view model
 * and a click proxy, whose setters are left to the concrete binding, while the getters here return
 * what was last set. Instances come from the static inflate and bind methods. Each of these
 * reaches ViewDataBinding with R.layout.order_wait_fragment, so the layout id selects the binding
 * class.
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
 * Abstract binding for order_wait_fragment.
 */
public abstract class OrderWaitFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView batteryTitle;
    @NonNull
    public final android.widget.TextView batteryValue;
    @NonNull
    public final android.widget.TextView depositTitle;
    @NonNull
    public final android.widget.TextView depositTypeTitle;
    @NonNull
    public final android.widget.TextView depositTypeValue;
    @NonNull
    public final android.widget.TextView depositValue;
    /**
     * line and line2 are plain Views, so only generic View properties such as visibility or
     * background apply to them.
     */
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.widget.TextView lossServiceTitle;
    @NonNull
    public final android.widget.TextView lossServiceValue;
    @NonNull
    public final android.widget.TextView orderTitle;
    @NonNull
    public final android.widget.TextView orderValue;
    /**
     * This is the binding of an included layout, not a view, so the toolbar's own views are
     * reached through it.
     */
    @NonNull
    public final cn.net.evdavan.databinding.ToolbarLayoutBinding orderWaitToolbar;
    /**
     * A ConstraintLayout Group: the visibility and elevation set on it are applied to every view
     * it references. A visibility set directly on one of those views is therefore overridden when
     * the Group applies its own.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group payAliGroup;
    @NonNull
    public final android.widget.ImageView payAliIcon;
    @NonNull
    public final android.widget.ImageView payAliSelect;
    @NonNull
    public final android.widget.TextView payAliTitle;
    /**
     * Typed as a MaterialCardView, so card properties such as stroke and corner radius can be set
     * on it.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView payBalanceIcon;
    @NonNull
    public final android.widget.TextView payBalanceMoney;
    @NonNull
    public final android.widget.TextView payBalanceTips;
    @NonNull
    public final android.widget.TextView payBalanceTitle;
    /**
     * Also a MaterialCardView, not a layout group, so card styling applies here too.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView payButtonContent;
    /**
     * payCancel, payCancelWaitReview and paySure are separate MaterialButtons, and this class
     * attaches no listeners to any of them.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton payCancel;
    @NonNull
    public final com.google.android.material.button.MaterialButton payCancelWaitReview;
    /**
     * This class sets neither an adapter nor a layout manager on the list.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView payInfoList;
    @NonNull
    public final android.widget.TextView payInfoTitle;
    @NonNull
    public final com.google.android.material.button.MaterialButton paySure;
    @NonNull
    public final android.widget.TextView payTypeTitle;
    @NonNull
    public final android.widget.TextView remainTitle;
    @NonNull
    public final android.widget.TextView remainValue;
    @NonNull
    public final android.widget.TextView rentDateValue;
    @NonNull
    public final android.widget.TextView rentInfoTitle;
    @NonNull
    public final android.widget.TextView rentPayMethodTitle;
    @NonNull
    public final android.widget.TextView rentPayMethodValue;
    @NonNull
    public final android.widget.TextView rentPersonTitle;
    @NonNull
    public final android.widget.TextView rentPersonValue;
    @NonNull
    public final android.widget.TextView rentTimeTitle;
    @NonNull
    public final android.widget.TextView rentTimeValue;
    @NonNull
    public final android.widget.TextView rentTypeTitle;
    @NonNull
    public final android.widget.TextView rentTypeValue;
    /**
     * The NestedScrollView container; scroll position is read or changed through it, for example
     * with scrollTo.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContent;
    @NonNull
    public final android.widget.TextView shopTitle;
    @NonNull
    public final android.widget.TextView stateTitle;
    @NonNull
    public final android.widget.TextView totalMoney;

    // variables
    @Bindable
    protected cn.net.evdavan.ui.component.order.wait.OrderWaitViewModel mVm;
    @Bindable
    protected cn.net.evdavan.ui.component.order.wait.OrderWaitFragment.ClickProxy mClickProxy;

    /**
     * Arguments are positional and each one is stored unchanged in the field of the same name.
     * Most share the TextView type, so a swapped pair compiles and binds the wrong view. They
     * follow the alphabetical order of the field names, which shows where a new argument belongs.
     */
    protected OrderWaitFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView batteryTitle
        , @NonNull android.widget.TextView batteryValue
        , @NonNull android.widget.TextView depositTitle
        , @NonNull android.widget.TextView depositTypeTitle
        , @NonNull android.widget.TextView depositTypeValue
        , @NonNull android.widget.TextView depositValue
        , @NonNull android.view.View line
        , @NonNull android.view.View line2
        , @NonNull android.widget.TextView lossServiceTitle
        , @NonNull android.widget.TextView lossServiceValue
        , @NonNull android.widget.TextView orderTitle
        , @NonNull android.widget.TextView orderValue
        , @NonNull cn.net.evdavan.databinding.ToolbarLayoutBinding orderWaitToolbar
        , @NonNull androidx.constraintlayout.widget.Group payAliGroup
        , @NonNull android.widget.ImageView payAliIcon
        , @NonNull android.widget.ImageView payAliSelect
        , @NonNull android.widget.TextView payAliTitle
        , @NonNull com.google.android.material.card.MaterialCardView payBalanceIcon
        , @NonNull android.widget.TextView payBalanceMoney
        , @NonNull android.widget.TextView payBalanceTips
        , @NonNull android.widget.TextView payBalanceTitle
        , @NonNull com.google.android.material.card.MaterialCardView payButtonContent
        , @NonNull com.google.android.material.button.MaterialButton payCancel
        , @NonNull com.google.android.material.button.MaterialButton payCancelWaitReview
        , @NonNull androidx.recyclerview.widget.RecyclerView payInfoList
        , @NonNull android.widget.TextView payInfoTitle
        , @NonNull com.google.android.material.button.MaterialButton paySure
        , @NonNull android.widget.TextView payTypeTitle
        , @NonNull android.widget.TextView remainTitle
        , @NonNull android.widget.TextView remainValue
        , @NonNull android.widget.TextView rentDateValue
        , @NonNull android.widget.TextView rentInfoTitle
        , @NonNull android.widget.TextView rentPayMethodTitle
        , @NonNull android.widget.TextView rentPayMethodValue
        , @NonNull android.widget.TextView rentPersonTitle
        , @NonNull android.widget.TextView rentPersonValue
        , @NonNull android.widget.TextView rentTimeTitle
        , @NonNull android.widget.TextView rentTimeValue
        , @NonNull android.widget.TextView rentTypeTitle
        , @NonNull android.widget.TextView rentTypeValue
        , @NonNull androidx.core.widget.NestedScrollView scrollContent
        , @NonNull android.widget.TextView shopTitle
        , @NonNull android.widget.TextView stateTitle
        , @NonNull android.widget.TextView totalMoney
    ) {
        // _localFieldCount sets how many observed-field slots the superclass allocates.
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryTitle = batteryTitle;
        this.batteryValue = batteryValue;
        this.depositTitle = depositTitle;
        this.depositTypeTitle = depositTypeTitle;
        this.depositTypeValue = depositTypeValue;
        this.depositValue = depositValue;
        this.line = line;
        this.line2 = line2;
        this.lossServiceTitle = lossServiceTitle;
        this.lossServiceValue = lossServiceValue;
        this.orderTitle = orderTitle;
        this.orderValue = orderValue;
        this.orderWaitToolbar = orderWaitToolbar;
        this.payAliGroup = payAliGroup;
        this.payAliIcon = payAliIcon;
        this.payAliSelect = payAliSelect;
        this.payAliTitle = payAliTitle;
        this.payBalanceIcon = payBalanceIcon;
        this.payBalanceMoney = payBalanceMoney;
        this.payBalanceTips = payBalanceTips;
        this.payBalanceTitle = payBalanceTitle;
        this.payButtonContent = payButtonContent;
        this.payCancel = payCancel;
        this.payCancelWaitReview = payCancelWaitReview;
        this.payInfoList = payInfoList;
        this.payInfoTitle = payInfoTitle;
        this.paySure = paySure;
        this.payTypeTitle = payTypeTitle;
        this.remainTitle = remainTitle;
        this.remainValue = remainValue;
        this.rentDateValue = rentDateValue;
        this.rentInfoTitle = rentInfoTitle;
        this.rentPayMethodTitle = rentPayMethodTitle;
        this.rentPayMethodValue = rentPayMethodValue;
        this.rentPersonTitle = rentPersonTitle;
        this.rentPersonValue = rentPersonValue;
        this.rentTimeTitle = rentTimeTitle;
        this.rentTimeValue = rentTimeValue;
        this.rentTypeTitle = rentTypeTitle;
        this.rentTypeValue = rentTypeValue;
        this.scrollContent = scrollContent;
        this.shopTitle = shopTitle;
        this.stateTitle = stateTitle;
        this.totalMoney = totalMoney;
    }

    /**
     * Abstract so the concrete binding decides how a new view model is stored and applied.
     */
    public abstract void setVm(@Nullable cn.net.evdavan.ui.component.order.wait.OrderWaitViewModel Vm);

    @Nullable
    public cn.net.evdavan.ui.component.order.wait.OrderWaitViewModel getVm() {
        // Null until setVm is called.
        return mVm;
    }

    /**
     * Abstract like setVm; storing the proxy is left to the concrete binding.
     */
    public abstract void setClickProxy(@Nullable cn.net.evdavan.ui.component.order.wait.OrderWaitFragment.ClickProxy ClickProxy);

    @Nullable
    public cn.net.evdavan.ui.component.order.wait.OrderWaitFragment.ClickProxy getClickProxy() {
        // Null until setClickProxy is called.
        return mClickProxy;
    }

    @NonNull
    public static OrderWaitFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderWaitFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<OrderWaitFragmentBinding>inflateInternal(inflater, R.layout.order_wait_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static OrderWaitFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderWaitFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is used and nothing is attached; the caller adds the returned root view.
        return ViewDataBinding.<OrderWaitFragmentBinding>inflateInternal(inflater, R.layout.order_wait_fragment, null, false, component);
    }

    public static OrderWaitFragmentBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate shortcuts do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderWaitFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an order_wait_fragment layout; the layout id selects the
        // binding class, so the cast matches it.
        return (OrderWaitFragmentBinding)bind(component, view, R.layout.order_wait_fragment);
    }
}
