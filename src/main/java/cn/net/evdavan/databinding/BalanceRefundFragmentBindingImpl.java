/*
 * Binds a refund-list screen layout to a view model and an event proxy; the layout has a
 * swipe-refresh container, a list, an empty-state view and an included toolbar. Setters record
 * which input changed as a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and skips any view whose bits are clear. The view model's load LiveData is
 * observed as local field 1, so a change to it sets bit 0x2 and drives setRefreshing. The toolbar
 * binding is field 0 and is invalidated, rebound and given the lifecycle owner along with this
 * binding. A pull to refresh reaches _internalCallbackOnRefresh through mCallback82, which calls
 * the event proxy's refresh when one is set.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BalanceRefundFragmentBindingImpl extends BalanceRefundFragmentBinding implements cn.net.evdavan.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 6 binding slots; the root (slot 0) includes toolbar_layout, whose binding
        // lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Slots 3 to 5 are found by view id; slot 1, the swipe refresh layout, has no id entry and
        // is matched through its view tag, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.recyclerView, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.empty_layout, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.empty_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * A single listener with source id 1, created once in the constructor; it forwards every
     * refresh gesture to _internalCallbackOnRefresh.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback82;

    public BalanceRefundFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BalanceRefundFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the toolbar (0) and the load LiveData (1),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Links the toolbar binding so that its changes arrive here as field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback82 = new cn.net.evdavan.generated.callback.OnRefreshListener(this, 1);
        // Sets bit 0x10, so the first executeBindings installs the refresh listener and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x10 stands for a full rebind. 0x10 & 0x16 is
                // nonzero, so the view model branch also runs on that pass.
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
        // Bindings also count as pending while the included toolbar still has work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 9 and 4 are the same ones the setters pass to notifyPropertyChanged. An unknown
        // id stores nothing and returns false, and a value of the wrong type throws
        // ClassCastException.
        if (9 == variableId) {
            setVm((cn.net.evdavan.ui.component.balance.BalanceRefundListViewModel) variable);
        }
        else if (4 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.balance.BalanceRefundListFragment.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable cn.net.evdavan.ui.component.balance.BalanceRefundListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.balance.BalanceRefundListFragment.EventProxy EventProxy) {
        this.mEventProxy = EventProxy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            case 1 :
                return onChangeVmLoadLiveDataPrivate((androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the binding dirty; other ids return
        // false, so no rebind is requested.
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
        // Copying and clearing the flags under the lock means a setter that runs during binding
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.balance.BalanceRefundListViewModel vm = mVm;
        cn.net.evdavan.ui.component.balance.BalanceRefundListFragment.EventProxy eventProxy = mEventProxy;
        cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum vmLoadLiveDataPrivateGetValue = null;
        boolean vmLoadLiveDataPrivateGetValueLoadingLayoutStateEnumLOADINGJavaLangObjectNull = false;
        androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> vmLoadLiveDataPrivate = null;

        // 0x16 is vm (0x4), the LiveData (0x2) and the full-rebind bit (0x10). The eventProxy bit
        // 0x8 is left out: after setEventProxy alone the flags are 0x8, and 0x8 & 0x16 is 0, so no
        // view changes.
        if ((dirtyFlags & 0x16L) != 0) {



                if (vm != null) {
                    // read vm.loadLiveDataPrivate
                    vmLoadLiveDataPrivate = vm.getLoadLiveDataPrivate();
                }
                // Passing null when vm is null drops the observer on any LiveData registered
                // earlier.
                updateLiveDataRegistration(1, vmLoadLiveDataPrivate);


                // A null LiveData or a null value leaves the comparison false, so the spinner
                // stops; it shows only while the value is LOADING.
                if (vmLoadLiveDataPrivate != null) {
                    // read vm.loadLiveDataPrivate.getValue()
                    vmLoadLiveDataPrivateGetValue = vmLoadLiveDataPrivate.getValue();
                }


                // read vm.loadLiveDataPrivate.getValue() == LoadingLayoutStateEnum.LOADING
                vmLoadLiveDataPrivateGetValueLoadingLayoutStateEnumLOADINGJavaLangObjectNull = (vmLoadLiveDataPrivateGetValue) == (cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum.LOADING);
        }
        // Runs on a full rebind only: the listener and the fixed toolbar title never change
        // afterwards.
        if ((dirtyFlags & 0x10L) != 0) {

            this.swipeRefreshLayout.setOnRefreshListener(mCallback82);
            this.toolbar.setTitle("提现");
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.swipeRefreshLayout.setRefreshing(vmLoadLiveDataPrivateGetValueLoadingLayoutStateEnumLOADINGJavaLangObjectNull);
        }
        // The toolbar binding is driven on every pass, even when none of this binding's bits were
        // set.
        executeBindingsOn(toolbar);
    }
    /**
     * sourceId is not read, because the only refresh callback carries id 1.
     */
    public final void _internalCallbackOnRefresh(int sourceId ) {
        cn.net.evdavan.ui.component.balance.BalanceRefundListFragment.EventProxy eventProxy = mEventProxy;
        // eventProxy != null
        boolean eventProxyJavaLangObjectNull = false;



        // mEventProxy is read at refresh time, so a newly set proxy takes effect without any
        // rebind.
        eventProxyJavaLangObjectNull = (eventProxy) != (null);
        if (eventProxyJavaLangObjectNull) {




            eventProxy.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): vm.loadLiveDataPrivate
        flag 2 (0x4L): vm
        flag 3 (0x8L): eventProxy
        flag 4 (0x10L): null
    flag mapping end*/
}
