/*
 * Abstract view binding for the order placement screen, holding final references to its views.
 * These cover the battery selection and type rows, rent method, count and time with a rent list,
 * and deposit details with a deposit list. They also cover pay info with a pre-pay list, the
 * payAli and payBalance choices, the agreement checkbox with its link text, the shop card, totals
 * and the pay button. All of this sits inside a NestedScrollView with an included toolbar binding.
 * Its one bindable variable is a ClickProxy that the concrete subclass sets, and the inflate and
 * bind factories all resolve through ViewDataBinding with R.layout.place_order_fragment.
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
 * Abstract binding for place_order_fragment.
 */
public abstract class PlaceOrderFragmentBinding extends ViewDataBinding {
    /**
     * As an AppCompatCheckBox this is a CompoundButton, so its state is read with isChecked and
     * changes are observed through setOnCheckedChangeListener.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox agreement;
    /**
     * Typed as LinkTextView from the app's own library package, so any link handling lives in that
     * class and not in this binding.
     */
    @NonNull
    public final cn.net.evdavan.library.view.LinkTextView agreementContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout agreementView;
    @NonNull
    public final android.widget.TextView batteryInfo;
    /**
     * batteryLayout, selectBatteryLayout and agreementView are ConstraintLayouts exposed as whole
     * containers, so a caller can hide them or attach a listener to them as a unit.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout batteryLayout;
    /**
     * batteryLine, line, rentMethodLine, rentTimeLine, selectBatteryLine and shopLine are typed
     * only as View, so only base View calls such as setVisibility apply to them.
     */
    @NonNull
    public final android.view.View batteryLine;
    @NonNull
    public final android.widget.TextView batteryType;
    @NonNull
    public final android.widget.ImageView batteryTypeIcon;
    @NonNull
    public final android.widget.TextView depositDesc;
    @NonNull
    public final android.widget.ImageView depositIcon;
    /**
     * depositList is one of three RecyclerViews here, along with prePayInfoList and rentList. This
     * binding gives none of them an adapter or a layout manager, and a RecyclerView shows nothing
     * until both are set.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView depositList;
    @NonNull
    public final android.widget.TextView depositTips;
    @NonNull
    public final android.widget.TextView depositTitle;
    @NonNull
    public final android.widget.TextView depositTypeTitle;
    @NonNull
    public final android.widget.TextView depositValue;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.TextView lossServiceTitle;
    @NonNull
    public final android.widget.TextView lossServiceValue;
    /**
     * As a ConstraintLayout Group, setting its visibility changes the visibility of every view it
     * references in the layout in one call.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group payAliGroup;
    @NonNull
    public final android.widget.ImageView payAliIcon;
    /**
     * payAliSelect is a plain ImageView rather than a checkable widget, so it holds no checked
     * state of its own.
     */
    @NonNull
    public final android.widget.ImageView payAliSelect;
    @NonNull
    public final android.widget.TextView payAliTitle;
    /**
     * Unlike payAliIcon, this icon is a MaterialCardView rather than an ImageView, so image calls
     * do not apply to it.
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
     * A MaterialButton. payButtonContent, payInfoContent, paySelectContent, payTypeContent and
     * shopCard are MaterialCardView containers.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton payButton;
    @NonNull
    public final com.google.android.material.card.MaterialCardView payButtonContent;
    @NonNull
    public final com.google.android.material.card.MaterialCardView payInfoContent;
    @NonNull
    public final android.widget.TextView payInfoTitle;
    @NonNull
    public final com.google.android.material.card.MaterialCardView paySelectContent;
    @NonNull
    public final android.widget.TextView paySureSaleMoney;
    @NonNull
    public final android.widget.TextView paySureTips;
    @NonNull
    public final android.widget.TextView paySureTotalMoney;
    @NonNull
    public final com.google.android.material.card.MaterialCardView payTypeContent;
    @NonNull
    public final android.widget.TextView payTypeTitle;
    /**
     * The included toolbar is exposed as its own ToolbarLayoutBinding, so its views are reached
     * through this field.
     */
    @NonNull
    public final cn.net.evdavan.databinding.ToolbarLayoutBinding placeOrderToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView prePayInfoList;
    @NonNull
    public final android.widget.TextView rentDate;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rentList;
    @NonNull
    public final android.widget.TextView rentMethod;
    @NonNull
    public final android.widget.ImageView rentMethodIcon;
    @NonNull
    public final android.view.View rentMethodLine;
    @NonNull
    public final android.widget.TextView rentNumber;
    @NonNull
    public final android.widget.ImageView rentNumberIcon;
    @NonNull
    public final android.view.View rentTimeLine;
    @NonNull
    public final android.widget.TextView rentTimeTitle;
    @NonNull
    public final android.widget.TextView rentTypeTips;
    @NonNull
    public final android.widget.TextView rentTypeTitle;
    @NonNull
    public final android.widget.TextView scanBatteryCabinet;
    /**
     * As a NestedScrollView it can be scrolled from code, for example with smoothScrollTo.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollContent;
    @NonNull
    public final android.widget.ImageView selectBatteryIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout selectBatteryLayout;
    @NonNull
    public final android.view.View selectBatteryLine;
    @NonNull
    public final android.widget.TextView selectBatteryText;
    @NonNull
    public final android.widget.TextView shop;
    @NonNull
    public final com.google.android.material.card.MaterialCardView shopCard;
    @NonNull
    public final android.widget.ImageView shopIcon;
    @NonNull
    public final android.view.View shopLine;
    /**
     * This is the last of the 60 view fields; the constructor takes the views in this same
     * alphabetical order.
     */
    @NonNull
    public final android.widget.TextView totalMoney;

    // variables
    @Bindable
    protected cn.net.evdavan.ui.component.order.PlaceOrderFragment.ClickProxy mClickProxy;

    /**
     * Takes the 60 views in the same order as the fields and stores each one unchanged. Many
     * parameters share the TextView or View type, so passing them in a different order would put
     * views into the wrong fields without a compile error.
     */
    protected PlaceOrderFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatCheckBox agreement
        , @NonNull cn.net.evdavan.library.view.LinkTextView agreementContent
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout agreementView
        , @NonNull android.widget.TextView batteryInfo
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout batteryLayout
        , @NonNull android.view.View batteryLine
        , @NonNull android.widget.TextView batteryType
        , @NonNull android.widget.ImageView batteryTypeIcon
        , @NonNull android.widget.TextView depositDesc
        , @NonNull android.widget.ImageView depositIcon
        , @NonNull androidx.recyclerview.widget.RecyclerView depositList
        , @NonNull android.widget.TextView depositTips
        , @NonNull android.widget.TextView depositTitle
        , @NonNull android.widget.TextView depositTypeTitle
        , @NonNull android.widget.TextView depositValue
        , @NonNull android.view.View line
        , @NonNull android.widget.TextView lossServiceTitle
        , @NonNull android.widget.TextView lossServiceValue
        , @NonNull androidx.constraintlayout.widget.Group payAliGroup
        , @NonNull android.widget.ImageView payAliIcon
        , @NonNull android.widget.ImageView payAliSelect
        , @NonNull android.widget.TextView payAliTitle
        , @NonNull com.google.android.material.card.MaterialCardView payBalanceIcon
        , @NonNull android.widget.TextView payBalanceMoney
        , @NonNull android.widget.TextView payBalanceTips
        , @NonNull android.widget.TextView payBalanceTitle
        , @NonNull com.google.android.material.button.MaterialButton payButton
        , @NonNull com.google.android.material.card.MaterialCardView payButtonContent
        , @NonNull com.google.android.material.card.MaterialCardView payInfoContent
        , @NonNull android.widget.TextView payInfoTitle
        , @NonNull com.google.android.material.card.MaterialCardView paySelectContent
        , @NonNull android.widget.TextView paySureSaleMoney
        , @NonNull android.widget.TextView paySureTips
        , @NonNull android.widget.TextView paySureTotalMoney
        , @NonNull com.google.android.material.card.MaterialCardView payTypeContent
        , @NonNull android.widget.TextView payTypeTitle
        , @NonNull cn.net.evdavan.databinding.ToolbarLayoutBinding placeOrderToolbar
        , @NonNull androidx.recyclerview.widget.RecyclerView prePayInfoList
        , @NonNull android.widget.TextView rentDate
        , @NonNull androidx.recyclerview.widget.RecyclerView rentList
        , @NonNull android.widget.TextView rentMethod
        , @NonNull android.widget.ImageView rentMethodIcon
        , @NonNull android.view.View rentMethodLine
        , @NonNull android.widget.TextView rentNumber
        , @NonNull android.widget.ImageView rentNumberIcon
        , @NonNull android.view.View rentTimeLine
        , @NonNull android.widget.TextView rentTimeTitle
        , @NonNull android.widget.TextView rentTypeTips
        , @NonNull android.widget.TextView rentTypeTitle
        , @NonNull android.widget.TextView scanBatteryCabinet
        , @NonNull androidx.core.widget.NestedScrollView scrollContent
        , @NonNull android.widget.ImageView selectBatteryIcon
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout selectBatteryLayout
        , @NonNull android.view.View selectBatteryLine
        , @NonNull android.widget.TextView selectBatteryText
        , @NonNull android.widget.TextView shop
        , @NonNull com.google.android.material.card.MaterialCardView shopCard
        , @NonNull android.widget.ImageView shopIcon
        , @NonNull android.view.View shopLine
        , @NonNull android.widget.TextView totalMoney
    ) {
        // ViewDataBinding receives the root and _localFieldCount before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreement = agreement;
        this.agreementContent = agreementContent;
        this.agreementView = agreementView;
        this.batteryInfo = batteryInfo;
        this.batteryLayout = batteryLayout;
        this.batteryLine = batteryLine;
        this.batteryType = batteryType;
        this.batteryTypeIcon = batteryTypeIcon;
        this.depositDesc = depositDesc;
        this.depositIcon = depositIcon;
        this.depositList = depositList;
        this.depositTips = depositTips;
        this.depositTitle = depositTitle;
        this.depositTypeTitle = depositTypeTitle;
        this.depositValue = depositValue;
        this.line = line;
        this.lossServiceTitle = lossServiceTitle;
        this.lossServiceValue = lossServiceValue;
        this.payAliGroup = payAliGroup;
        this.payAliIcon = payAliIcon;
        this.payAliSelect = payAliSelect;
        this.payAliTitle = payAliTitle;
        this.payBalanceIcon = payBalanceIcon;
        this.payBalanceMoney = payBalanceMoney;
        this.payBalanceTips = payBalanceTips;
        this.payBalanceTitle = payBalanceTitle;
        this.payButton = payButton;
        this.payButtonContent = payButtonContent;
        this.payInfoContent = payInfoContent;
        this.payInfoTitle = payInfoTitle;
        this.paySelectContent = paySelectContent;
        this.paySureSaleMoney = paySureSaleMoney;
        this.paySureTips = paySureTips;
        this.paySureTotalMoney = paySureTotalMoney;
        this.payTypeContent = payTypeContent;
        this.payTypeTitle = payTypeTitle;
        this.placeOrderToolbar = placeOrderToolbar;
        this.prePayInfoList = prePayInfoList;
        this.rentDate = rentDate;
        this.rentList = rentList;
        this.rentMethod = rentMethod;
        this.rentMethodIcon = rentMethodIcon;
        this.rentMethodLine = rentMethodLine;
        this.rentNumber = rentNumber;
        this.rentNumberIcon = rentNumberIcon;
        this.rentTimeLine = rentTimeLine;
        this.rentTimeTitle = rentTimeTitle;
        this.rentTypeTips = rentTypeTips;
        this.rentTypeTitle = rentTypeTitle;
        this.scanBatteryCabinet = scanBatteryCabinet;
        this.scrollContent = scrollContent;
        this.selectBatteryIcon = selectBatteryIcon;
        this.selectBatteryLayout = selectBatteryLayout;
        this.selectBatteryLine = selectBatteryLine;
        this.selectBatteryText = selectBatteryText;
        this.shop = shop;
        this.shopCard = shopCard;
        this.shopIcon = shopIcon;
        this.shopLine = shopLine;
        this.totalMoney = totalMoney;
    }

    /**
     * Implemented by the concrete subclass. getClickProxy returns mClickProxy, which is null until
     * a value is stored.
     */
    public abstract void setClickProxy(@Nullable cn.net.evdavan.ui.component.order.PlaceOrderFragment.ClickProxy ClickProxy);

    @Nullable
    public cn.net.evdavan.ui.component.order.PlaceOrderFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    /**
     * Passes DataBindingUtil's default component. Under LayoutInflater rules, attachToRoot true
     * adds the tree to root, while false uses root only for its layout parameters.
     */
    @NonNull
    public static PlaceOrderFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed as Object and handed unchanged to inflateInternal along with the
     * place_order_fragment layout id.
     */
    @NonNull
    @Deprecated
    public static PlaceOrderFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlaceOrderFragmentBinding>inflateInternal(inflater, R.layout.place_order_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, using the default component.
     */
    @NonNull
    public static PlaceOrderFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaceOrderFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached tree whose root has no parent
        // layout parameters applied.
        return ViewDataBinding.<PlaceOrderFragmentBinding>inflateInternal(inflater, R.layout.place_order_fragment, null, false, component);
    }

    /**
     * For a view tree already inflated elsewhere, using the default component.
     */
    public static PlaceOrderFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaceOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolved by the place_order_fragment layout id, so the view should be that layout's root
        // for the cast to hold.
        return (PlaceOrderFragmentBinding)bind(component, view, R.layout.place_order_fragment);
    }
}
