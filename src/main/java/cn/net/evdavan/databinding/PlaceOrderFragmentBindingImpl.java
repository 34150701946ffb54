/*
 * Wires the place-order screen layout to a click-handling object. Static tables tell mapBindings
 * which of 61 slots each view fills. The constructor hands those views to the base class and
 * creates twelve click listeners, and executeBindings attaches them and sets the toolbar title.
 * Every listener routes through _internalCallbackOnClick, which reads the click proxy current at
 * click time and picks one of six proxy methods by source id. A bit mask of dirty flags, guarded
 * by synchronizing on this object, decides what a rebind pass does. The included toolbar binding
 * is observed as local field 0 and is invalidated, rebound and given the lifecycle owner together
 * with this binding.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;

public class PlaceOrderFragmentBindingImpl extends PlaceOrderFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 61 covers the root at 0, views with binding expressions at 1 to 12, the
        // included toolbar at 13 and the views found only by id at 14 to 60.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(61);
        // Declares the toolbar_layout include under root slot 0, so mapBindings stores that
        // layout's binding, not a plain view, in slot 13.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {13},
            new int[] {R.layout.toolbar_layout});
        // Views without binding expressions are found by resource id; each entry gives the slot
        // the constructor reads, e.g. R.id.agreement lands in slot 55, the first view passed to
        // the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_content, 14);
        sViewsWithIds.put(R.id.shop_card, 15);
        sViewsWithIds.put(R.id.batteryInfo, 16);
        sViewsWithIds.put(R.id.shopLine, 17);
        sViewsWithIds.put(R.id.selectBatteryLine, 18);
        sViewsWithIds.put(R.id.selectBatteryText, 19);
        sViewsWithIds.put(R.id.selectBatteryIcon, 20);
        sViewsWithIds.put(R.id.batteryLine, 21);
        sViewsWithIds.put(R.id.battery_type_icon, 22);
        sViewsWithIds.put(R.id.deposit_title, 23);
        sViewsWithIds.put(R.id.deposit_value, 24);
        sViewsWithIds.put(R.id.loss_service_title, 25);
        sViewsWithIds.put(R.id.loss_service_value, 26);
        sViewsWithIds.put(R.id.pay_select_content, 27);
        sViewsWithIds.put(R.id.deposit_type_title, 28);
        sViewsWithIds.put(R.id.deposit_list, 29);
        sViewsWithIds.put(R.id.deposit_icon, 30);
        sViewsWithIds.put(R.id.deposit_tips, 31);
        sViewsWithIds.put(R.id.deposit_desc, 32);
        sViewsWithIds.put(R.id.rent_type_title, 33);
        sViewsWithIds.put(R.id.rent_type_tips, 34);
        sViewsWithIds.put(R.id.rent_list, 35);
        sViewsWithIds.put(R.id.rent_time_title, 36);
        sViewsWithIds.put(R.id.rentTimeLine, 37);
        sViewsWithIds.put(R.id.rentMethodLine, 38);
        sViewsWithIds.put(R.id.pay_info_content, 39);
        sViewsWithIds.put(R.id.pay_info_title, 40);
        sViewsWithIds.put(R.id.pre_pay_info_list, 41);
        sViewsWithIds.put(R.id.line, 42);
        sViewsWithIds.put(R.id.total_money, 43);
        sViewsWithIds.put(R.id.pay_type_content, 44);
        sViewsWithIds.put(R.id.pay_type_title, 45);
        sViewsWithIds.put(R.id.pay_balance_tips, 46);
        sViewsWithIds.put(R.id.pay_balance_icon, 47);
        sViewsWithIds.put(R.id.pay_balance_title, 48);
        sViewsWithIds.put(R.id.pay_balance_money, 49);
        sViewsWithIds.put(R.id.pay_ali_icon, 50);
        sViewsWithIds.put(R.id.pay_ali_title, 51);
        sViewsWithIds.put(R.id.pay_ali_select, 52);
        sViewsWithIds.put(R.id.pay_ali_group, 53);
        sViewsWithIds.put(R.id.agreement_view, 54);
        sViewsWithIds.put(R.id.agreement, 55);
        sViewsWithIds.put(R.id.agreement_content, 56);
        sViewsWithIds.put(R.id.pay_button_content, 57);
        sViewsWithIds.put(R.id.pay_sure_total_money, 58);
        sViewsWithIds.put(R.id.pay_sure_sale_money, 59);
        sViewsWithIds.put(R.id.pay_sure_tips, 60);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * One listener per clickable view, each built once in the constructor; the number in each
     * field name is its source id plus 31, so mCallback32 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks the inflated root and returns the 61-slot array that the private
     * constructor unpacks.
     */
    public PlaceOrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private PlaceOrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the toolbar binding being field 0; each
        // slot is then cast and passed by position, so slot numbers and this argument order must
        // change together.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[55]
            , (cn.net.evdavan.library.view.LinkTextView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[42]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[53]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (com.google.android.material.card.MaterialCardView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[57]
            , (com.google.android.material.card.MaterialCardView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[58]
            , (com.google.android.material.card.MaterialCardView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[43]
            );
        // Resets the tag of each view that has a binding expression, and of the root, to null;
        // setRootTag below then records this binding on the root.
        this.batteryLayout.setTag(null);
        this.batteryType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payButton.setTag(null);
        // Registers the toolbar binding as a child of this one, so rebind requests from the
        // toolbar go through this binding.
        setContainedBinding(this.placeOrderToolbar);
        this.rentDate.setTag(null);
        this.rentMethod.setTag(null);
        this.rentMethodIcon.setTag(null);
        this.rentNumber.setTag(null);
        this.rentNumberIcon.setTag(null);
        this.scanBatteryCabinet.setTag(null);
        this.selectBatteryLayout.setTag(null);
        this.shop.setTag(null);
        this.shopIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new cn.net.evdavan.generated.callback.OnClickListener(this, 8);
        // Each listener passes this object and a source id from 1 to 12 back into
        // _internalCallbackOnClick; the id, not the field, selects the proxy method.
        mCallback35 = new cn.net.evdavan.generated.callback.OnClickListener(this, 4);
        mCallback43 = new cn.net.evdavan.generated.callback.OnClickListener(this, 12);
        mCallback42 = new cn.net.evdavan.generated.callback.OnClickListener(this, 11);
        mCallback36 = new cn.net.evdavan.generated.callback.OnClickListener(this, 5);
        mCallback32 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback37 = new cn.net.evdavan.generated.callback.OnClickListener(this, 6);
        mCallback33 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback40 = new cn.net.evdavan.generated.callback.OnClickListener(this, 9);
        mCallback38 = new cn.net.evdavan.generated.callback.OnClickListener(this, 7);
        mCallback34 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback41 = new cn.net.evdavan.generated.callback.OnClickListener(this, 10);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4, so the first pass attaches
        // the listeners and the title.
        invalidateAll();
    }

    /**
     * Assigns 0x4 outright, which also drops any pending 0x1 or 0x2 bits; executeBindings acts
     * only on 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the toolbar as well, so both bindings redo a full pass.
        placeOrderToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit here is set or the toolbar still has pending
     * bindings; the lock is released before the toolbar is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (placeOrderToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 3, the click proxy, is accepted; any other id changes nothing and returns
     * false. A value of another type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.order.PlaceOrderFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.order.PlaceOrderFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x2 leads to no view work in executeBindings. Clicks still use the new proxy
            // because each click reads mClickProxy afresh, and a null proxy makes later clicks do
            // nothing.
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers that variable 3 changed before a rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner, so both bindings observe under one
        // lifecycle.
        placeOrderToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field reports a change; local field 0 is the toolbar binding, and
     * the result says whether this binding became dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaceOrderToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaceOrderToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding PlaceOrderToolbar, int fieldId) {
        // Only field id 0 from the toolbar sets bit 0x1 and counts as a change; other field ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change made while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.order.PlaceOrderFragment.ClickProxy clickProxy = mClickProxy;

        // Bit 0x4 is set only by invalidateAll, so listeners and title are applied on the first
        // pass and after each full invalidation, never when only the click proxy changes.
        if ((dirtyFlags & 0x4L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.batteryLayout, mCallback36);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.batteryType, mCallback37);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.payButton, mCallback43);
            // Hands a fixed title string to the toolbar binding as its title variable.
            this.placeOrderToolbar.setTitle("租赁电池");
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.rentDate, mCallback38);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.rentMethod, mCallback41);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.rentMethodIcon, mCallback42);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.rentNumber, mCallback39);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.rentNumberIcon, mCallback40);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.scanBatteryCabinet, mCallback32);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.selectBatteryLayout, mCallback35);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.shop, mCallback33);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.shopIcon, mCallback34);
        }
        // Runs the toolbar's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(placeOrderToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        cn.net.evdavan.ui.component.order.PlaceOrderFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // Reads the proxy into a local once, so it cannot become null between the check and the
        // call; with no proxy set every click is ignored.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            // Several ids share a method. Shop and its icon (2, 3) call switchShop. The
            // select-battery layout, battery layout and battery type (4, 5, 6) call
            // switchBatteryType. Rent date, rent number and its icon (7, 8, 9) call
            // switchRentNumber. Rent method and its icon (10, 11) call switchRentMethod. An id
            // outside 1 to 12 does nothing.
            switch(sourceId) {
                // Id 12 comes from the pay button.
                case 12: {
                    // clickProxy.pay()
                    clickProxy.pay();
                    break;
                }
                // Id 1 comes from the scan-cabinet view, the only source of openScan.
                case 1: {
                    // clickProxy.openScan()
                    clickProxy.openScan();
                    break;
                }
                case 5: {
                    // clickProxy.switchBatteryType()
                    clickProxy.switchBatteryType();
                    break;
                }
                case 8: {
                    // clickProxy.switchRentNumber()
                    clickProxy.switchRentNumber();
                    break;
                }
                case 11: {
                    // clickProxy.switchRentMethod()
                    clickProxy.switchRentMethod();
                    break;
                }
                case 6: {
                    // clickProxy.switchBatteryType()
                    clickProxy.switchBatteryType();
                    break;
                }
                case 2: {
                    // clickProxy.switchShop()
                    clickProxy.switchShop();
                    break;
                }
                case 9: {
                    // clickProxy.switchRentNumber()
                    clickProxy.switchRentNumber();
                    break;
                }
                case 7: {
                    // clickProxy.switchRentNumber()
                    clickProxy.switchRentNumber();
                    break;
                }
                case 4: {
                    // clickProxy.switchBatteryType()
                    clickProxy.switchBatteryType();
                    break;
                }
                case 3: {
                    // clickProxy.switchShop()
                    clickProxy.switchShop();
                    break;
                }
                case 10: {
                    // clickProxy.switchRentMethod()
                    clickProxy.switchRentMethod();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeOrderToolbar
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
