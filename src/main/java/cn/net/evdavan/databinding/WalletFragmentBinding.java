/*
 * Declares the typed holder for the wallet screen layout: sixteen views and two bindable
 * variables, an event proxy and a view model. The concrete subclass maps the views, stores them
 * through the constructor and implements the two setters. The getters here read back the protected
 * fields those setters write. The static overloads without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads, which pass the fixed layout id to
 * the ViewDataBinding helpers and cast the result.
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
 * Abstract binding for wallet_fragment.
 */
public abstract class WalletFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView balanceValue;
    /**
     * A Material Chip; the subclass attaches a click listener to it that calls withDrawList on the
     * proxy.
     */
    @NonNull
    public final com.google.android.material.chip.Chip btnWithDraw;
    @NonNull
    public final android.widget.TextView emptyTitle;
    @NonNull
    public final android.widget.ImageView ivIconAlipayDefault;
    @NonNull
    public final android.widget.ImageView ivIconBankDefault;
    /**
     * The subclass routes clicks on this row to gotoReceivingAccount on the proxy.
     */
    @NonNull
    public final android.widget.LinearLayout llReceivingAccount;
    /**
     * Nothing in the bindings sets this list's adapter or items; the binding only holds the view.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlClose;
    @NonNull
    public final android.widget.TextView tvAlipayBind;
    @NonNull
    public final android.widget.TextView tvAlipayValue;
    @NonNull
    public final android.widget.TextView tvAllInfo;
    @NonNull
    public final android.widget.TextView tvBankBind;
    @NonNull
    public final android.widget.TextView tvBankValue;
    @NonNull
    public final android.widget.TextView tvBillingRecordsText;
    @NonNull
    public final android.widget.TextView tvWithDrawText;
    /**
     * The subclass routes clicks on this layout to emptyClick on the proxy.
     */
    @NonNull
    public final android.widget.LinearLayout walletEmptyLayout;

    // variables
    @Bindable
    protected cn.net.evdavan.ui.component.balance.WalletFragment.EventProxy mEventProxy;
    @Bindable
    protected cn.net.evdavan.ui.component.balance.WalletViewModel mVm;

    /**
     * The sixteen views arrive in the same order as the fields are declared, matching slots 1 to
     * 16 in the subclass.
     */
    protected WalletFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView balanceValue
        , @NonNull com.google.android.material.chip.Chip btnWithDraw
        , @NonNull android.widget.TextView emptyTitle
        , @NonNull android.widget.ImageView ivIconAlipayDefault
        , @NonNull android.widget.ImageView ivIconBankDefault
        , @NonNull android.widget.LinearLayout llReceivingAccount
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
        , @NonNull android.widget.RelativeLayout rlClose
        , @NonNull android.widget.TextView tvAlipayBind
        , @NonNull android.widget.TextView tvAlipayValue
        , @NonNull android.widget.TextView tvAllInfo
        , @NonNull android.widget.TextView tvBankBind
        , @NonNull android.widget.TextView tvBankValue
        , @NonNull android.widget.TextView tvBillingRecordsText
        , @NonNull android.widget.TextView tvWithDrawText
        , @NonNull android.widget.LinearLayout walletEmptyLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceValue = balanceValue;
        this.btnWithDraw = btnWithDraw;
        this.emptyTitle = emptyTitle;
        this.ivIconAlipayDefault = ivIconAlipayDefault;
        this.ivIconBankDefault = ivIconBankDefault;
        this.llReceivingAccount = llReceivingAccount;
        this.recyclerView = recyclerView;
        this.rlClose = rlClose;
        this.tvAlipayBind = tvAlipayBind;
        this.tvAlipayValue = tvAlipayValue;
        this.tvAllInfo = tvAllInfo;
        this.tvBankBind = tvBankBind;
        this.tvBankValue = tvBankValue;
        this.tvBillingRecordsText = tvBillingRecordsText;
        this.tvWithDrawText = tvWithDrawText;
        this.walletEmptyLayout = walletEmptyLayout;
    }

    /**
     * The subclass stores the proxy, marks it dirty and requests a rebind. Clicks read the stored
     * proxy when they happen, so it can be set after the views are shown.
     */
    public abstract void setEventProxy(@Nullable cn.net.evdavan.ui.component.balance.WalletFragment.EventProxy EventProxy);

    @Nullable
    public cn.net.evdavan.ui.component.balance.WalletFragment.EventProxy getEventProxy() {
        return mEventProxy;
    }

    /**
     * Implemented by the subclass, which stores the model and reports property id 9.
     */
    public abstract void setVm(@Nullable cn.net.evdavan.ui.component.balance.WalletViewModel Vm);

    @Nullable
    public cn.net.evdavan.ui.component.balance.WalletViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static WalletFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WalletFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root only lends layout parameters; with true the view is
        // also added to it.
        return ViewDataBinding.<WalletFragmentBinding>inflateInternal(inflater, R.layout.wallet_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static WalletFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WalletFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back detached.
        return ViewDataBinding.<WalletFragmentBinding>inflateInternal(inflater, R.layout.wallet_fragment, null, false, component);
    }

    public static WalletFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WalletFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that already exists instead of inflating one.
        return (WalletFragmentBinding)bind(component, view, R.layout.wallet_fragment);
    }
}
