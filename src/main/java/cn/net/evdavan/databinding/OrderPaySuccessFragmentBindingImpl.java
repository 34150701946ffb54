/*
 * Ties the payment-success layout to its included toolbar binding and to a click proxy.
 * Construction maps five slots (root, toolbar binding, chip, image, card), links the toolbar as a
 * contained binding and builds one click listener with source id 1. Dirty bits record what
 * changed: 0x4 forces a full pass, 0x2 marks a new proxy and 0x1 marks a toolbar change.
 * executeBindings installs the listener on the chip only on a full pass and always forwards to the
 * toolbar. A click reads mClickProxy at that moment, so swapping the proxy needs no new listener.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.net.evdavan.R;

/**
 * Holds 5 slots: slot 0 is the root, then the included layouts and the views with ids.
 */
public class OrderPaySuccessFragmentBindingImpl extends OrderPaySuccessFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(5);
        // The toolbar_layout include sits under slot 0, the root, and its binding lands in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_scan_take_battery, 2);
        sViewsWithIds.put(R.id.scan_code_cabinet, 3);
        sViewsWithIds.put(R.id.use_card, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public OrderPaySuccessFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OrderPaySuccessFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: field 0 is the toolbar binding, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.Chip) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            );
        // Links the toolbar binding to this one so that its rebind requests are handled by this
        // binding's pass.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is the case that _internalCallbackOnClick handles for this listener.
        mCallback1 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is assigned, not OR-ed, because 0x4 alone means redo everything.
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so a full pass also refreshes the included views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work that is pending only in the toolbar still counts, since executeBindings runs it
        // through executeBindingsOn.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the same id that setClickProxy passes to notifyPropertyChanged; any other id
        // returns false and nothing is stored.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.order.result.OrderPaySuccessFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.order.result.OrderPaySuccessFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Sets 0x2; executeBindings does not test this bit, because the listener reads the
            // proxy when the click happens.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners on this binding first, then schedules a pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes with the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding reports a change of all its fields (fieldId 0).
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        // 0x1 marks the toolbar as changed, and returning true makes the
                        // superclass schedule a rebind.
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
        // Example: construction leaves 0x4, so the first pass sets the listener. A later
        // setClickProxy leaves only 0x2, so this branch is skipped and the existing listener
        // stays.
        if ((dirtyFlags & 0x4L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.btnScanTakeBattery, mCallback1);
        }
        // Runs after the chip so the toolbar's pending work finishes in the same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // a null proxy makes the click a no-op
                cn.net.evdavan.ui.component.order.result.OrderPaySuccessFragment.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.scanTakeBattery();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
