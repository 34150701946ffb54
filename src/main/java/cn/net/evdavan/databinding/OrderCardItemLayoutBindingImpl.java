/*
 * Concrete binding for the order card layout, which declares no variables or expressions. A static
 * table gives each of 42 view ids a slot number. The public constructor has mapBindings walk the
 * inflated tree and fill a 43-slot array, with the root in slot 0, and the private constructor
 * casts each slot to the matching superclass parameter. The dirty-flag methods share mDirtyFlags
 * under the instance lock: invalidateAll sets it and requests a rebind, hasPendingBindings reads
 * it, and executeBindings only clears it, since there is nothing to bind.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;

public class OrderCardItemLayoutBindingImpl extends OrderCardItemLayoutBinding {

    /**
     * Null because the layout has no include tags whose bindings need resolving.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's R.id to its slot in the bindings array; slot 0 is absent because the root is
     * found by its tag rather than its id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and below the 43 passed to mapBindings. For example,
        // R.id.power_bar maps to 33, so bindings[33] is cast to PowerBarView and becomes powerBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.header_info_box, 2);
        sViewsWithIds.put(R.id.order_state, 3);
        sViewsWithIds.put(R.id.ll_time_slot, 4);
        sViewsWithIds.put(R.id.tv_time_slot, 5);
        sViewsWithIds.put(R.id.header_wait_activate, 6);
        sViewsWithIds.put(R.id.goto_activate_text, 7);
        sViewsWithIds.put(R.id.activate_arrow, 8);
        sViewsWithIds.put(R.id.header_goto_renew, 9);
        sViewsWithIds.put(R.id.goto_renew_text, 10);
        sViewsWithIds.put(R.id.arrow, 11);
        sViewsWithIds.put(R.id.order_base_status, 12);
        sViewsWithIds.put(R.id.order_lease_info_box, 13);
        sViewsWithIds.put(R.id.vertical_line, 14);
        sViewsWithIds.put(R.id.rent_remain_text, 15);
        sViewsWithIds.put(R.id.tv_rent_remain_day, 16);
        sViewsWithIds.put(R.id.tv_day, 17);
        sViewsWithIds.put(R.id.payment_fees_layout, 18);
        sViewsWithIds.put(R.id.payment_fees_text, 19);
        sViewsWithIds.put(R.id.payment_fees, 20);
        sViewsWithIds.put(R.id.cl_day_pool_wait_auto_renew, 21);
        sViewsWithIds.put(R.id.tv_day_pool_wait_auto_renew_text, 22);
        sViewsWithIds.put(R.id.tv_day_pool_wait_auto_renew_days, 23);
        sViewsWithIds.put(R.id.wait_pay_box, 24);
        sViewsWithIds.put(R.id.order_pay_value, 25);
        sViewsWithIds.put(R.id.order_pay_remain_time, 26);
        sViewsWithIds.put(R.id.shop_return_battery_countdown_box, 27);
        sViewsWithIds.put(R.id.exit_lease_hour, 28);
        sViewsWithIds.put(R.id.exit_lease_minute, 29);
        sViewsWithIds.put(R.id.tv_folded_text, 30);
        sViewsWithIds.put(R.id.tv_auto_pause_desc, 31);
        sViewsWithIds.put(R.id.deposit_period_desc, 32);
        sViewsWithIds.put(R.id.power_bar, 33);
        sViewsWithIds.put(R.id.booking_cabinet_bar, 34);
        sViewsWithIds.put(R.id.card_folded_view, 35);
        sViewsWithIds.put(R.id.folded_deposit_period_desc, 36);
        sViewsWithIds.put(R.id.card_button_box, 37);
        sViewsWithIds.put(R.id.action_Button_flow, 38);
        sViewsWithIds.put(R.id.apply_freeze_box, 39);
        sViewsWithIds.put(R.id.freeze_msg, 40);
        sViewsWithIds.put(R.id.freeze_btn, 41);
        sViewsWithIds.put(R.id.circle_view, 42);
    }

    public OrderCardItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the 42 id-mapped slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private OrderCardItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 matches onFieldChange returning false: no observable fields are tracked. The casts
        // must follow the superclass parameter order, so bindings[38] comes first and becomes
        // actionButtonFlow, while bindings[0], the root, lands in the itemRoot position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[38]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.view.View) bindings[11]
            , (cn.net.evdavan.ui.widget.order.BookingCabinetBarView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (cn.net.evdavan.ui.widget.order.cardview.OrderCardFoldedView) bindings[35]
            , (com.google.android.material.chip.Chip) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (cn.net.evdavan.ui.widget.order.PowerBarView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        );
        // itemRoot is the root view from slot 0; its plain tag is cleared once mapBindings has
        // used it.
        this.itemRoot.setTag(null);

        // Links this binding to root so later bind calls on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings rather than binding
        // synchronously here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this instance's lock in each method that touches
        // it, so a rebind request and executeBindings do not interleave on it.
        synchronized(this) {
                // 0x1L is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of calling it directly, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending; after the constructor this stays 0x1
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored because the layout has no variables; the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists whose change could require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings just marks everything clean,
            // which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
