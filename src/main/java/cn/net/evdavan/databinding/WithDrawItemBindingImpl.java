/*
 * Looks up the views of one withdrawal list row: a root LinearLayout and seven views with ids. It
 * declares no variables and observes no fields. Its dirty flag is set and then cleared, but no
 * pass ever writes to a view.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.net.evdavan.R;

/**
 * Holds 8 slots: slot 0 is the root, then the included layouts and the views with ids.
 */
public class WithDrawItemBindingImpl extends WithDrawItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only walks the ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers 1 to 7 match the order of the casts passed to the superclass
        // constructor.
        sViewsWithIds.put(R.id.cl_with_draw_layout, 1);
        sViewsWithIds.put(R.id.iv_icon_error, 2);
        sViewsWithIds.put(R.id.tv_failed_reason, 3);
        sViewsWithIds.put(R.id.tv_with_draw_amount, 4);
        sViewsWithIds.put(R.id.tv_with_draw_status, 5);
        sViewsWithIds.put(R.id.tv_with_draw_time_value, 6);
        sViewsWithIds.put(R.id.tv_with_draw_title, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WithDrawItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private WithDrawItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields, which is why onFieldChange has nothing to
        // route.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is found by its binding tag, which is cleared once it is mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, and it carries no expression.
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
        // setVariable returns false for every variable id, since the layout has no variables to
        // set.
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
            // Clearing the flag is the whole pass, so after the first pass hasPendingBindings
            // returns false until invalidateAll runs again.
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
