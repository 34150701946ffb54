/*
 * Concrete binding for exit_lease_wait_pay_fragment: it maps 34 view slots, embeds the
 * toolbar_layout binding and routes two events to the click proxy. The constructor casts each slot
 * into the base fields, registers the toolbar as observed field 0 and as a contained binding,
 * builds one click callback and one refresh callback, then invalidates everything. Dirty bits mark
 * what changed: 0x1 toolbar, 0x2 proxy, 0x4 vm and 0x8 full invalidation. executeBindings sets the
 * listeners and toolbar title when 0x8 is set, then flushes the toolbar.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExitLeaseWaitPayFragmentBindingImpl extends ExitLeaseWaitPayFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener, cn.net.evdavan.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 slots: 0 is the root, 1 and 2 are views with bound expressions, 3 is the included
        // toolbar and 4 to 33 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // Under the root (index 0), the include tagged toolbar_layout fills slot 3 with a binding
        // for R.layout.toolbar_layout.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Maps ids to slots for views that have an id but no expression; the numbers must match
        // the bindings[] indices the constructor casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.wait_pay_title, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.wait_pay_content, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.goods_type_name, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.deposit_type_value, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.deposit_money_value, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.lease_term_value, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.exit_lease_time_value, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_user_value, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.rent_no_value, 12);
        sViewsWithIds.put(cn.net.evdavan.R.id.loss_battery_split_line, 13);
        sViewsWithIds.put(cn.net.evdavan.R.id.loss_battery_layout, 14);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_damages, 15);
        sViewsWithIds.put(cn.net.evdavan.R.id.damages_value, 16);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_lost, 17);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_loss_value, 18);
        sViewsWithIds.put(cn.net.evdavan.R.id.overdue_split_line, 19);
        sViewsWithIds.put(cn.net.evdavan.R.id.overdue_layout, 20);
        sViewsWithIds.put(cn.net.evdavan.R.id.overdue_info, 21);
        sViewsWithIds.put(cn.net.evdavan.R.id.overdue_title, 22);
        sViewsWithIds.put(cn.net.evdavan.R.id.overdue_content, 23);
        sViewsWithIds.put(cn.net.evdavan.R.id.overdue_rule, 24);
        sViewsWithIds.put(cn.net.evdavan.R.id.overdue_day_value, 25);
        sViewsWithIds.put(cn.net.evdavan.R.id.forfeit_value, 26);
        sViewsWithIds.put(cn.net.evdavan.R.id.deposit_split_line, 27);
        sViewsWithIds.put(cn.net.evdavan.R.id.deposit_layout, 28);
        sViewsWithIds.put(cn.net.evdavan.R.id.deposit_deduction_value, 29);
        sViewsWithIds.put(cn.net.evdavan.R.id.annual_split_line, 30);
        sViewsWithIds.put(cn.net.evdavan.R.id.annual_layout, 31);
        sViewsWithIds.put(cn.net.evdavan.R.id.annual_deduction_value, 32);
        sViewsWithIds.put(cn.net.evdavan.R.id.confirm_pay_view, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both callbacks are created once in the constructor and reused on every rebind.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback2;

    public ExitLeaseWaitPayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 must match the IncludedLayouts size so that every index up to 33 exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ExitLeaseWaitPayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the toolbar binding, watched as field 0. The casts follow the base
        // constructor's parameter order, not slot order; for example, bindings[32] becomes
        // annualDeductionValue and bindings[2] becomes appeal.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[3]
            , (cn.net.evdavan.ui.widget.order.OrderConfirmPayView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the inflation markers on the root and on slots 1 and 2, the views whose
        // expressions this binding sets.
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.appeal.setTag(null);
        // Registers the toolbar as a child so that its rebind requests are passed up to this
        // binding.
        setContainedBinding(this.cancelRentWaitPayToolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the values that _internalCallbackOnClick and
        // _internalCallbackOnRefresh switch on.
        mCallback2 = new cn.net.evdavan.generated.callback.OnRefreshListener(this, 2);
        // Must come after both callbacks exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit executeBindings tests before attaching the listeners and title.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included toolbar as well, so its views rebind in the same pass.
        cancelRentWaitPayToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending here.
        if (cancelRentWaitPayToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 goes to setClickProxy and 9 to setVm, the same ids those setters notify; a value of
        // the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.returnbattery.exitLease.ExitLeaseWaitPayFragment.ClickProxy) variable);
        }
        else if (9 == variableId) {
            setVm((cn.net.evdavan.ui.component.returnbattery.exitLease.ExitLeaseWaitPayViewModel) variable);
        }
        else {
            // An unknown id is ignored and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.returnbattery.exitLease.ExitLeaseWaitPayFragment.ClickProxy ClickProxy) {
        // The callbacks read this field when an event fires, so a new proxy takes effect without
        // waiting for a rebind.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 2 first, then schedules a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setVm(@Nullable cn.net.evdavan.ui.component.returnbattery.exitLease.ExitLeaseWaitPayViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Same notify-then-rebind order as setClickProxy, with property id 9.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes LiveData with the same owner.
        cancelRentWaitPayToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the toolbar binding, the only one allowed by the local field count of 1.
            case 0 :
                return onChangeCancelRentWaitPayToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCancelRentWaitPayToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding CancelRentWaitPayToolbar, int fieldId) {
        // Only a whole-object change (_all) sets bit 0x1 and returns true; any other field id
        // returns false and requests nothing.
        if (fieldId == cn.net.evdavan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so that flags raised during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after each invalidateAll, including the one in the constructor. The listeners are
        // not reattached when the proxy changes, because they look up mClickProxy when they run.
        if ((dirtyFlags & 0x8L) != 0) {
            this.swipeRefreshLayout.setOnRefreshListener(mCallback2);
            // App binding adapter that attaches mCallback1 to the appeal text.
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.appeal, mCallback1);
            // Fixed title text for the included toolbar.
            this.cancelRentWaitPayToolbar.setTitle("待支付");
        }
        // Runs the toolbar's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(cancelRentWaitPayToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                cn.net.evdavan.ui.component.returnbattery.exitLease.ExitLeaseWaitPayFragment.ClickProxy clickProxy = mClickProxy;
                // Local copy plus null check: with no proxy set, a tap does nothing.
                if ((clickProxy) != (null)) {
                    clickProxy.appeal();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        switch(sourceId) {
            case 2: {
                cn.net.evdavan.ui.component.returnbattery.exitLease.ExitLeaseWaitPayFragment.ClickProxy clickProxy = mClickProxy;
                // With no proxy set, a pull-to-refresh is ignored.
                if ((clickProxy) != (null)) {
                    clickProxy.onRefresh();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
