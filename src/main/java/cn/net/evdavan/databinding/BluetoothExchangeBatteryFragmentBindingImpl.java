/*
 * Concrete binding for the bluetooth_exchange_battery_fragment layout. Construction maps the views
 * into an index-ordered array, hands them to the parent, creates click callbacks numbered 1 to 4
 * and requests a full refresh. executeBindings responds only to that refresh bit by installing the
 * listeners and the fixed toolbar title, and then runs the toolbar's pending bindings. Taps return
 * through _internalCallbackOnClick, which chooses the proxy method by source id and reads
 * mEventProxy at that moment, so changing the proxy needs no rebind of the listeners.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BluetoothExchangeBatteryFragmentBindingImpl extends BluetoothExchangeBatteryFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, action views 1 to 4, toolbar include 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The root contains one toolbar_layout include, stored in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {5},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Every mapped view is found through its binding tag or as the include, so no id table is
        // needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public BluetoothExchangeBatteryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 has to match sIncludes so slot 5 exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BluetoothExchangeBatteryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: slots 1, 4, 3, 2, 5 give bluetoothExchange,
        // callFaq, netDiagnostics, scanExchange and toolbar; local field 0 is the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tags used while mapping.
        this.mboundView0.setTag(null);
        this.bluetoothExchange.setTag(null);
        this.scanExchange.setTag(null);
        this.netDiagnostics.setTag(null);
        this.callFaq.setTag(null);
        // Connects the toolbar binding so its changes come in as local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cn.net.evdavan.generated.callback.OnClickListener(this, 4);
        // Starts with a full refresh so listeners and title are set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 toolbar changed, 0x2 event proxy set, 0x4 full refresh;
                // executeBindings branches only on 0x4.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if either this binding's flags or the toolbar's bindings are outstanding.
     */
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

    /**
     * Accepts only id 4, the id setEventProxy announces; other ids return false without storing
     * anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.emergency.BluetoothExchangeBatteryFragment.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: setting a proxy after setup gives flags 0x2; 0x2 & 0x4 is zero, so the listeners
     * stay as they are, and the next tap calls the new proxy.
     */
    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.emergency.BluetoothExchangeBatteryFragment.EventProxy EventProxy) {
        this.mEventProxy = EventProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Keeps the toolbar on the same lifecycle owner.
     */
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
    /**
     * Only a BR._all change sets 0x1; the bit marks the binding pending, and the toolbar itself is
     * rebound at the end of executeBindings.
     */
    private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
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
            // Taking and clearing under one lock keeps a bit set by a concurrent setter for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners and title are constant, so they are set only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.bluetoothExchange, mCallback1);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.scanExchange, mCallback2);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.netDiagnostics, mCallback3);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.callFaq, mCallback4);
            this.toolbar.setTitle("蓝牙换电");
        }
        // Runs the toolbar's pending bindings so the title set above is applied in this pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mEventProxy into a local before testing it, so one value serves the
        // check and the call; a null proxy means the tap does nothing.
        switch(sourceId) {
            case 1: {
                cn.net.evdavan.ui.component.emergency.BluetoothExchangeBatteryFragment.EventProxy eventProxy = mEventProxy;
                if ((eventProxy) != (null)) {
                    eventProxy.bluetoothExchange();
                }
                break;
            }
            case 2: {
                cn.net.evdavan.ui.component.emergency.BluetoothExchangeBatteryFragment.EventProxy eventProxy = mEventProxy;
                if ((eventProxy) != (null)) {
                    eventProxy.scanExchange();
                }
                break;
            }
            case 3: {
                cn.net.evdavan.ui.component.emergency.BluetoothExchangeBatteryFragment.EventProxy eventProxy = mEventProxy;
                if ((eventProxy) != (null)) {
                    eventProxy.gotoNetDiagnosticsActivity();
                }
                break;
            }
            case 4: {
                cn.net.evdavan.ui.component.emergency.BluetoothExchangeBatteryFragment.EventProxy eventProxy = mEventProxy;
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
