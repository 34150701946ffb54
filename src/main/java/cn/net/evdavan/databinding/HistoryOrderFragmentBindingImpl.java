/*
 * Binds the history-order fragment layout: a root LinearLayout holding an included toolbar and a
 * SwipeRefreshLayout, plus a RecyclerView and an empty-state view that are only looked up. Setters
 * and observed fields set bits in mDirtyFlags and ask for a rebind; executeBindings later takes
 * those bits under the lock and updates only the views they touch. The refresh spinner follows the
 * view model's load-state LiveData, while a pull to refresh goes through the OnRefreshListener
 * callback to the click proxy. The included toolbar binding is invalidated, checked, given the
 * lifecycle owner and executed together with this one.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.net.evdavan.R;

public class HistoryOrderFragmentBindingImpl extends HistoryOrderFragmentBinding implements cn.net.evdavan.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the SwipeRefreshLayout, 2 the included toolbar, and 3 to 5
        // the views with ids. Slot 0 includes toolbar_layout into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.history_empty_layout, 4);
        sViewsWithIds.put(R.id.empty_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final SwipeRefreshLayout.OnRefreshListener mCallback26;

    public HistoryOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HistoryOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: local field 0 is the toolbar binding and local
        // field 1 is the view model's LiveData, as onFieldChange routes them.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slots 0 and 1 are not in sViewsWithIds, so mapBindings finds them by their binding tags;
        // those tags are cleared once the views are in hand.
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback26 = new cn.net.evdavan.generated.callback.OnRefreshListener(this, 1);
        // Sets the 0x10 bit, so the first pass runs the one-time block and the LiveData block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside both masks that executeBindings checks (0x10 and 0x1a), so this
                // one bit is enough for a full rebind.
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
        // The included toolbar can have pending work even when this binding has none.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR id 2 is clickProxy and BR id 9 is vm; any other id is rejected with false.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderFragment.ClickProxy) variable);
        }
        else if (9 == variableId) {
            setVm((cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // No block in executeBindings checks 0x4. The proxy is read only when a refresh fires,
            // so this bit changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setVm(@Nullable cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is inside the 0x1a mask, so a new view model makes the next pass read and
            // observe its LiveData again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included toolbar needs the owner too, or it could not observe LiveData of its own.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmLoadLiveDataPrivate((androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // fieldId 0 is the whole-object change (BR id 0 is "_all", as the library mapper shows). A
        // change to any other single property is not treated as dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadLiveDataPrivate(androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> VmLoadLiveDataPrivate, int fieldId) {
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
            // Taking the bits and clearing them under the lock means a change that arrives during
            // binding sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderFragment.ClickProxy clickProxy = mClickProxy;
        androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> vmLoadLiveDataPrivateGetValue = null;
        cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum vmLoadLiveDataPrivateGetValueCastCnNetEvdavanLibraryViewLoadingLoadingLayoutStateEnum = null;
        cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderViewModel vm = mVm;
        boolean vmLoadLiveDataPrivateGetValueCastCnNetEvdavanLibraryViewLoadingLoadingLayoutStateEnumLOADING = false;

        if ((dirtyFlags & 0x1aL) != 0) {



                if (vm != null) {
                    // read vm.loadLiveDataPrivate
                    vmLoadLiveDataPrivateGetValue = vm.getLoadLiveDataPrivate();
                }
                // Moves the slot-1 observer onto the current LiveData. A null vm gives null here,
                // which leaves slot 1 observing nothing.
                updateLiveDataRegistration(1, vmLoadLiveDataPrivateGetValue);


                if (vmLoadLiveDataPrivateGetValue != null) {
                    // read vm.loadLiveDataPrivate.getValue()
                    vmLoadLiveDataPrivateGetValueCastCnNetEvdavanLibraryViewLoadingLoadingLayoutStateEnum = vmLoadLiveDataPrivateGetValue.getValue();
                }


                // read vm.loadLiveDataPrivate.getValue() == cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum.LOADING
                vmLoadLiveDataPrivateGetValueCastCnNetEvdavanLibraryViewLoadingLoadingLayoutStateEnumLOADING = (vmLoadLiveDataPrivateGetValueCastCnNetEvdavanLibraryViewLoadingLoadingLayoutStateEnum) == (cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum.LOADING);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener and the fixed title are set only on a full invalidation (the 0x10 bit).
            this.swipeRefreshLayout.setOnRefreshListener(mCallback26);
            this.toolbar.setTitle("历史订单");
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.swipeRefreshLayout.setRefreshing(vmLoadLiveDataPrivateGetValueCastCnNetEvdavanLibraryViewLoadingLoadingLayoutStateEnumLOADING);
        }
        // Runs the toolbar's own pending bindings as part of this pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderFragment.ClickProxy clickProxy = mClickProxy;



        // sourceId is not read because the only callback is built with id 1. With no click proxy
        // set, the refresh is dropped, although the spinner the user pulled may already be
        // showing.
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
