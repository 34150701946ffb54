/*
 * Maps the shop_outlet_layout tree into six slots: the LinearLayout root in slot 0 and the five
 * id-bearing views after it. Slots 1 to 5 are handed to the parent constructor as typed fields. No
 * include, variable or observed field exists, so the dirty-flag cycle carries one bit.
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it without
 * writing to any view.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.net.evdavan.R;

/**
 * Holds 6 slots: slot 0 is the root, then the included layouts and the views with ids.
 */
public class ShopOutletLayoutBindingImpl extends ShopOutletLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the id order address, button_rent, navigation, title, work_time, and
        // they must agree with the casts in the constructor. For example, R.id.title maps to slot
        // 4, which is cast to TextView and becomes the title field.
        sViewsWithIds.put(R.id.address, 1);
        sViewsWithIds.put(R.id.button_rent, 2);
        sViewsWithIds.put(R.id.navigation, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.work_time, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShopOutletLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover slot 0 for the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ShopOutletLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because nothing observable is bound. Each cast throws
        // ClassCastException if the view in that slot has a different type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x1 exists, matching the single entry in the flag table below.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        // Every id gets false, because the layout declares no variables to receive a value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
