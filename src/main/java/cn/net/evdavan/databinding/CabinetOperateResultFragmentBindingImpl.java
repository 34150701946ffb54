/*
 * Concrete binding for the cabinet operation result layout. It locates the views into a
 * thirteen-slot array, hands them to the parent constructor, and then rebinds only the included
 * toolbar binding, because this class stores no variables. Rebinding is driven by a dirty-flag
 * word guarded by synchronized(this): bit 0x1 marks a change reported by the toolbar binding, and
 * bit 0x2 marks a full invalidation. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also forward to the toolbar binding, so the two stay in step.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CabinetOperateResultFragmentBindingImpl extends CabinetOperateResultFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots: slot 0 is the root LinearLayout, slot 1 receives the included
        // toolbar_layout binding, and slots 2 to 12 come from the id map below. mapBindings is
        // called with the same count of 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Maps each view id to its slot. For example, battery_chart goes to slot 4, which the
        // constructor casts to ImageView and passes as batteryChart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.operate_status, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.count_down, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_chart, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.cabinet_no, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.order_id, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_model, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_qr_code, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.operation_description, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.tips_first, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.loading, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.faq, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CabinetOperateResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CabinetOperateResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the toolbar binding, as local field 0, is observed.
        // The arguments follow the parent constructor's order, not slot order, so slot 4 comes
        // first and slot 7 second.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag after mapping. setRootTag then stores this binding on the
        // root, so a later lookup on that view finds this instance.
        this.mboundView0.setTag(null);
        setContainedBinding(this.cabinetToolbar);
        setRootTag(root);
        // Starts from a full invalidation, so the first pass of executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding is invalidated too; otherwise its views would keep stale values
        // after a full refresh.
        cabinetToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding has dirty bits or the toolbar binding
            // reports its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cabinetToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored here; the method returns true for any id and ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included toolbar observes the same lifecycle owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        cabinetToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding registered through the count of 1; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCabinetToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCabinetToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding CabinetToolbar, int fieldId) {
        // Only a change of all fields (BR._all) sets bit 0x1 and returns true to request a rebind.
        // Any other field id is ignored.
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
        // The flags are read and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass. The only work done is running the toolbar binding's
        // own pending bindings.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(cabinetToolbar);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
