/*
 * Binds the shop detail layout: it maps 20 slots of the inflated tree into typed fields, including
 * an included toolbar, and fills the name, address, phone and opening-hours text from a
 * ShopOutlet. Clicks on the navigation and phone icons go to a ShopDetailFragment.EventProxy
 * through _internalCallbackOnClick. Setters OR bits into mDirtyFlags and call requestRebind.
 * executeBindings takes and clears the bits under the lock, rereads the outlet's getters when the
 * outlet bit or the initial bit is set, and attaches the listeners and fixed toolbar title only on
 * the initial bit. The toolbar's own bindings run at the end of each pass.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;
import cn.net.evdavan.generated.callback.OnClickListener;

public class ShopDetailFragmentBindingImpl extends ShopDetailFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root, 1–6 are the views with expressions, 7 is the included
        // toolbar and 8–19 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {7},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // These id-only views include the banner, the labels, the guidelines, the battery list and
        // its empty-state text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.shop_detail_banner, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.base_info, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.shop_detail_info_end_guide, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.line1, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.phone_txt, 12);
        sViewsWithIds.put(cn.net.evdavan.R.id.line2, 13);
        sViewsWithIds.put(cn.net.evdavan.R.id.time_txt, 14);
        sViewsWithIds.put(cn.net.evdavan.R.id.available_battery, 15);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_title, 16);
        sViewsWithIds.put(cn.net.evdavan.R.id.batteryList, 17);
        sViewsWithIds.put(cn.net.evdavan.R.id.noBattery, 18);
        sViewsWithIds.put(cn.net.evdavan.R.id.noBattery_start_margin, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback30;

    public ShopDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the 20-slot array that the private constructor
        // casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ShopDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.youth.banner.Banner) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        // The six expression views were found through their binding tags, which are cleared once
        // the views are held in fields.
        this.address.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.navigation.setTag(null);
        // Links the toolbar binding to this one so its rebind requests route through this binding.
        setContainedBinding(this.orderToolbar);
        this.phone.setTag(null);
        this.phoneIcon.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 1);
        mCallback30 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x8; because the text mask 0xa includes 0x8, the first pass fills
                // both the text and the listeners.
                mDirtyFlags = 0x8L;
        }
        orderToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included toolbar counts as pending here too.
        if (orderToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the outlet and id 4 is the proxy, matching the notifyPropertyChanged calls in
        // the setters; any other id returns false.
        if (6 == variableId) {
            setShopOutlet((cn.net.evdavan.library.repository.entity.dto.ShopOutlet) variable);
        }
        else if (4 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.home.shop.ShopDetailFragment.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopOutlet(@Nullable cn.net.evdavan.library.repository.entity.dto.ShopOutlet ShopOutlet) {
        this.mShopOutlet = ShopOutlet;
        synchronized(this) {
            // Bit 0x2 is inside 0xa, so the next pass rereads every text field from the new
            // outlet.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.home.shop.ShopDetailFragment.EventProxy EventProxy) {
        this.mEventProxy = EventProxy;
        synchronized(this) {
            // No block in executeBindings tests bit 0x4; the new proxy applies because clicks read
            // mEventProxy when they fire.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes with the same lifecycle.
        orderToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding OrderToolbar, int fieldId) {
        // Only field id 0 of the toolbar sets bit 0x1; any other id returns false.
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
        // Zeroing the bits under the lock means a setter that runs during the pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every text starts as null, so a null outlet writes null to the views rather than leaving
        // the old values in place.
        java.lang.String timeText = null;
        java.lang.String addressShopOutletGetAddress = null;
        java.lang.String shopOutletGetName = null;
        java.lang.String shopOutletGetLeadingPhone = null;
        cn.net.evdavan.library.repository.entity.dto.ShopOutlet shopOutlet = mShopOutlet;
        java.lang.String shopOutletGetWorkStartTime = null;
        java.lang.String shopOutletGetWorkEndTime = null;
        cn.net.evdavan.ui.component.home.shop.ShopDetailFragment.EventProxy eventProxy = mEventProxy;

        // Example: a setShopOutlet after the first pass leaves 0x2; 0x2 & 0xa is nonzero, so the
        // getters are read again, while 0x2 & 0x8 is zero and the listeners are left alone.
        if ((dirtyFlags & 0xaL) != 0) {
                // With a null outlet all five getters are skipped, but the time string is still
                // built, with null start and end passed to the format resource.
                if (shopOutlet != null) {
                    // read shopOutlet.address
                    addressShopOutletGetAddress = shopOutlet.getAddress();
                    // read shopOutlet.leadingPhone
                    shopOutletGetLeadingPhone = shopOutlet.getLeadingPhone();
                    // read shopOutlet.workEndTime
                    shopOutletGetWorkEndTime = shopOutlet.getWorkEndTime();
                    // read shopOutlet.workStartTime
                    shopOutletGetWorkStartTime = shopOutlet.getWorkStartTime();
                    // read shopOutlet.name
                    shopOutletGetName = shopOutlet.getName();
                }

                // read @string/shop_detail_time
                timeText = time.getResources().getString(R.string.shop_detail_time, shopOutletGetWorkStartTime, shopOutletGetWorkEndTime);
        }
        // Applies the values computed above; because both blocks use the same mask, they always
        // run together.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, addressShopOutletGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, shopOutletGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, shopOutletGetLeadingPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeText);
        }
        // Only the initial pass attaches the two click listeners and sets the fixed toolbar title.
        if ((dirtyFlags & 0x8L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.navigation, mCallback29);
            this.orderToolbar.setTitle("网点详情");
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.phoneIcon, mCallback30);
        }
        // Runs the toolbar's pending bindings, including that title, at the end of every pass.
        executeBindingsOn(orderToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mEventProxy to a local and calls it only if it is non-null, so a click
        // with no proxy set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.net.evdavan.ui.component.home.shop.ShopDetailFragment.EventProxy eventProxy = mEventProxy;
                boolean eventProxyNotNull = (eventProxy) != (null);
                if (eventProxyNotNull) {
                    eventProxy.navigation();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.net.evdavan.ui.component.home.shop.ShopDetailFragment.EventProxy eventProxy = mEventProxy;
                boolean eventProxyNotNull = (eventProxy) != (null);
                if (eventProxyNotNull) {
                    eventProxy.callShop();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderToolbar
        flag 1 (0x2L): shopOutlet
        flag 2 (0x4L): eventProxy
        flag 3 (0x8L): initial bindings
    flag mapping end*/
}
