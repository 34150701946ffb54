/*
 * Declares the typed handles for the receiving-account layout, plus one bindable ClickProxy
 * variable. The handles are two card containers with their check icons, the included toolbar's
 * binding, and a bind, default and exchange text view for each card. The concrete subclass passes
 * the mapped views to the constructor in slot order and implements setClickProxy, while
 * getClickProxy just returns the stored field. Static inflate overloads create a binding for
 * R.layout.receiving_account_fragment, and bind overloads attach one to an existing tree. Each
 * overload falls back to DataBindingUtil's default component when none is given.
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
 * Abstract binding for receiving_account_fragment.
 */
public abstract class ReceivingAccountFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAlipayCard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBankCard;
    @NonNull
    public final android.widget.ImageView ivIconAlipayChecked;
    @NonNull
    public final android.widget.ImageView ivIconBankChecked;
    /**
     * The included toolbar is held as its own binding rather than a view, so its pending work and
     * lifecycle owner are driven through this object.
     */
    @NonNull
    public final cn.net.evdavan.databinding.ToolbarLayoutBinding toolbar;
    @NonNull
    public final android.widget.TextView tvAlipayBind;
    @NonNull
    public final android.widget.TextView tvAlipayCardEncryption;
    @NonNull
    public final android.widget.TextView tvAlipayDefaultBind;
    @NonNull
    public final android.widget.TextView tvAlipayExchange;
    @NonNull
    public final android.widget.TextView tvBankBind;
    @NonNull
    public final android.widget.TextView tvBankCardEncryption;
    @NonNull
    public final android.widget.TextView tvBankDefaultBind;
    @NonNull
    public final android.widget.TextView tvBankExchange;

    // variables
    @Bindable
    protected cn.net.evdavan.ui.component.balance.receivingaccount.ReceivingAccountFragment.ClickProxy mClickProxy;

    /**
     * Each view argument is read by the subclass from a fixed slot of the mapped array; all fields
     * are final and set only here.
     */
    protected ReceivingAccountFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout clAlipayCard
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout clBankCard
        , @NonNull android.widget.ImageView ivIconAlipayChecked
        , @NonNull android.widget.ImageView ivIconBankChecked
        , @NonNull cn.net.evdavan.databinding.ToolbarLayoutBinding toolbar
        , @NonNull android.widget.TextView tvAlipayBind
        , @NonNull android.widget.TextView tvAlipayCardEncryption
        , @NonNull android.widget.TextView tvAlipayDefaultBind
        , @NonNull android.widget.TextView tvAlipayExchange
        , @NonNull android.widget.TextView tvBankBind
        , @NonNull android.widget.TextView tvBankCardEncryption
        , @NonNull android.widget.TextView tvBankDefaultBind
        , @NonNull android.widget.TextView tvBankExchange
    ) {
        // _localFieldCount tells the base class how many observed fields the subclass watches; the
        // subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.clAlipayCard = clAlipayCard;
        this.clBankCard = clBankCard;
        this.ivIconAlipayChecked = ivIconAlipayChecked;
        this.ivIconBankChecked = ivIconBankChecked;
        this.toolbar = toolbar;
        this.tvAlipayBind = tvAlipayBind;
        this.tvAlipayCardEncryption = tvAlipayCardEncryption;
        this.tvAlipayDefaultBind = tvAlipayDefaultBind;
        this.tvAlipayExchange = tvAlipayExchange;
        this.tvBankBind = tvBankBind;
        this.tvBankCardEncryption = tvBankCardEncryption;
        this.tvBankDefaultBind = tvBankDefaultBind;
        this.tvBankExchange = tvBankExchange;
    }

    /**
     * Abstract so that the subclass can store the proxy, flag it dirty and notify property
     * listeners together; writing mClickProxy directly skips the notification.
     */
    public abstract void setClickProxy(@Nullable cn.net.evdavan.ui.component.balance.receivingaccount.ReceivingAccountFragment.ClickProxy ClickProxy);

    /**
     * Null until a proxy is set; while it is null, the subclass's click handling does nothing.
     */
    @Nullable
    public cn.net.evdavan.ui.component.balance.receivingaccount.ReceivingAccountFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    @NonNull
    public static ReceivingAccountFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The inflated tree is attached to root only when attachToRoot is true; otherwise root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReceivingAccountFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component object is passed along untyped to the inflation of
        // R.layout.receiving_account_fragment.
        return ViewDataBinding.<ReceivingAccountFragmentBinding>inflateInternal(inflater, R.layout.receiving_account_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ReceivingAccountFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReceivingAccountFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is not attached and gets no layout params from a
        // container.
        return ViewDataBinding.<ReceivingAccountFragmentBinding>inflateInternal(inflater, R.layout.receiving_account_fragment, null, false, component);
    }

    public static ReceivingAccountFragmentBinding bind(@NonNull View view) {
        // Expects a view inflated from receiving_account_fragment; for any other layout the cast
        // in the overload below does not hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReceivingAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps the already inflated tree into a binding and casts the result to this type.
        return (ReceivingAccountFragmentBinding)bind(component, view, R.layout.receiving_account_fragment);
    }
}
