/*
 * Concrete binding for renew_order_fragment. One tree walk fills 18 slots: the root in slot 0, the
 * included toolbar in slot 1 and 16 id-bearing views in slots 2 to 17. Two click listeners, on
 * rentDate and payButton, call back into _internalCallbackOnClick with source ids 1 and 2, which
 * forwards to selectDate or surePay on the current ClickProxy. A 3-bit dirty mask under the
 * instance lock tracks the toolbar (0x1), the proxy (0x2) and a full refresh (0x4), and the
 * listeners are attached only when 0x4 is set. The nested toolbar is invalidated, rebound and
 * given the lifecycle owner along with this binding.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.net.evdavan.R;

/**
 * Holds 18 slots: slot 0 is the root, then the included layouts and the views with ids.
 */
public class RenewOrderFragmentBindingImpl extends RenewOrderFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares one include under the root (index 0): the toolbar_layout include is inflated
        // from R.layout.toolbar_layout and stored in slot 1.
        sIncludes = new IncludedLayouts(18);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        // Id-bearing views take slots 2 to 17, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.agreement, 2);
        sViewsWithIds.put(R.id.agreement_content, 3);
        sViewsWithIds.put(R.id.agreement_view, 4);
        sViewsWithIds.put(R.id.battery_type, 5);
        sViewsWithIds.put(R.id.deposit_value, 6);
        sViewsWithIds.put(R.id.pay_button, 7);
        sViewsWithIds.put(R.id.pay_button_content, 8);
        sViewsWithIds.put(R.id.pay_sure_total_money, 9);
        sViewsWithIds.put(R.id.remain_value, 10);
        sViewsWithIds.put(R.id.rent_date, 11);
        sViewsWithIds.put(R.id.rent_list, 12);
        sViewsWithIds.put(R.id.rent_number, 13);
        sViewsWithIds.put(R.id.rent_number_icon, 14);
        sViewsWithIds.put(R.id.scroll_content, 15);
        sViewsWithIds.put(R.id.shop, 16);
        sViewsWithIds.put(R.id.wait_content, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public RenewOrderFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root, plus the toolbar, plus 16 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private RenewOrderFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observed-field slot, local id 0, which
        // onFieldChange treats as the toolbar.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (cn.net.evdavan.library.view.LinkTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            );
        // Registers this binding as the toolbar's container, so the toolbar rebinds within this
        // binding's pass rather than on its own.
        setContainedBinding(this.placeOrderToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each listener is built once and reused on every pass. It carries this binding and a
        // source id, and the proxy is read only at click time, so replacing the proxy needs no new
        // listener.
        mCallback1 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, because the pass it schedules attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x4, the full-refresh bit that makes executeBindings attach the listeners.
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so it refreshes together with this binding.
        placeOrderToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because the toolbar rebinds inside
        // this binding's pass.
        if (placeOrderToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the clickProxy variable; any other id returns false and changes nothing. A value
        // of another type fails the cast with ClassCastException.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.order.renew.RenewOrderFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.order.renew.RenewOrderFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Sets 0x2, but executeBindings only tests 0x4. A new proxy changes no view; the click
            // callbacks pick it up because they read mClickProxy each time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the toolbar binding shares this binding's lifecycle owner.
        placeOrderToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding reports a change of all its fields (fieldId 0).
        switch (localFieldId) {
            // Slot 0 is the toolbar. For example, localFieldId 0 with fieldId 0 sets 0x1 and
            // returns true, so a rebind follows; fieldId 3 on the same slot returns false and
            // leaves the mask unchanged.
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full refresh attaches the listeners, so a mask of just 0x1 or 0x2 skips this
        // step. After construction the mask is 0x4, so both views get their listeners on the first
        // pass.
        if ((dirtyFlags & 0x4L) != 0) {
            // Clicks on rentDate report source 1 and clicks on payButton report source 2.
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.rentDate, mCallback1);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.payButton, mCallback2);
        }
        // The toolbar's pending bindings run on every pass, whatever bits this mask held.
        executeBindingsOn(placeOrderToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the callbacks built in the constructor: 1 for rentDate and 2 for
        // payButton. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // a null proxy makes the click a no-op
                cn.net.evdavan.ui.component.order.renew.RenewOrderFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.selectDate();
                }
                break;
            }
            case 2: {
                // a null proxy makes the click a no-op
                cn.net.evdavan.ui.component.order.renew.RenewOrderFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.surePay();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeOrderToolbar
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
