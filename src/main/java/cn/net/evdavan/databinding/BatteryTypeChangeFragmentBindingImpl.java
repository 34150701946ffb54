/*
 * Binds a battery-type change screen layout to a click proxy; the layout has a scrolling message
 * area, a status block, two chips and an included toolbar. Both chips get their click listeners
 * when the full-rebind bit 0x4 is set. Each listener carries a source id that
 * _internalCallbackOnClick switches on: 1 (startChange) calls confirmChange and 2 (back) calls
 * backToPop. Either call is skipped when no proxy is set. The proxy is read at click time, so
 * setClickProxy marks 0x2 and requests a rebind, but executeBindings never tests that bit. The
 * toolbar binding is field 0 and follows this binding's invalidation, pending checks, rebinding
 * and lifecycle owner.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.util.ViewBindingClickAdapter;

public class BatteryTypeChangeFragmentBindingImpl extends BatteryTypeChangeFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots; the root includes toolbar_layout, whose binding goes in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Slots 4 to 14 are found by id; slots 1 and 2, the startChange and back chips, are
        // matched by tags that the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.container_msg, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.start_margin, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.end_margin, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.header_view, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.icon, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_title, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_paper, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.container_status, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.status_icon, 12);
        sViewsWithIds.put(cn.net.evdavan.R.id.status_msg, 13);
        sViewsWithIds.put(cn.net.evdavan.R.id.status_tips, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Source id 1: clicking startChange routes to confirmChange.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    /**
     * Source id 2: clicking back routes to backToPop.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback118;

    public BatteryTypeChangeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BatteryTypeChangeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar binding at index 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.chip.Chip) bindings[2]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startChange.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback117 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback118 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x4 requests a full rebind.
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
        // Id 2 is the same id setClickProxy passes to notifyPropertyChanged. Any other id stores
        // nothing and returns false.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.usercenter.batterytypechange.BatteryTypeChangeFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.usercenter.batterytypechange.BatteryTypeChangeFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
        // Only a whole-object change (fieldId 0) of the toolbar marks this binding dirty.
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
        // Snapshot and clear under the lock, so a concurrent setter's bit survives to the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.usercenter.batterytypechange.BatteryTypeChangeFragment.ClickProxy clickProxy = mClickProxy;
        // After setClickProxy alone the flags are 0x2, and 0x2 & 0x4 is 0, so the listeners are
        // not reattached; they already read the proxy when a click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are attached through ViewBindingClickAdapter rather than set directly
            // on the views.
            ViewBindingClickAdapter.setOnClick(this.back, mCallback118);
            ViewBindingClickAdapter.setOnClick(this.startChange, mCallback117);
        }
        // The toolbar binding runs on every pass.
        executeBindingsOn(toolbar);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        cn.net.evdavan.ui.component.usercenter.batterytypechange.BatteryTypeChangeFragment.ClickProxy clickProxy = mClickProxy;



        // Any source id other than 1 or 2 falls through without a call.
        switch(sourceId) {
            case 1: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.confirmChange();
                }
                break;
            }
            case 2: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.backToPop();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
