/*
 * Builds the power-bar binding from an eleven-slot array filled by mapBindings. Index 0 is the
 * root LinearLayout and indexes 1 to 10 are the ids registered in sViewsWithIds. The private
 * constructor casts each index to the type the parent expects, clears the root's tag, tags the
 * root and calls invalidateAll. No variables or observed fields exist, so executeBindings only
 * consumes the dirty flag.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.net.evdavan.R;

/**
 * Holds 11 slots: slot 0 is the root, then the included layouts and the views with ids.
 */
public class WidgetPowerBarBindingImpl extends WidgetPowerBarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.charge_low_tips, 1);
        sViewsWithIds.put(R.id.iv_charge, 2);
        sViewsWithIds.put(R.id.model_type, 3);
        // For example, R.id.power_bar maps to 4, and the constructor casts index 4 to FrameLayout
        // for the powerBar field. A view of another class under that id fails the cast with a
        // ClassCastException.
        sViewsWithIds.put(R.id.power_bar, 4);
        sViewsWithIds.put(R.id.remain_power_text, 5);
        sViewsWithIds.put(R.id.remain_power_value, 6);
        sViewsWithIds.put(R.id.soc_progress, 7);
        sViewsWithIds.put(R.id.tv_order_detail, 8);
        sViewsWithIds.put(R.id.tv_tricycle_group, 9);
        sViewsWithIds.put(R.id.v_arrow, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WidgetPowerBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers the root and the ten ids mapped to indexes 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private WidgetPowerBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow index order 1 to 10, which is also the parent's argument order, so the
        // table, the casts and the parameter list must change together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the sole flag, so the assignment replaces any pending state with one
            // full-rebind request.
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
            // The flags are taken to zero under the same lock as invalidateAll, so an invalidation
            // during the swap is never lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
