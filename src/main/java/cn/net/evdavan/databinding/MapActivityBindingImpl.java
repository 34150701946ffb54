/*
 * Binds the map screen layout. It maps a 6-slot view tree with an included toolbar, sets the
 * toolbar title and sends taps on the location card to the event proxy. Setting the proxy only
 * stores it and marks a dirty bit. The click listener installed on the first full rebind reads the
 * current proxy at tap time, so a proxy set later still takes effect without reinstalling the
 * listener. Dirty bits live in one long guarded by this object's monitor and are consumed in
 * executeBindings.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.net.evdavan.R;

public class MapActivityBindingImpl extends MapActivityBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the toolbar include fills slot 2. Slots 3 to 5 hold views found
        // by id. Slot 1, the location card, is not in this table because it is found by its
        // binding tag, since it carries a click binding.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_map, 3);
        sViewsWithIds.put(R.id.location_icon, 4);
        sViewsWithIds.put(R.id.location_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public MapActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MapActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves tracking slot 0 for the toolbar. Each cast must use
        // the slot numbers above; for example, the map view is slot 3 and the toolbar binding is
        // slot 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (cn.net.evdavan.ui.widget.map.CosMapView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[2]
            );
        // Clears the tag that was used to find the card during mapping.
        this.locationLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback31 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the constant flag, which makes the next executeBindings install the click
                // listener and the title. The toolbar is invalidated as well.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is recognised. Any other id returns false, which tells the caller the
        // layout has no such variable.
        if (4 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.map.MapActivity.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.map.MapActivity.EventProxy EventProxy) {
        this.mEventProxy = EventProxy;
        synchronized(this) {
            // Sets flag 0x2, but executeBindings only tests 0x4. The proxy takes effect because it
            // is read at click time, not at bind time.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 4, the same id setVariable accepts, then schedules a
        // rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar observes with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets the toolbar bit 0x1. Returning true makes the base class request a
        // rebind.
        if (fieldId == 0) {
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
            // Copies the flags and then clears them under the lock. Changes that arrive while
            // binding then set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.map.MapActivity.EventProxy eventProxy = mEventProxy;
        // Only the constant flag triggers this work, so the listener and title are set once per
        // invalidateAll rather than on every proxy change.
        if ((dirtyFlags & 0x4L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.locationLayout, mCallback31);
            // The title is a fixed string literal, not a resource.
            toolbar.setTitle("电池位置");
        }
        // Runs the toolbar's pending bindings after its title was set, so the new title is applied
        // in this same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.net.evdavan.ui.component.map.MapActivity.EventProxy eventProxy = mEventProxy;
        // eventProxy != null
        boolean eventProxyJavaLangObjectNull = false;

        // A tap made while no proxy is set does nothing.
        eventProxyJavaLangObjectNull = (eventProxy) != (null);
        if (eventProxyJavaLangObjectNull) {
            eventProxy.navigation();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): eventProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
