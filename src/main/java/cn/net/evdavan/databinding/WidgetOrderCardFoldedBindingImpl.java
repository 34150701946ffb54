/*
 * Wires three views of the folded order card to a ClickProxy. The constructor takes ten slots from
 * mapBindings and passes slots 1 to 9 to the parent in declaration order. It then creates three
 * OnClickListener objects, numbered 1 to 3, that report to _internalCallbackOnClick. invalidateAll
 * sets bit 0x2, and that bit makes executeBindings hand the listeners to
 * ViewBindingClickAdapter.setOnClick for tvExpandText, batteryElectricity and headerWaitActivate.
 * Each click reads mClickProxy at that moment, so setClickProxy only sets bit 0x1 and the attached
 * listeners need no rebind.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.net.evdavan.R;

/**
 * Holds 10 slots: slot 0 is the root, then the included layouts and the views with ids.
 */
public class WidgetOrderCardFoldedBindingImpl extends WidgetOrderCardFoldedBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the bindings index the constructor casts. For example, R.id.iv_charge
        // maps to 5, which becomes the ImageView passed as ivCharge.
        sViewsWithIds.put(R.id.battery_electricity, 1);
        sViewsWithIds.put(R.id.exit_lease_wait_pay, 2);
        sViewsWithIds.put(R.id.header_wait_activate, 3);
        sViewsWithIds.put(R.id.horizontal_line, 4);
        sViewsWithIds.put(R.id.iv_charge, 5);
        sViewsWithIds.put(R.id.rent_remain_text, 6);
        sViewsWithIds.put(R.id.service_period_status, 7);
        sViewsWithIds.put(R.id.tv_expand_text, 8);
        sViewsWithIds.put(R.id.tv_tricycle_group, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public WidgetOrderCardFoldedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root at index 0 and the nine mapped ids at indexes 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private WidgetOrderCardFoldedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The second argument is the sourceId that _internalCallbackOnClick switches on.
        // Renumbering here without changing the switch cases sends clicks to the wrong proxy
        // method.
        mCallback1 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        // This comes after the three listeners are created, because the rebind it requests
        // attaches mCallback1 to mCallback3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is kept, so a pending 0x1 is dropped. This is harmless because the
            // listeners read mClickProxy when clicked.
            mDirtyFlags = 0x2L;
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
        // 2 is the only id this binding accepts, the same id setClickProxy passes to
        // notifyPropertyChanged. Any other id returns false with no state change, and a value of
        // another type fails the cast with a ClassCastException.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.widget.order.cardview.OrderCardFoldedView.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.widget.order.cardview.OrderCardFoldedView.ClickProxy ClickProxy) {
        // The proxy is stored before the dirty bit and the notification, so anything they trigger
        // already sees the new value.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // ORing keeps a pending 0x2. After construction but before a rebind, the flags read
            // 0x2 | 0x1 = 0x3, and the next pass still attaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
        // Only the invalidation bit reattaches listeners. Flags of 0x1 alone give 0x1 & 0x2 = 0
        // and skip the block, while 0x2, 0x3 or the initial all-ones value enter it.
        if ((dirtyFlags & 0x2L) != 0) {
            // Listener numbers pair with views: 1 goes on tvExpandText, 2 on batteryElectricity
            // and 3 on headerWaitActivate. The switch in _internalCallbackOnClick depends on this
            // pairing.
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvExpandText, mCallback1);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.batteryElectricity, mCallback2);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.headerWaitActivate, mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was given in the constructor. An id outside 1 to 3
        // matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // a null proxy makes the click a no-op
                cn.net.evdavan.ui.widget.order.cardview.OrderCardFoldedView.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.expand();
                }
                break;
            }
            case 2: {
                // a null proxy makes the click a no-op
                cn.net.evdavan.ui.widget.order.cardview.OrderCardFoldedView.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.gotoOrderDetail();
                }
                break;
            }
            case 3: {
                // a null proxy makes the click a no-op
                cn.net.evdavan.ui.widget.order.cardview.OrderCardFoldedView.ClickProxy clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.manualActiveDayPool();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
