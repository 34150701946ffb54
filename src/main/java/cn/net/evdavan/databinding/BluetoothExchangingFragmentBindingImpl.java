/*
 * Binds the fragment's FAQ TextView and included toolbar to an EventProxy, using the mDirtyFlags
 * mask: 0x1 toolbar changed, 0x2 proxy replaced, 0x4 full rebind. Setters and the toolbar change
 * callback set bits and request a rebind; executeBindings takes and clears the mask under the
 * object lock. Only a full rebind wires the click listener and the fixed toolbar title; later
 * clicks route through mCallback1 to _internalCallbackOnClick, which calls the current proxy.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BluetoothExchangingFragmentBindingImpl extends BluetoothExchangingFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 of the three is the toolbar_layout include found inside the root at slot 0; slot
        // 1 is the FAQ text.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BluetoothExchangingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BluetoothExchangingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the toolbar child binding, watched through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags used for lookup prevents them being read as binding tags again.
        this.callFaq.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        // Replaces the -1 starting mask with 0x4 so the first pass sets the listener and title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child binding gets a full rebind as well.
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
        // A toolbar with pending work makes this binding report pending too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4, the eventProxy, is accepted; other ids yield false.
        if (4 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.emergency.BluetoothExchangingFragment.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.emergency.BluetoothExchangingFragment.EventProxy EventProxy) {
        this.mEventProxy = EventProxy;
        synchronized(this) {
            // Setting bit 0x2 produces no view change in executeBindings, because clicks read
            // mEventProxy when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only BR._all, a whole-object change of the toolbar, sets bit 0x1.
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
            // Taking and clearing the mask atomically means bits set during the pass trigger a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.callFaq, mCallback1);
            this.toolbar.setTitle("换电中");
        }
        // Applies the toolbar's own pending bindings every pass, regardless of the local bits.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A single read of the field avoids a null check on one object and a call on
                // another; a null proxy drops the click.
                cn.net.evdavan.ui.component.emergency.BluetoothExchangingFragment.EventProxy eventProxy = mEventProxy;
                if ((eventProxy) != (null)) {
                    eventProxy.callFaq();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
