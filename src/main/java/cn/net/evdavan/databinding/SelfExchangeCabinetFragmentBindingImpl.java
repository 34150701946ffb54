/*
 * Wires the self_exchange_cabinet_fragment layout into six slots and keeps its included toolbar
 * binding in step with its own state. The static tables tell mapBindings where the include and the
 * four id-bearing views sit. The constructor casts the slots into the parent's fields and adopts
 * the toolbar as a contained binding. Invalidation, pending checks, lifecycle owner changes and
 * binding passes are all forwarded to the toolbar, while this binding's own flags are only
 * cleared, since no variables are bound.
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
public class SelfExchangeCabinetFragmentBindingImpl extends SelfExchangeCabinetFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the same six slots as mapBindings. Entry 0 says the include sits
        // inside the root view, carries the tag toolbar_layout, lands in slot 1 and is inflated
        // from R.layout.toolbar_layout.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        // The id-bearing views take slots 2 to 5, after the root in slot 0 and the include in slot
        // 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.battery_no, 2);
        sViewsWithIds.put(R.id.cabinet_detail_view, 3);
        sViewsWithIds.put(R.id.cabinet_id, 4);
        sViewsWithIds.put(R.id.refresh, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SelfExchangeCabinetFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SelfExchangeCabinetFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the toolbar binding, as field 0. Slot 1 holds that binding
        // and is passed fourth, to match the parent's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (cn.net.evdavan.ui.widget.CabinetDetailView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            );
        // Making this binding the toolbar's container routes the toolbar's rebind requests through
        // this binding.
        setContainedBinding(this.cabinetToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the 0x2 flag. The 0x1 flag is kept for change reports from the toolbar in
            // onFieldChange.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so the first pass refreshes it as well.
        cabinetToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with pending work makes the whole binding pending, even when this binding's
        // own flags are zero.
        if (cabinetToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so anything it observes follows the same
        // lifecycle as this binding.
        cabinetToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding reports a change of all its fields (fieldId 0).
        switch (localFieldId) {
            case 0 :
                // Any other fieldId returns false, which leaves the flags unchanged and requests
                // no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings now, inside this pass, rather than in a separate
        // one.
        executeBindingsOn(cabinetToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cabinetToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
