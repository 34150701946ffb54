/*
 * Binds the no-code wire cabinet fragment layout. It maps a 7-slot tree with an included toolbar,
 * shows the swipe-refresh spinner while the view model's loading LiveData holds LOADING, and
 * forwards pull-to-refresh to a click proxy. Two observable slots are tracked: the toolbar in slot
 * 0 and the loading LiveData in slot 1. Their changes arrive through onFieldChange, which sets
 * dirty bits that lead to executeBindings. Setting the view model re-reads and re-registers the
 * LiveData, while setting the click proxy needs no rebind because the refresh callback reads the
 * proxy when it fires.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.net.evdavan.R;

public class NoCodeWireCabinetFragmentBindingImpl extends NoCodeWireCabinetFragmentBinding implements cn.net.evdavan.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the toolbar include fills slot 2. Slot 1 is the swipe refresh
        // layout, found by its binding tag, and slots 3 to 6 come from the id table.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_code_tips, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.empty_layout, 5);
        sViewsWithIds.put(R.id.empty_title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback122;

    public NoCodeWireCabinetFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NoCodeWireCabinetFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves tracking slot 0 for the toolbar and slot 1 for the
        // loading LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback122 = new cn.net.evdavan.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the constant flag. It also falls inside the 0x1a mask, so the first pass
                // both installs the listener and title and computes the refreshing state.
                mDirtyFlags = 0x10L;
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
        // Ids 2 and 9 select the click proxy and the view model. Any other id returns false.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetFragment.ClickProxy) variable);
        }
        else if (9 == variableId) {
            setVm((cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Flag 0x4 lies outside both masks tested in executeBindings, so a new proxy causes no
            // view updates.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x8 is within mask 0x1a, so the next pass re-reads the LiveData from the new
            // view model and moves the observer to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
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
            case 1 :
                // Local field 1 is the LiveData registered by updateLiveDataRegistration in
                // executeBindings. Changes to its value land here.
                return onChangeVmLoadLiveDataPrivate((androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadLiveDataPrivate(androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> VmLoadLiveDataPrivate, int fieldId) {
        // Sets 0x2 so the next pass recomputes the refreshing state from the LiveData's new value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        boolean vmLoadingToSwipeRefreshLayoutValBoolean = false;
        cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetFragment.ClickProxy clickProxy = mClickProxy;
        cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum vmLoadingToSwipeRefreshLayoutVal = null;
        cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> vmLoadLiveDataPrivate = null;

        // 0x1a combines the LiveData bit (0x2), the view model bit (0x8) and the constant bit
        // (0x10). For example, after only setVm the flags are 0x8, and 0x8 & 0x1a = 0x8, so this
        // block runs.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.loadLiveDataPrivate
                    vmLoadLiveDataPrivate = vm.getLoadLiveDataPrivate();
                }
                // Registers this binding as observer of the current LiveData in slot 1, or clears
                // the slot when the LiveData is null. A replaced view model therefore stops
                // driving the spinner.
                updateLiveDataRegistration(1, vmLoadLiveDataPrivate);

                // With no view model or no LiveData the value stays null, so the comparison below
                // gives false and the spinner is hidden.
                if (vmLoadLiveDataPrivate != null) {
                    // read vm.loadLiveDataPrivate.getValue()
                    vmLoadingToSwipeRefreshLayoutVal = vmLoadLiveDataPrivate.getValue();
                }

                // read vm.loadLiveDataPrivate.getValue() == LoadingLayoutStateEnum.LOADING
                vmLoadingToSwipeRefreshLayoutValBoolean = (vmLoadingToSwipeRefreshLayoutVal) == (cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum.LOADING);
        }
        // This runs only on the constant flag: the refresh listener is attached and the toolbar
        // gets its fixed title once per invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.swipeRefreshLayout.setOnRefreshListener(mCallback122);
            this.toolbar.setTitle("无码取线");
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The spinner turns on only while the value equals LOADING. Any other value, including
            // null, turns it off.
            this.swipeRefreshLayout.setRefreshing(vmLoadingToSwipeRefreshLayoutValBoolean);
        }
        // Lets the toolbar apply its pending bindings, including the title just set.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetFragment.ClickProxy clickProxy = mClickProxy;

        // A pull made while no proxy is set starts no refresh work.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            clickProxy.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): vm.loadLiveDataPrivate
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
