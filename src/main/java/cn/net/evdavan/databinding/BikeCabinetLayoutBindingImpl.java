/*
 * Locates the views of the bike cabinet layout and hands them to the base class, with no variables
 * or observed data. The static tables map 19 view ids to slots 1 to 19, and slot 0 is the root.
 * mapBindings fills a 20-element array, which the private constructor casts into the base fields
 * in parameter order. Afterwards the dirty flags only schedule and clear an empty rebind:
 * executeBindings writes nothing to any view.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BikeCabinetLayoutBindingImpl extends BikeCabinetLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves every slot from this id table or from the
        // root.
        sIncludes = null;
        // Each id is given its own slot; the constructor's casts must use the same slot numbers,
        // for example name is slot 1 and chip_scan_exchange is slot 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.name, 1);
        sViewsWithIds.put(cn.net.evdavan.R.id.state, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.navigation, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.chip_view_battery, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.address, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.cl_cabinet_mark, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_cabinet_position, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.cabinet_tips, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_type_list, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.no_bike_title, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.fault_view, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_fault_desc, 12);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_near_usable_cabinet, 13);
        sViewsWithIds.put(cn.net.evdavan.R.id.ll_data_refresh, 14);
        sViewsWithIds.put(cn.net.evdavan.R.id.data_refresh_time_text, 15);
        sViewsWithIds.put(cn.net.evdavan.R.id.data_refresh_time_value, 16);
        sViewsWithIds.put(cn.net.evdavan.R.id.button_rent, 17);
        sViewsWithIds.put(cn.net.evdavan.R.id.chip_booking_exchange, 18);
        sViewsWithIds.put(cn.net.evdavan.R.id.chip_scan_exchange, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BikeCabinetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 = 19 id slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BikeCabinetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange is never given a field to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[18]
            , (com.google.android.material.chip.Chip) bindings[19]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The root is cast to ConstraintLayout; a layout whose root has another type would fail
        // here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one initial pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole, full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only until the first executeBindings clears the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: every id, known or not, returns true with no effect.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every notification returns false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; the views keep what the layout or the caller set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
