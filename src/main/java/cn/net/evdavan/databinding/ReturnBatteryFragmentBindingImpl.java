/*
 * Concrete binding for return_battery_fragment. It pushes the title into the included toolbar and
 * routes clicks on tvLocation to the event proxy. Setters record changes as bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock, applies only
 * the parts whose bits are set, and then runs the toolbar's own pending bindings. The click
 * listener is installed only on a full bind and reads mEventProxy at click time, so replacing the
 * proxy needs no view update. Invalidation, the pending check and the lifecycle owner are all
 * passed on to the toolbar binding.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.net.evdavan.R;

/**
 * Holds 4 slots: slot 0 is the root, then the included layouts and the views with ids.
 */
public class ReturnBatteryFragmentBindingImpl extends ReturnBatteryFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total; on the root (slot 0), the toolbar_layout include is mapped to slot
        // 1.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        // location_map and tv_location take slots 2 and 3, which the constructor casts to
        // CosMapView and TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_map, 2);
        sViewsWithIds.put(R.id.tv_location, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ReturnBatteryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReturnBatteryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the toolbar, the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (cn.net.evdavan.ui.widget.map.CosMapView) bindings[2]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Makes this binding the container of the toolbar binding, so the include is handled as
        // part of this one.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Built once with this binding as its Listener; source id 1 matches case 1 in
        // _internalCallbackOnClick.
        mCallback1 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-bind bit; while it is set, the next pass sets both the toolbar title
            // and the click listener.
            mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so executeBindingsOn reruns all of its bindings.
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
        // Pending work in the included toolbar counts as pending for this binding as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 and 7 are the ids that setEventProxy and setTitle also pass to notifyPropertyChanged;
        // any other id returns false.
        if (4 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.returnbattery.ReturnBatteryFragment.EventProxy) variable);
        }
        else if (7 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.returnbattery.ReturnBatteryFragment.EventProxy EventProxy) {
        this.mEventProxy = EventProxy;
        synchronized(this) {
            // Bit 0x2 is tested nowhere in executeBindings; the new proxy simply takes effect on
            // the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        // Bit 0x4 makes the next pass call toolbar.setTitle even when no full bind is pending.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar binding observes with the same lifecycle as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding reports a change of all its fields (fieldId 0).
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        // Returning true reports the change as handled; bit 0x1 is not tested in
                        // executeBindings, whose last step runs the toolbar's bindings in any
                        // case.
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
        java.lang.String title = mTitle;
        // 0xc is 0x4 | 0x8. After setTitle alone, 0x4 & 0xc is 0x4, so the title is pushed; after
        // only setEventProxy, 0x2 & 0xc is 0, so it is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setTitle(title);
        }
        // Only on a full bind: after a bare setTitle, 0x4 & 0x8 is 0, so the listener is not
        // installed again.
        if ((dirtyFlags & 0x8L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvLocation, mCallback1);
        }
        // Runs after the toolbar title is set, so the toolbar's pending bindings see the new value
        // in the same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The proxy is copied to a local before the check, so a concurrent setEventProxy(null)
        // cannot clear it between the check and the call.
        switch(sourceId) {
            case 1: {
                // a null proxy makes the click a no-op
                cn.net.evdavan.ui.component.returnbattery.ReturnBatteryFragment.EventProxy eventProxy = mEventProxy;
                if (eventProxy != null) {
                    eventProxy.location();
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
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
