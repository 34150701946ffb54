/*
 * Binds no_code_wire_cabinet_item_layout by mapping its root and six id-bearing views into an
 * array, passing six of them to the superclass constructor and keeping the root for itself. No
 * variables exist, so the dirty flag only records that a bind is pending. invalidateAll sets the
 * flag and requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each
 * under the instance lock.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.net.evdavan.R;

/**
 * Holds 7 slots: slot 0 is the root, then the included layouts and the views with ids.
 */
public class NoCodeWireCabinetItemLayoutBindingImpl extends NoCodeWireCabinetItemLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the array built by mapBindings; index 0 is reserved
        // for the root.
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 6 follow the order of the superclass constructor's parameters. For example,
        // R.id.wire_cabinet_address is stored at index 4 and passed on as the wireCabinetAddress
        // TextView.
        sViewsWithIds.put(R.id.chip_navigation, 1);
        sViewsWithIds.put(R.id.chip_take_wire, 2);
        sViewsWithIds.put(R.id.widget_cabinet_position_view, 3);
        sViewsWithIds.put(R.id.wire_cabinet_address, 4);
        sViewsWithIds.put(R.id.wire_cabinet_id, 5);
        sViewsWithIds.put(R.id.wire_cabinet_name, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NoCodeWireCabinetItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers the root plus the six mapped ids. Computing the array as an argument
        // of this(...) makes it available before super runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NoCodeWireCabinetItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view behind that id has the stated type in the layout; a different
        // type fails with ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (cn.net.evdavan.ui.widget.CabinetPositionView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so a lookup from the view returns it.
        setRootTag(root);
        // Marks flag 0x1 as dirty and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The result is always false, because no variable is declared for this layout.
        variableSet = false;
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
            // Consuming the flags under the lock makes hasPendingBindings false once a bind pass
            // has started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
