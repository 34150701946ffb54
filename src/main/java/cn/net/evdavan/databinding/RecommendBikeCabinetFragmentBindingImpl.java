/*
 * Implements the recommended-cabinet binding. It maps 12 slots, copies the title variable into the
 * included toolbar, and routes clicks on three views to the EventProxy. The constructor creates
 * listeners 1 to 3 and calls invalidateAll, so the first pass (flag 0x10) attaches them and pushes
 * the title. After that, only a title change (0x4) causes work here. Each pass ends by running the
 * toolbar's own bindings, so a title handed to it is applied in the same pass. Clicks go through
 * _internalCallbackOnClick, which reads the current proxy at click time.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.net.evdavan.R;

/**
 * Holds 12 slots: slot 0 is the root, then the included layouts, the views with ids and the tagged 联系客服.
 */
public class RecommendBikeCabinetFragmentBindingImpl extends RecommendBikeCabinetFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, the toolbar include takes slot 1, views with ids take slots 2 to 10,
        // and slot 11 is the text view held in mboundView11.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bike_cabinet_list, 2);
        sViewsWithIds.put(R.id.cl_empty_layout, 3);
        sViewsWithIds.put(R.id.cl_have_data_layout, 4);
        sViewsWithIds.put(R.id.net_error_layout, 5);
        sViewsWithIds.put(R.id.operate_btn, 6);
        sViewsWithIds.put(R.id.operation_battery, 7);
        sViewsWithIds.put(R.id.tv_empty_refresh, 8);
        sViewsWithIds.put(R.id.tv_error_layout_tips, 9);
        sViewsWithIds.put(R.id.tv_tips, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Has no public field; the binding keeps it to attach the third click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    public RecommendBikeCabinetFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RecommendBikeCabinetFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the toolbar, tracked as field 0 in onFieldChange and as flag 0x1.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (cn.net.evdavan.ui.widget.NetErrorView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Makes the toolbar a contained binding, so its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 11 was found by its binding tag, which is cleared once it is mapped.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // Listener numbers 1 to 3 are the sourceIds that _internalCallbackOnClick switches on.
        mCallback1 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone means full invalidation; it also passes the 0x14 title test in
            // executeBindings, so the first pass sets the title.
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
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 4, 7 and 9 equal the ones passed to notifyPropertyChanged by the matching setters.
        // An unknown id returns false, and an object of the wrong type fails the cast with
        // ClassCastException.
        if (4 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListFragment.EventProxy) variable);
        }
        else if (7 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setVm((cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListFragment.EventProxy EventProxy) {
        this.mEventProxy = EventProxy;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings; a new proxy is picked up when a click
            // reads mEventProxy.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 is the one executeBindings tests to push the title into the toolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the included binding the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding reports a change of all its fields (fieldId 0).
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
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
            // Copy, then reset under the lock, so a setter that runs during the pass sets its bit
            // again and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot; a setTitle racing with this line is still covered, because it
        // sets 0x4 again and requests another pass.
        java.lang.String title = mTitle;
        // 0x14 is the title bit 0x4 plus the full-invalidation bit 0x10. For example, setTitle
        // alone gives 0x4, which passes this test but fails the 0x10 test, so only the title is
        // pushed.
        if ((dirtyFlags & 0x14L) != 0) {
            this.toolbar.setTitle(title);
        }
        // The listeners are attached only on full invalidation, because they look up mEventProxy
        // when clicked rather than capturing it.
        if ((dirtyFlags & 0x10L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.operationBattery, mCallback1);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvEmptyRefresh, mCallback2);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.mboundView11, mCallback3);
        }
        // Must come after toolbar.setTitle, so that the title just set is applied in this pass
        // rather than a later one.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is operationBattery, case 2 tvEmptyRefresh and case 3 mboundView11, following the
        // listeners given to each in executeBindings.
        switch(sourceId) {
            case 1: {
                // a null proxy makes the click a no-op
                cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListFragment.EventProxy eventProxy = mEventProxy;
                if (eventProxy != null) {
                    eventProxy.operationBattery();
                }
                break;
            }
            case 2: {
                // a null proxy makes the click a no-op
                cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListFragment.EventProxy eventProxy = mEventProxy;
                if (eventProxy != null) {
                    eventProxy.refreshData();
                }
                break;
            }
            case 3: {
                // a null proxy makes the click a no-op
                cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListFragment.EventProxy eventProxy = mEventProxy;
                if (eventProxy != null) {
                    eventProxy.callFaq();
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
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
