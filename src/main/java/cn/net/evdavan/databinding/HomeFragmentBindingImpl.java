/*
 * Connects the home screen layout to three bound variables (a Context, a UserViewModel and a
 * HomeFragment.ClickProxy) through the androidx data binding runtime. The constructor resolves 77
 * view slots, keeps the included toolbar binding as a child, and creates 25 click callbacks, each
 * carrying a numeric source ID. Setters and LiveData changes OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes a snapshot of those bits and updates only the views whose
 * inputs changed: the login banner's visibility, the login description text and, on a full
 * invalidation, the click handlers. Every click ends in _internalCallbackOnClick, which reads the
 * current ClickProxy and calls the method matching the source ID.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.util.ViewBindingClickAdapter;

/**
 * Implementing the callback Listener lets each OnClickListener built in the constructor hand its
 * click back to this binding with its source ID, so none of the listeners holds a ClickProxy
 * reference itself.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts pulled in with include tags; mapBindings uses it to create their child
     * bindings in the slots given here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to binding slots for views that carry no binding expression and are found by
     * ID alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size must equal the slot count passed to mapBindings (also 77), because slots 0 to
        // 76 are all indexed into the same bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(77);
        // The include sits under the root view (slot 0), and its binding lands in slot 27, which
        // the constructor casts to HomeToolbarLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"home_toolbar_layout"},
            new int[] {27},
            new int[] {cn.net.evdavan.R.layout.home_toolbar_layout});
        // Slots 28 to 76 follow on from the included toolbar's slot 27, so every index from 0 to
        // 76 refers to exactly one view or binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.map, 28);
        sViewsWithIds.put(cn.net.evdavan.R.id.empty_view, 29);
        sViewsWithIds.put(cn.net.evdavan.R.id.cl_banner_layout, 30);
        sViewsWithIds.put(cn.net.evdavan.R.id.mc_common_banner, 31);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_banner_tips_text, 32);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_banner_action_text, 33);
        sViewsWithIds.put(cn.net.evdavan.R.id.change_model_description_tv, 34);
        sViewsWithIds.put(cn.net.evdavan.R.id.change_model_tv, 35);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_renew_banner_text, 36);
        sViewsWithIds.put(cn.net.evdavan.R.id.damages_description_tv, 37);
        sViewsWithIds.put(cn.net.evdavan.R.id.damages_tv, 38);
        sViewsWithIds.put(cn.net.evdavan.R.id.face_verified_state_text, 39);
        sViewsWithIds.put(cn.net.evdavan.R.id.face_verified_tv, 40);
        sViewsWithIds.put(cn.net.evdavan.R.id.certification_state_text, 41);
        sViewsWithIds.put(cn.net.evdavan.R.id.verified_tv, 42);
        sViewsWithIds.put(cn.net.evdavan.R.id.login_tv, 43);
        sViewsWithIds.put(cn.net.evdavan.R.id.cl_extend_entrance, 44);
        sViewsWithIds.put(cn.net.evdavan.R.id.icon_box, 45);
        sViewsWithIds.put(cn.net.evdavan.R.id.cabinet_content, 46);
        sViewsWithIds.put(cn.net.evdavan.R.id.iv_icon_cabinet, 47);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_cabinet_text, 48);
        sViewsWithIds.put(cn.net.evdavan.R.id.spline_line_view1, 49);
        sViewsWithIds.put(cn.net.evdavan.R.id.iv_icon_shop, 50);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_shop_text, 51);
        sViewsWithIds.put(cn.net.evdavan.R.id.spline_line_view2, 52);
        sViewsWithIds.put(cn.net.evdavan.R.id.iv_icon_empty_door_cabinet, 53);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_empty_door_cabinet_text, 54);
        sViewsWithIds.put(cn.net.evdavan.R.id.spline_line_view3, 55);
        sViewsWithIds.put(cn.net.evdavan.R.id.iv_icon_booking_find_cabinet, 56);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_booking_find_cabinet_text, 57);
        sViewsWithIds.put(cn.net.evdavan.R.id.position_title, 58);
        sViewsWithIds.put(cn.net.evdavan.R.id.position_description_tv, 59);
        sViewsWithIds.put(cn.net.evdavan.R.id.cl_map_operation_box, 60);
        sViewsWithIds.put(cn.net.evdavan.R.id.refresh_layout, 61);
        sViewsWithIds.put(cn.net.evdavan.R.id.refresh_iv, 62);
        sViewsWithIds.put(cn.net.evdavan.R.id.refresh_tv, 63);
        sViewsWithIds.put(cn.net.evdavan.R.id.location_layout, 64);
        sViewsWithIds.put(cn.net.evdavan.R.id.location_icon, 65);
        sViewsWithIds.put(cn.net.evdavan.R.id.location_tv, 66);
        sViewsWithIds.put(cn.net.evdavan.R.id.float_activity_pack_layout, 67);
        sViewsWithIds.put(cn.net.evdavan.R.id.float_activity, 68);
        sViewsWithIds.put(cn.net.evdavan.R.id.activity_action_tv, 69);
        sViewsWithIds.put(cn.net.evdavan.R.id.lease_icon, 70);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_lease, 71);
        sViewsWithIds.put(cn.net.evdavan.R.id.orderListFragment, 72);
        sViewsWithIds.put(cn.net.evdavan.R.id.exchange_frame, 73);
        sViewsWithIds.put(cn.net.evdavan.R.id.exchange_btn, 74);
        sViewsWithIds.put(cn.net.evdavan.R.id.fc_bottom, 75);
        // Slot 76 is the highest index, which is why the arrays are sized at 77.
        sViewsWithIds.put(cn.net.evdavan.R.id.lease_guide_tips, 76);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The views in slots 0, 19, 21, 22, 23 and 26 have no field in the base class, so they are
     * kept here; all but the root serve only as click targets in executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Each callback's source ID is its field number minus 44; for example mCallback55 carries ID
     * 11, and _internalCallbackOnClick maps ID 11 to gotoSpringFestival.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * Builds the bindings array from the inflated root and hands it to the private constructor,
     * which casts each slot to its view type.
     */
    public HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    /**
     * The view arguments must follow the parameter order of the base class exactly, because each
     * value is a positional cast of one array slot into a typed field.
     */
    private  HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the user LiveData and slot 1 is
        // the included toolbar binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[69]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[46]
            , (android.widget.TextView) bindings[41]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.TextView) bindings[37]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[74]
            , (android.view.View) bindings[73]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (cn.net.evdavan.databinding.HomeToolbarLayoutBinding) bindings[27]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[50]
            , (cn.net.evdavan.ui.component.home.guide.LeaseGuideTipsView) bindings[76]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[65]
            , (com.google.android.material.card.MaterialCardView) bindings[64]
            , (android.widget.TextView) bindings[66]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[43]
            , (cn.net.evdavan.ui.widget.map.CosMapView) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.fragment.app.FragmentContainerView) bindings[72]
            , (android.widget.TextView) bindings[59]
            , (com.google.android.material.card.MaterialCardView) bindings[58]
            , (android.widget.ImageView) bindings[62]
            , (com.google.android.material.card.MaterialCardView) bindings[61]
            , (android.widget.TextView) bindings[63]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[55]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[42]
            );
        // Clearing the tags that mapBindings used to locate bound views gives the views back their
        // normal tag slot once they are resolved.
        this.bikeLeaseLayout.setTag(null);
        this.certificationStateView.setTag(null);
        this.changeModelBanner.setTag(null);
        this.damagesLayout.setTag(null);
        this.emptyCloseView.setTag(null);
        this.extendIcon.setTag(null);
        this.faceVerifyStateView.setTag(null);
        // Registering the toolbar as a contained binding routes its change notifications to
        // onFieldChange with local field ID 1.
        setContainedBinding(this.homeToolbar);
        this.iconCrossCityCard.setTag(null);
        this.iconInviteActivityEntry.setTag(null);
        this.iconMallInlet.setTag(null);
        this.iconSpringFestival.setTag(null);
        this.ivExtendBanner.setTag(null);
        this.llBookingFindCabinet.setTag(null);
        this.llCabinetIconLayout.setTag(null);
        this.llEmptyDoorCabinetIconLayout.setTag(null);
        this.llShopIconLayout.setTag(null);
        this.loginBanner.setTag(null);
        this.loginDescriptionTv.setTag(null);
        // The root and the bound views with no ID are assigned after super returns, since they are
        // fields of this class alone.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.google.android.material.card.MaterialCardView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mcRenewBannerLayout.setTag(null);
        this.myBattery.setTag(null);
        this.searchLayout.setTag(null);
        // Storing this binding on the root view lets DataBindingUtil.getBinding(root) find it
        // later.
        setRootTag(root);
        // listeners
        mCallback67 = new cn.net.evdavan.generated.callback.OnClickListener(this, 23);
        // The listeners are created once and never replaced; each carries a fixed source ID, so
        // changing the ClickProxy later needs no new listeners.
        mCallback55 = new cn.net.evdavan.generated.callback.OnClickListener(this, 11);
        mCallback56 = new cn.net.evdavan.generated.callback.OnClickListener(this, 12);
        mCallback68 = new cn.net.evdavan.generated.callback.OnClickListener(this, 24);
        mCallback49 = new cn.net.evdavan.generated.callback.OnClickListener(this, 5);
        mCallback65 = new cn.net.evdavan.generated.callback.OnClickListener(this, 21);
        mCallback52 = new cn.net.evdavan.generated.callback.OnClickListener(this, 8);
        mCallback64 = new cn.net.evdavan.generated.callback.OnClickListener(this, 20);
        mCallback54 = new cn.net.evdavan.generated.callback.OnClickListener(this, 10);
        mCallback66 = new cn.net.evdavan.generated.callback.OnClickListener(this, 22);
        mCallback53 = new cn.net.evdavan.generated.callback.OnClickListener(this, 9);
        mCallback47 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback59 = new cn.net.evdavan.generated.callback.OnClickListener(this, 15);
        mCallback50 = new cn.net.evdavan.generated.callback.OnClickListener(this, 6);
        mCallback62 = new cn.net.evdavan.generated.callback.OnClickListener(this, 18);
        mCallback48 = new cn.net.evdavan.generated.callback.OnClickListener(this, 4);
        mCallback63 = new cn.net.evdavan.generated.callback.OnClickListener(this, 19);
        mCallback51 = new cn.net.evdavan.generated.callback.OnClickListener(this, 7);
        mCallback69 = new cn.net.evdavan.generated.callback.OnClickListener(this, 25);
        mCallback45 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback57 = new cn.net.evdavan.generated.callback.OnClickListener(this, 13);
        mCallback60 = new cn.net.evdavan.generated.callback.OnClickListener(this, 16);
        mCallback58 = new cn.net.evdavan.generated.callback.OnClickListener(this, 14);
        mCallback46 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback61 = new cn.net.evdavan.generated.callback.OnClickListener(this, 17);
        // Requests the first bind; this ends in executeBindings with the full-invalidation bit
        // set, which attaches all click listeners.
        invalidateAll();
    }

    /**
     * Resets the flags to the full-invalidation bit alone, which every mask tested in
     * executeBindings includes, so the next bind recomputes every binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included toolbar keeps its own dirty flags, so it has to be invalidated separately
        // for a full refresh to reach it.
        homeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included toolbar has any unapplied change; the
     * toolbar is checked outside the lock because it guards its own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable ID: 3 is the context, 8 the user view model and 2 the click proxy.
     * Any other ID returns false so callers can tell the variable does not belong to this layout.
     * A value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 3 = context, 8 = userVM, 2 = clickProxy
        if (3 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (8 == variableId) {
            setUserVM((cn.net.evdavan.ui.component.UserViewModel) variable);
        }
        else if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, mark its dirty bit under the lock,
     * notify observers of the property, then schedule a rebind. The context uses bit 0x4, which
     * executeBindings tests through mask 0x24 to rebuild the login description.
     */
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls within mask 0x29, so a new view model makes executeBindings move the LiveData
     * observer to the new model's LiveData.
     */
    @Override
    public void setUserVM(@Nullable cn.net.evdavan.ui.component.UserViewModel UserVM) {
        this.mUserVM = UserVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is tested by no mask in executeBindings, because the click callbacks read
     * mClickProxy only when a click happens; the new proxy takes effect on the next click without
     * a rebind.
     */
    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included toolbar so that LiveData observed there follows the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the runtime when an observed local field reports a change. Slot 0 is the user
     * LiveData registered in executeBindings and slot 1 is the toolbar registered in the
     * constructor; an unknown slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserVMUserPOLiveData((androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.po.UserPO>) object, fieldId);
            case 1 :
                return onChangeHomeToolbar((cn.net.evdavan.databinding.HomeToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for field ID 0, the ID a LiveData change reports; returning true tells
     * the runtime to schedule a rebind.
     */
    private boolean onChangeUserVMUserPOLiveData(androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.po.UserPO> UserVMUserPOLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for a whole-binding change of the toolbar; returning true lets the runtime
     * request a rebind of this binding.
     */
    private boolean onChangeHomeToolbar(cn.net.evdavan.databinding.HomeToolbarLayoutBinding HomeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits of mDirtyFlags are 0x1 user LiveData, 0x2 toolbar, 0x4 context, 0x8 userVM, 0x10
     * clickProxy and 0x20 full invalidation. The bits 0x40 and 0x80 are set only on the local
     * copy, to record which branch of the null check was taken.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change made while the bind
        // runs sets fresh bits and is picked up by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringHomeLoginDescriptionAppNameString = null;
        android.content.Context context = mContext;
        boolean userVMUserPOLiveDataNullUserVisibilityUserVMUserPOLiveDataNullReference85NullUser2 = false;
        cn.net.evdavan.ui.component.UserViewModel userVM = mUserVM;
        androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.po.UserPO> userVMUserPOLiveData = null;
        cn.net.evdavan.repository.entity.po.UserPO userVMUserPOLiveDataGetValue = null;
        int userVMUserPOLiveDataNullUserVisibility = 0;
        cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy clickProxy = mClickProxy;

        // Mask 0x24 means the context changed or everything was invalidated. The app name read
        // from the context becomes the format argument of home_login_description; with a null
        // context that argument stays null.
        if ((dirtyFlags & 0x24L) != 0) {

                if (context != null) {
                    // read context.getString(cn.net.evdavan.R.string.app_name)
                    androidStringHomeLoginDescriptionAppNameString = context.getString(cn.net.evdavan.R.string.app_name);
                }

                // read @string/home_login_description
                androidStringHomeLoginDescriptionAppNameString = loginDescriptionTv.getResources().getString(cn.net.evdavan.R.string.home_login_description, androidStringHomeLoginDescriptionAppNameString);
        }
        // Mask 0x29 covers a LiveData change, a new view model, or a full invalidation; any of
        // these re-reads the current user value.
        if ((dirtyFlags & 0x29L) != 0) {

                if (userVM != null) {
                    // read userVM.getUserPOLiveData()
                    userVMUserPOLiveData = userVM.getUserPOLiveData();
                }
                // This runs even when the LiveData is null, so switching to a null view model
                // drops the observer on the old LiveData instead of leaving it attached.
                updateLiveDataRegistration(0, userVMUserPOLiveData);

                // Example: if userVM is null, the LiveData is null, the value stays null, the null
                // test is true and the login banner becomes VISIBLE.
                if (userVMUserPOLiveData != null) {
                    // read userVM.getUserPOLiveData().getValue()
                    userVMUserPOLiveDataGetValue = userVMUserPOLiveData.getValue();
                }

                // read userVM.getUserPOLiveData().getValue() == null
                userVMUserPOLiveDataNullUserVisibilityUserVMUserPOLiveDataNullReference85NullUser2 = (userVMUserPOLiveDataGetValue) == (null);
            // The branch taken is recorded in the local flags: 0x80 when no user is loaded and
            // 0x40 when one is.
            if ((dirtyFlags & 0x29L) != 0) {
                if(userVMUserPOLiveDataNullUserVisibilityUserVMUserPOLiveDataNullReference85NullUser2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read userVM.getUserPOLiveData().getValue() == null ? View.VISIBLE : View.GONE
                userVMUserPOLiveDataNullUserVisibility = ((userVMUserPOLiveDataNullUserVisibilityUserVMUserPOLiveDataNullReference85NullUser2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation, that is on the first bind or after
        // invalidateAll, since the callback objects never change.
        if ((dirtyFlags & 0x20L) != 0) {

            // Each view is paired with the callback whose source ID selects its action; for
            // example bikeLeaseLayout uses mCallback67, ID 23, which calls bikeLease.
            ViewBindingClickAdapter.setOnClick(this.bikeLeaseLayout, mCallback67);
            ViewBindingClickAdapter.setOnClick(this.certificationStateView, mCallback49);
            ViewBindingClickAdapter.setOnClick(this.changeModelBanner, mCallback45);
            ViewBindingClickAdapter.setOnClick(this.damagesLayout, mCallback47);
            ViewBindingClickAdapter.setOnClick(this.emptyCloseView, mCallback52);
            ViewBindingClickAdapter.setOnClick(this.extendIcon, mCallback53);
            ViewBindingClickAdapter.setOnClick(this.faceVerifyStateView, mCallback48);
            ViewBindingClickAdapter.setOnClick(this.iconCrossCityCard, mCallback57);
            ViewBindingClickAdapter.setOnClick(this.iconInviteActivityEntry, mCallback54);
            ViewBindingClickAdapter.setOnClick(this.iconMallInlet, mCallback56);
            ViewBindingClickAdapter.setOnClick(this.iconSpringFestival, mCallback55);
            ViewBindingClickAdapter.setOnClick(this.ivExtendBanner, mCallback51);
            ViewBindingClickAdapter.setOnClick(this.llBookingFindCabinet, mCallback61);
            ViewBindingClickAdapter.setOnClick(this.llCabinetIconLayout, mCallback58);
            ViewBindingClickAdapter.setOnClick(this.llEmptyDoorCabinetIconLayout, mCallback60);
            ViewBindingClickAdapter.setOnClick(this.llShopIconLayout, mCallback59);
            ViewBindingClickAdapter.setOnClick(this.loginBanner, mCallback50);
            ViewBindingClickAdapter.setOnClick(this.mboundView19, mCallback62);
            ViewBindingClickAdapter.setOnClick(this.mboundView21, mCallback64);
            ViewBindingClickAdapter.setOnClick(this.mboundView22, mCallback65);
            ViewBindingClickAdapter.setOnClick(this.mboundView23, mCallback66);
            ViewBindingClickAdapter.setOnClick(this.mboundView26, mCallback69);
            ViewBindingClickAdapter.setOnClick(this.mcRenewBannerLayout, mCallback46);
            ViewBindingClickAdapter.setOnClick(this.myBattery, mCallback68);
            ViewBindingClickAdapter.setOnClick(this.searchLayout, mCallback63);
        }
        // Applies the visibility under the same mask that computed it, so the banner is left
        // untouched when only the context changed.
        if ((dirtyFlags & 0x29L) != 0) {

            this.loginBanner.setVisibility(userVMUserPOLiveDataNullUserVisibility);
        }
        // The text is set only when the context or a full invalidation made it recompute;
        // otherwise the local would still be null and would wrongly clear the text.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginDescriptionTv, androidStringHomeLoginDescriptionAppNameString);
        }
        // Runs the toolbar's own pending bindings after this binding's, so one executeBindings
        // pass brings both up to date.
        executeBindingsOn(homeToolbar);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // The proxy is read once into a local, so a setClickProxy on another thread cannot switch
        // it between the null test and the call. With a null proxy every click is ignored, and a
        // source ID with no matching case does nothing.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // Every ID from 1 to 25 has exactly one case here, matching the 25 callbacks created in
        // the constructor.
        switch(sourceId) {
            // ID 5 comes from mCallback49, attached to certificationStateView.
            case 5: {
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.gotoCertification();
                }
                break;
            }
            // ID 14 comes from mCallback58 on the cabinet icon layout.
            case 14: {
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.showElectricCabinet();
                }
                break;
            }
            // ID 23 comes from mCallback67 on bikeLeaseLayout.
            case 23: {
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.bikeLease();
                }
                break;
            }
            // ID 8 comes from mCallback52 on emptyCloseView.
            case 8: {
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.closeExtendEntrance();
                }
                break;
            }
            // ID 18 comes from mCallback62 on the slot 19 layout.
            case 18: {
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.startPosition();
                }
                break;
            }
            // Testing clickProxy directly gives the same result as the cached boolean, since both
            // refer to the same local value.
            case 17: {
                if (clickProxy != null) {
                    clickProxy.bookingFindCabinet();
                }
                break;
            }
            // ID 24 comes from mCallback68 on myBattery.
            case 24: {
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.myBattery();
                }
                break;
            }
            // ID 2 comes from mCallback46 on mcRenewBannerLayout.
            case 2: {
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.bannerGotoRenew();
                }
                break;
            }
            // ID 4 comes from mCallback48 on faceVerifyStateView.
            case 4: {
                if (clickProxy != null) {
                    clickProxy.gotoFaceVerify();
                }
                break;
            }
            // ID 25 comes from mCallback69 on the slot 26 layout.
            case 25: {
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.homeExchangeBattery();
                }
                break;
            }
            // ID 19 comes from mCallback63 on searchLayout.
            case 19: {
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.geoSearch();
                }
                break;
            }
            // ID 16 comes from mCallback60 on the empty door cabinet icon layout.
            case 16: {
                if (clickProxy != null) {
                    clickProxy.showEmptyDoorCabinet();
                }
                break;
            }
            // ID 13 comes from mCallback57 on iconCrossCityCard.
            case 13: {
                if (clickProxy != null) {
                    clickProxy.gotoCrossCityCard();
                }
                break;
            }
            // ID 22 comes from mCallback66 on the slot 23 card.
            case 22: {
                if (clickProxy != null) {
                    clickProxy.gotoNoScanOrder();
                }
                break;
            }
            // ID 6 comes from mCallback50 on loginBanner, which is clickable only while it is
            // visible, that is while no user is loaded.
            case 6: {
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.login();
                }
                break;
            }
            // ID 7 comes from mCallback51 on ivExtendBanner.
            case 7: {
                if (clickProxy != null) {
                    clickProxy.gotoPromotionExtend();
                }
                break;
            }
            // ID 11 comes from mCallback55 on iconSpringFestival.
            case 11: {
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.gotoSpringFestival();
                }
                break;
            }
            // ID 9 comes from mCallback53 on extendIcon.
            case 9: {
                if (clickProxy != null) {
                    clickProxy.gotoCommonExtend();
                }
                break;
            }
            // ID 15 comes from mCallback59 on the shop icon layout.
            case 15: {
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.showOutlets();
                }
                break;
            }
            // ID 1 comes from mCallback45 on changeModelBanner.
            case 1: {
                if (clickProxy != null) {
                    clickProxy.gotoChangeModel();
                }
                break;
            }
            // ID 20 comes from mCallback64 on the slot 21 layout.
            case 20: {
                if (clickProxy != null) {
                    clickProxy.refresh();
                }
                break;
            }
            // ID 21 comes from mCallback65 on the slot 22 layout.
            case 21: {
                if (clickProxy != null) {
                    clickProxy.location();
                }
                break;
            }
            // ID 10 comes from mCallback54 on iconInviteActivityEntry.
            case 10: {
                if (clickProxy != null) {
                    clickProxy.gotoInviteActivityEntry();
                }
                break;
            }
            // ID 3 comes from mCallback47 on damagesLayout.
            case 3: {
                if (clickProxy != null) {
                    clickProxy.gotoExitLeaseWaitPay();
                }
                break;
            }
            // ID 12 comes from mCallback56 on iconMallInlet.
            case 12: {
                if (clickProxy != null) {
                    clickProxy.gotoMall();
                }
                break;
            }
        }
    }
}
