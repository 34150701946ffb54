/*
 * Concrete binding for order_layout that has no variables and observes nothing. It only exposes
 * views and keeps one dirty bit. sViewsWithIds maps fourteen view ids to slots 1 to 14.
 * mapBindings fills a 15-slot array from the root, and the private constructor passes those slots
 * to the superclass in its parameter order. invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings only clears the flags because there is nothing to write.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public class OrderLayoutBindingImpl extends OrderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout pulls in no other layouts.
        sIncludes = null;
        // Each id maps to a slot in the bindings array; slot 0 is left for the root, which the
        // constructor reads as contentRootView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.electric_layout, 1);
        sViewsWithIds.put(R.id.percentage_layout, 2);
        sViewsWithIds.put(R.id.bike_state, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.order_state, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.day_indicator, 7);
        sViewsWithIds.put(R.id.rent_remain_day, 8);
        sViewsWithIds.put(R.id.arrow, 9);
        sViewsWithIds.put(R.id.model_type, 10);
        sViewsWithIds.put(R.id.guide_line, 11);
        sViewsWithIds.put(R.id.battery_no, 12);
        sViewsWithIds.put(R.id.button_renew, 13);
        sViewsWithIds.put(R.id.button_custom, 14);
    }

    public OrderLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the fourteen mapped ids plus the root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OrderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are tracked. Casts follow the superclass parameter order, not slot
        // order; for example, arrow comes from slot 9 because R.id.arrow maps to 9.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (cn.net.evdavan.library.view.CircularProgress) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's tag after mapping; setRootTag then stores this binding on root so
        // later bind lookups find it.
        this.contentRootView.setTag(null);
        setRootTag(root);
        // Runs last so every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and answers true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; with no expressions there is nothing to apply
            // to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
