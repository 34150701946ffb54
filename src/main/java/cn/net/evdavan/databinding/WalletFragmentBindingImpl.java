/*
 * Binds the wallet screen: eight of its views get click listeners that forward to whichever event
 * proxy is set at the moment of the click. The constructor maps the view slots, builds one
 * listener per clickable view with source ids 1 to 8, and requests a full refresh. The first
 * executeBindings pass after that attaches the listeners. A click comes back into
 * _internalCallbackOnClick, whose switch picks the proxy method by source id. Setting the proxy or
 * the view model only flips a dirty bit and reports the property; the listeners stay in place.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.net.evdavan.R;

/**
 * Holds 17 slots: slot 0 is the root, then the included layouts and the views with ids.
 */
public class WalletFragmentBindingImpl extends WalletFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 16 follow the parent constructor's parameter order, and the casts in the
        // private constructor rely on this order.
        sViewsWithIds.put(R.id.balance_value, 1);
        sViewsWithIds.put(R.id.btn_with_draw, 2);
        sViewsWithIds.put(R.id.empty_title, 3);
        sViewsWithIds.put(R.id.iv_icon_alipay_default, 4);
        sViewsWithIds.put(R.id.iv_icon_bank_default, 5);
        sViewsWithIds.put(R.id.ll_receiving_account, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.rl_close, 8);
        sViewsWithIds.put(R.id.tv_alipay_bind, 9);
        sViewsWithIds.put(R.id.tv_alipay_value, 10);
        sViewsWithIds.put(R.id.tv_all_info, 11);
        sViewsWithIds.put(R.id.tv_bank_bind, 12);
        sViewsWithIds.put(R.id.tv_bank_value, 13);
        sViewsWithIds.put(R.id.tv_billing_records_text, 14);
        sViewsWithIds.put(R.id.tv_with_draw_text, 15);
        sViewsWithIds.put(R.id.wallet_empty_layout, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;

    public WalletFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is one more than the highest slot, 16, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private WalletFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each wrapper gets this binding as its listener and a source id that
        // _internalCallbackOnClick switches on; ids 1 to 8 line up with mCallback1 to mCallback8.
        mCallback1 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.net.evdavan.generated.callback.OnClickListener(this, 4);
        mCallback5 = new cn.net.evdavan.generated.callback.OnClickListener(this, 5);
        mCallback6 = new cn.net.evdavan.generated.callback.OnClickListener(this, 6);
        mCallback7 = new cn.net.evdavan.generated.callback.OnClickListener(this, 7);
        mCallback8 = new cn.net.evdavan.generated.callback.OnClickListener(this, 8);
        // The listeners are final fields set above, so they exist before the first pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x4 is set, which is the bit executeBindings checks before attaching
            // listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 goes to setEventProxy and id 9 to setVm, the same ids each setter passes to
        // notifyPropertyChanged; a value of the wrong type throws ClassCastException in the cast.
        if (4 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.balance.WalletFragment.EventProxy) variable);
        }
        else if (9 == variableId) {
            setVm((cn.net.evdavan.ui.component.balance.WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.balance.WalletFragment.EventProxy EventProxy) {
        this.mEventProxy = EventProxy;
        synchronized(this) {
            // Bit 0x1 alone does not reattach listeners, since 0x1 & 0x4 = 0. Clicks read
            // mEventProxy each time, so the new proxy still takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable cn.net.evdavan.ui.component.balance.WalletViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 records the model change for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh. After construction the flags are 0x4, and
        // 0x4 & 0x4 = 4, so all eight are set. After setEventProxy alone the flags are 0x1 and
        // nothing is touched.
        if ((dirtyFlags & 0x4L) != 0) {
            // Source ids pair with views as 1 btnWithDraw, 2 llReceivingAccount, 3 tvBankBind, 4
            // tvAlipayBind, 5 tvBillingRecordsText, 6 tvWithDrawText, 7 tvAllInfo, 8
            // walletEmptyLayout.
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.btnWithDraw, mCallback1);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.llReceivingAccount, mCallback2);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvBankBind, mCallback3);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvAlipayBind, mCallback4);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvBillingRecordsText, mCallback5);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvWithDrawText, mCallback6);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvAllInfo, mCallback7);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.walletEmptyLayout, mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id outside 1 to 8 matches no case and the click is dropped. Each case reads
        // mEventProxy once into a local, so the null check and the call use the same reference
        // even if the proxy is replaced meanwhile.
        switch(sourceId) {
            // Id 1 is the btnWithDraw click.
            case 1: {
                // a null proxy makes the click a no-op
                cn.net.evdavan.ui.component.balance.WalletFragment.EventProxy eventProxy = mEventProxy;
                if (eventProxy != null) {
                    eventProxy.withDrawList();
                }
                break;
            }
            // Id 2 is the llReceivingAccount click.
            case 2: {
                // a null proxy makes the click a no-op
                cn.net.evdavan.ui.component.balance.WalletFragment.EventProxy eventProxy = mEventProxy;
                if (eventProxy != null) {
                    eventProxy.gotoReceivingAccount();
                }
                break;
            }
            // Id 3 is the tvBankBind click.
            case 3: {
                // a null proxy makes the click a no-op
                cn.net.evdavan.ui.component.balance.WalletFragment.EventProxy eventProxy = mEventProxy;
                if (eventProxy != null) {
                    eventProxy.gotoBindBank();
                }
                break;
            }
            // Id 4 is the tvAlipayBind click.
            case 4: {
                // a null proxy makes the click a no-op
                cn.net.evdavan.ui.component.balance.WalletFragment.EventProxy eventProxy = mEventProxy;
                if (eventProxy != null) {
                    eventProxy.gotoBindAlipay();
                }
                break;
            }
            // Id 5 is the tvBillingRecordsText click.
            case 5: {
                // a null proxy makes the click a no-op
                cn.net.evdavan.ui.component.balance.WalletFragment.EventProxy eventProxy = mEventProxy;
                if (eventProxy != null) {
                    eventProxy.billingRecords();
                }
                break;
            }
            // Id 6 is the tvWithDrawText click, which calls withDraw, while id 1 on the chip calls
            // withDrawList.
            case 6: {
                // a null proxy makes the click a no-op
                cn.net.evdavan.ui.component.balance.WalletFragment.EventProxy eventProxy = mEventProxy;
                if (eventProxy != null) {
                    eventProxy.withDraw();
                }
                break;
            }
            // Id 7 is the tvAllInfo click.
            case 7: {
                // a null proxy makes the click a no-op
                cn.net.evdavan.ui.component.balance.WalletFragment.EventProxy eventProxy = mEventProxy;
                if (eventProxy != null) {
                    eventProxy.viewAll();
                }
                break;
            }
            // Id 8 is a click anywhere on walletEmptyLayout.
            case 8: {
                // a null proxy makes the click a no-op
                cn.net.evdavan.ui.component.balance.WalletFragment.EventProxy eventProxy = mEventProxy;
                if (eventProxy != null) {
                    eventProxy.emptyClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventProxy
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
