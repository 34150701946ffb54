/*
 * Implements the push settings binding. It maps four slots from the view tree and nests the
 * toolbar binding inside itself. The constructor gives slots 2 and 3 to the switch fields and slot
 * 1 to toolbar, then registers toolbar as contained, so invalidation, pending checks, the
 * lifecycle owner and execution pass through to it. Flag 0x1 records a change reported by the
 * toolbar and flag 0x2 records a full invalidation, and executeBindings clears both before running
 * the toolbar's bindings.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.net.evdavan.R;

/**
 * Holds 4 slots: slot 0 is the root, then the included layouts and the views with ids.
 */
public class SwitchPushFragmentBindingImpl extends SwitchPushFragmentBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the slot count given to mapBindings. setIncludes(0, ...) says that
        // the toolbar_layout include sits inside the view in slot 0 and that its binding goes into
        // slot 1.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Views with these ids land in slots 2 and 3, which are the indexes the constructor reads
        // for appPushSwitch and systemPushSwitch.
        sViewsWithIds.put(R.id.app_push_switch, 2);
        sViewsWithIds.put(R.id.system_push_switch, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SwitchPushFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SwitchPushFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observed field id 0, which onFieldChange treats as the
        // toolbar.
        super(bindingComponent, root, 1
            , (cn.net.evdavan.ui.widget.SwitchView) bindings[2]
            , (cn.net.evdavan.ui.widget.SwitchView) bindings[3]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            );
        // This makes this binding the toolbar's container, so a rebind that the toolbar requests
        // is scheduled through this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty field starts with every bit set; this call narrows it to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so a full invalidation rebinds the nested layout
        // together with this one.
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
        // Pending work inside the toolbar counts as pending here, so callers see the nested state
        // without asking the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variableId is refused with false, because this layout declares no variable of its
        // own.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the toolbar observe with the same lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding reports a change of all its fields (fieldId 0).
        switch (localFieldId) {
            case 0 :
                // For example, if the toolbar reports fieldId 0 while the flags are 0, they become
                // 0x1 and true asks for a rebind. Any other fieldId, or any localFieldId but 0,
                // returns false and leaves the flags alone.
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
        // None of this layout's own views depend on data, so the only work left is to run the
        // toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
