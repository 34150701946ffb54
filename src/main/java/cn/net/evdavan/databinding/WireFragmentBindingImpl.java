/*
 * Wires the wire_fragment layout. The constructor receives 13 mapped slots, passes twelve typed
 * views to the base class, makes itself the container of the included toolbar binding and creates
 * six click listeners numbered 1 to 6. On a full invalidation, executeBindings installs those
 * listeners through ViewBindingClickAdapter.setOnClick, then runs the toolbar's own bindings. Each
 * click comes back into _internalCallbackOnClick with its number and is routed to the EventProxy
 * held at that moment. mDirtyFlags, guarded by synchronized(this), records what changed: 0x1 the
 * toolbar, 0x2 the proxy and 0x4 a full invalidation.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.net.evdavan.R;

/**
 * Holds 13 slots: slot 0 is the root, then the included layouts and the views with ids.
 */
public class WireFragmentBindingImpl extends WireFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 13 slots are: slot 0 the root, slot 1 the toolbar include, and slots 2 to 12 the
        // views with ids.
        sIncludes = new IncludedLayouts(13);
        // The include sits under the root (index 0) and fills slot 1 with a toolbar_layout binding
        // rather than a plain view.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot. The constructor casts the slots by these same
        // numbers, so renumbering an entry here means changing the matching cast.
        sViewsWithIds.put(R.id.chip_buy_wire, 2);
        sViewsWithIds.put(R.id.cl_wire_order_layout, 3);
        sViewsWithIds.put(R.id.location_map, 4);
        sViewsWithIds.put(R.id.rc_wire_order_list, 5);
        sViewsWithIds.put(R.id.refresh_iv, 6);
        sViewsWithIds.put(R.id.take_wire_history, 7);
        sViewsWithIds.put(R.id.tv_customer_service, 8);
        sViewsWithIds.put(R.id.tv_location, 9);
        sViewsWithIds.put(R.id.tv_taking_call_manager, 10);
        sViewsWithIds.put(R.id.wire_take_icon, 11);
        sViewsWithIds.put(R.id.wire_take_layout, 12);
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

    public WireFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree with the include and id tables and returns an array of
        // 13 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private WireFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed field slot, which is why onFieldChange only
        // handles localFieldId 0. The toolbar binding comes from slot 1 even though it is the
        // seventh argument.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.Chip) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (cn.net.evdavan.ui.widget.map.CosMapView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            );
        // This binding becomes the container of the toolbar binding, whose pending bindings it
        // later runs in executeBindings.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each listener carries its number back to _internalCallbackOnClick: 1 buyWire, 2 refresh,
        // 3 location, 4 callCustomerService, 5 takeWireHistory, 6 takingCallManager.
        mCallback1 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.net.evdavan.generated.callback.OnClickListener(this, 4);
        mCallback5 = new cn.net.evdavan.generated.callback.OnClickListener(this, 5);
        mCallback6 = new cn.net.evdavan.generated.callback.OnClickListener(this, 6);
        // Sets the full-invalidation bit, so the first pass installs all six click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The whole mask is replaced by 0x4. The toolbar is invalidated directly on the next
            // line, so bit 0x1 is not needed here.
            mDirtyFlags = 0x4L;
        }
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
        // Pending work in the toolbar counts as pending here too, even when this binding's own
        // mask is 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the id under which eventProxy is registered, the same id that setEventProxy passes
        // to notifyPropertyChanged. Any other id returns false and changes nothing.
        if (4 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.wire.WireFragment.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.wire.WireFragment.EventProxy EventProxy) {
        this.mEventProxy = EventProxy;
        synchronized(this) {
            // Bit 0x2 marks the proxy as changed, but executeBindings acts only on 0x4. The
            // listeners read mEventProxy at click time, so a new proxy takes effect without
            // reinstalling them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so both bindings observe under one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding reports a change of all its fields (fieldId 0).
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0, a change of the whole included binding, sets 0x1 and returns
                // true; a change to one named field returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        // A localFieldId other than 0 is not handled and reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and cleared under the lock. A bit set after this point, for example
            // by setEventProxy, survives for the next pass.
            mDirtyFlags = 0;
        }
        // Only a full invalidation installs listeners. For example, setEventProxy after the first
        // pass leaves the mask at 0x2, so this block is skipped and the installed listeners stay.
        if ((dirtyFlags & 0x4L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.chipBuyWire, mCallback1);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.refreshIv, mCallback2);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvLocation, mCallback3);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvCustomerService, mCallback4);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.takeWireHistory, mCallback5);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvTakingCallManager, mCallback6);
        }
        // Runs the toolbar's pending bindings in the same pass, after this layout's listeners are
        // set.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor; a number outside 1 to
        // 6 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // a null proxy makes the click a no-op
                cn.net.evdavan.ui.component.wire.WireFragment.EventProxy eventProxy = mEventProxy;
                // Copying mEventProxy into a local first means the null check and the call use the
                // same proxy, even if setEventProxy replaces it in between.
                if (eventProxy != null) {
                    eventProxy.buyWire();
                }
                break;
            }
            case 2: {
                // a null proxy makes the click a no-op
                cn.net.evdavan.ui.component.wire.WireFragment.EventProxy eventProxy = mEventProxy;
                if (eventProxy != null) {
                    eventProxy.refresh();
                }
                break;
            }
            case 3: {
                // a null proxy makes the click a no-op
                cn.net.evdavan.ui.component.wire.WireFragment.EventProxy eventProxy = mEventProxy;
                if (eventProxy != null) {
                    eventProxy.location();
                }
                break;
            }
            case 4: {
                // a null proxy makes the click a no-op
                cn.net.evdavan.ui.component.wire.WireFragment.EventProxy eventProxy = mEventProxy;
                if (eventProxy != null) {
                    eventProxy.callCustomerService();
                }
                break;
            }
            case 5: {
                // a null proxy makes the click a no-op
                cn.net.evdavan.ui.component.wire.WireFragment.EventProxy eventProxy = mEventProxy;
                if (eventProxy != null) {
                    eventProxy.takeWireHistory();
                }
                break;
            }
            case 6: {
                // a null proxy makes the click a no-op
                cn.net.evdavan.ui.component.wire.WireFragment.EventProxy eventProxy = mEventProxy;
                if (eventProxy != null) {
                    eventProxy.takingCallManager();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): eventProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
