/*
 * Binds the user-center fragment layout to two view models and a click proxy, and tracks which
 * inputs changed in a bitmask, mDirtyFlags. Setters and LiveData change callbacks set bits under
 * the object lock and request a rebind; executeBindings later takes and clears the mask and
 * re-reads only the inputs whose bits are set. Seventeen click listeners, each built with its own
 * source id, all call back into _internalCallbackOnClick, which forwards to the matching
 * ClickProxy method when a proxy is set. An included toolbar binding is invalidated, given the
 * lifecycle owner and executed alongside this one.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;

/**
 * Implements the callback listener interface so that each OnClickListener built in the constructor
 * can hand its numeric source id back to _internalCallbackOnClick.
 */
public class UserCenterFragmentBindingImpl extends UserCenterFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: the view in slot 1 (mboundView1) hosts a toolbar_layout
     * whose child binding is placed in slot 21, which the constructor casts to
     * ToolbarLayoutBinding and stores as toolbar.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry an id but no binding expression to slots 22 to 44, so mapBindings also
     * places them in the array handed to the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 45 is one more than the highest slot index used, 44 for banner_swiper, so every slot
        // from 0 to 44 fits.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout"},
            new int[] {21},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.start goes to slot 22, and the constructor passes bindings[22] to the
        // base class as a Guideline.
        sViewsWithIds.put(R.id.start, 22);
        sViewsWithIds.put(R.id.end, 23);
        sViewsWithIds.put(R.id.btn_debug, 24);
        sViewsWithIds.put(R.id.ll_user_info, 25);
        sViewsWithIds.put(R.id.tv_user_name, 26);
        sViewsWithIds.put(R.id.vertical_guide_line, 27);
        sViewsWithIds.put(R.id.vertical_guide_line2, 28);
        sViewsWithIds.put(R.id.balance, 29);
        sViewsWithIds.put(R.id.coupon, 30);
        sViewsWithIds.put(R.id.place_holder_view, 31);
        sViewsWithIds.put(R.id.history_order_more, 32);
        sViewsWithIds.put(R.id.change_phone_more, 33);
        sViewsWithIds.put(R.id.change_battery_model_more, 34);
        sViewsWithIds.put(R.id.change_battery_type_more, 35);
        sViewsWithIds.put(R.id.channel_extend_more, 36);
        sViewsWithIds.put(R.id.version, 37);
        sViewsWithIds.put(R.id.switch_message_more, 38);
        sViewsWithIds.put(R.id.about_us_more, 39);
        sViewsWithIds.put(R.id.net_diagnostics_more, 40);
        sViewsWithIds.put(R.id.account_security_more, 41);
        sViewsWithIds.put(R.id.banner_placeholder, 42);
        sViewsWithIds.put(R.id.user_center_banner, 43);
        sViewsWithIds.put(R.id.banner_swiper, 44);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views have binding expressions but no id, so they are kept here by slot: 0 is the
     * root, 1 holds the toolbar include, 3 receives the phone remark text and 6 receives the
     * certification text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each mCallbackN is built with source id N minus 5; for example, mCallback15 carries id 10,
     * which _internalCallbackOnClick sends to channelExtend.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated root once and fills a 45-entry array, using sIncludes and
     * sViewsWithIds to decide which view goes into which slot; the private constructor then reads
     * that array.
     */
    public UserCenterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the slot's real view type and the base class parameter order; a wrong
     * index would throw ClassCastException when the layout is bound.
     */
    private UserCenterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three local field ids, 0 to 2, that onFieldChange handles.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[42]
            , (cn.net.evdavan.ui.widget.BannerView) bindings[44]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[40]
            , (android.view.View) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[38]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            );
        // Clears the tag each bound view carried so that mapBindings could find it, which leaves
        // the view tag free for other uses.
        this.aboutUs.setTag(null);
        this.accountSecurity.setTag(null);
        this.certificationStateLayout.setTag(null);
        this.changeBatteryModel.setTag(null);
        this.changeBatteryType.setTag(null);
        this.changePhone.setTag(null);
        this.channelExtend.setTag(null);
        this.checkUpdate.setTag(null);
        this.cleanNoticeNum.setTag(null);
        this.historyOrder.setTag(null);
        this.loginRegister.setTag(null);
        this.logoutBtn.setTag(null);
        // The four unnamed views are private to this class, so they are assigned here after the
        // super call and not by the base class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.netDiagnostics.setTag(null);
        this.switchMessage.setTag(null);
        // Links the toolbar binding to this one as its container; that is why invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings each also call into toolbar.
        setContainedBinding(this.toolbar);
        this.userAmountLayout.setTag(null);
        this.userAvatar.setTag(null);
        this.userCouponLayout.setTag(null);
        // Stores this binding on the root view so that a later lookup from the root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback15 = new cn.net.evdavan.generated.callback.OnClickListener(this, 10);
        // The listeners are created before invalidateAll so that the first bind pass, which sees
        // flag 0x40, attaches non-null listeners to every clickable view.
        mCallback11 = new cn.net.evdavan.generated.callback.OnClickListener(this, 6);
        mCallback19 = new cn.net.evdavan.generated.callback.OnClickListener(this, 14);
        mCallback6 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback16 = new cn.net.evdavan.generated.callback.OnClickListener(this, 11);
        mCallback12 = new cn.net.evdavan.generated.callback.OnClickListener(this, 7);
        mCallback9 = new cn.net.evdavan.generated.callback.OnClickListener(this, 4);
        mCallback17 = new cn.net.evdavan.generated.callback.OnClickListener(this, 12);
        mCallback13 = new cn.net.evdavan.generated.callback.OnClickListener(this, 8);
        mCallback21 = new cn.net.evdavan.generated.callback.OnClickListener(this, 16);
        mCallback8 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback20 = new cn.net.evdavan.generated.callback.OnClickListener(this, 15);
        mCallback14 = new cn.net.evdavan.generated.callback.OnClickListener(this, 9);
        mCallback10 = new cn.net.evdavan.generated.callback.OnClickListener(this, 5);
        mCallback22 = new cn.net.evdavan.generated.callback.OnClickListener(this, 17);
        mCallback18 = new cn.net.evdavan.generated.callback.OnClickListener(this, 13);
        mCallback7 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        // The field initializer had set every bit; invalidateAll replaces that with 0x40 alone,
        // which is enough because 0x40 lies in every mask that executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR: 0x40 on its own already makes both 0x4c and 0x51 match, so
        // every input is re-read in the next pass.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The toolbar is invalidated as well, because executeBindingsOn only refreshes what that
        // binding itself marks as dirty.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((cn.net.evdavan.ui.component.usercenter.UserCenterViewModel) variable);
        }
        else if (8 == variableId) {
            setUserVM((cn.net.evdavan.ui.component.UserViewModel) variable);
        }
        else if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in mask 0x4c, so the next pass looks up the certification LiveData again from
     * the new vm. Passing null ends observation of slot 2 and leaves the text null.
     */
    public void setVm(@Nullable cn.net.evdavan.ui.component.usercenter.UserCenterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x10 lies in mask 0x51, so the next pass looks up the user LiveData again and recomputes
     * the login button's visibility and the phone text.
     */
    public void setUserVM(@Nullable cn.net.evdavan.ui.component.UserViewModel UserVM) {
        this.mUserVM = UserVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * None of the masks tested in executeBindings contains bit 0x20; the click handlers read
     * mClickProxy at the moment of the click, so a new proxy takes effect without re-attaching
     * listeners.
     */
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserVMUserPOLiveData((androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.po.UserPO>) object, fieldId);
            case 1 :
                return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeVmCertificationTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData emitted a value; it sets 0x1, and 0x1 & 0x51 = 0x1, so only the
     * user-derived views are refreshed. Other field ids are ignored.
     */
    private boolean onChangeUserVMUserPOLiveData(androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.po.UserPO> UserVMUserPOLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Any whole-object change to the toolbar marks this binding dirty with 0x2, so
     * hasPendingBindings reports true until the next pass clears the mask.
     */
    private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * An emission sets 0x4, and 0x4 & 0x4c = 0x4, so the next pass refreshes only the
     * certification text.
     */
    private boolean onChangeVmCertificationTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmCertificationTextLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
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
        cn.net.evdavan.ui.component.usercenter.UserCenterViewModel vm = mVm;
        androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.po.UserPO> userPOLiveData = null;
        cn.net.evdavan.ui.component.UserViewModel userVM = mUserVM;
        java.lang.String userPOLiveGetValuePhoneRemark = null;
        java.lang.String vmCertificationTextLiveDataGetValue = null;
        cn.net.evdavan.repository.entity.po.UserPO userVMUserPOLiveDataGetValue = null;
        int userVMUserPOLiveDataGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
        cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCertificationTextLiveData = null;

        // 0x4c is 0x40 | 0x8 | 0x4, so this block runs on full invalidation, on a new vm, or on a
        // certification emission; for example, after setVm alone the mask is 0x8 and 0x8 & 0x4c =
        // 0x8.
        if ((dirtyFlags & 0x4cL) != 0) {


                if (vm != null) {
                    // read vm.certificationTextLiveData
                    vmCertificationTextLiveData = vm.getCertificationTextLiveData();
                }
                // Runs even when the LiveData is null, so slot 2 stops observing the old LiveData
                // and a removed vm no longer triggers rebinds.
                updateLiveDataRegistration(2, vmCertificationTextLiveData);


                // With no vm or no LiveData the value stays null, and mboundView6 is then given
                // null text.
                if (vmCertificationTextLiveData != null) {
                    // read vm.certificationTextLiveData.getValue()
                    vmCertificationTextLiveDataGetValue = vmCertificationTextLiveData.getValue();
                }
        }
        // 0x51 is 0x40 | 0x10 | 0x1; a user LiveData emission sets 0x1, and 0x1 & 0x51 = 0x1, so
        // this block runs.
        if ((dirtyFlags & 0x51L) != 0) {


                if (userVM != null) {
                    // read userVM.userPOLiveData
                    userPOLiveData = userVM.getUserPOLiveData();
                }
                // Registers the current user LiveData in slot 0, so its emissions come back
                // through onFieldChange as localFieldId 0.
                updateLiveDataRegistration(0, userPOLiveData);


                if (userPOLiveData != null) {
                    // read userVM.userPOLiveData.getValue()
                    userVMUserPOLiveDataGetValue = userPOLiveData.getValue();
                }


                // The phone remark is read only when a UserPO is present; otherwise the text stays
                // null.
                if (userVMUserPOLiveDataGetValue != null) {
                    // read userVM.userPOLiveData.getValue().phoneRemark
                    userPOLiveGetValuePhoneRemark = userVMUserPOLiveDataGetValue.getPhoneRemark();
                }
                // userVM.userPOLiveData.getValue() == null ? View.VISIBLE : View.GONE: 登录/注册 shows
                // only while no user is signed in, the same test gotoLogin makes.
                userVMUserPOLiveDataGetValueJavaLangObjectNullViewVISIBLEViewGONE = ((userVMUserPOLiveDataGetValue) == (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The listeners are final and never change, so they are attached only on full invalidation
        // (0x40); a pass caused by a single LiveData bit skips this block.
        if ((dirtyFlags & 0x40L) != 0) {

                // Each view is paired with a callback whose source id selects its ClickProxy
                // method; for example, aboutUs gets mCallback18, which carries id 13 and leads to
                // gotoAboutUs.
                cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.aboutUs, mCallback18);
                cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.accountSecurity, mCallback20);
                cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.certificationStateLayout, mCallback8);
                cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.changeBatteryModel, mCallback13);
                cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.changeBatteryType, mCallback14);
                cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.changePhone, mCallback12);
                cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.channelExtend, mCallback15);
                cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.checkUpdate, mCallback16);
                cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.cleanNoticeNum, mCallback22);
                cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.historyOrder, mCallback11);
                cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.loginRegister, mCallback7);
                cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.logoutBtn, mCallback21);
                cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.netDiagnostics, mCallback19);
                cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.switchMessage, mCallback17);
                cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.userAmountLayout, mCallback9);
                cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.userAvatar, mCallback6);
                cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.userCouponLayout, mCallback10);
        }
        // Views are written only under the same mask that computed their values; without this test
        // the defaults would be applied, and the visibility default of 0 equals View.VISIBLE,
        // which would show the login button while a user is present.
        if ((dirtyFlags & 0x51L) != 0) {

            this.loginRegister.setVisibility(userVMUserPOLiveDataGetValueJavaLangObjectNullViewVISIBLEViewGONE);
            // When there is no user, the phone remark is null and mboundView3 is given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userPOLiveGetValuePhoneRemark);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmCertificationTextLiveDataGetValue);
        }
        // Runs the toolbar's own pending bindings after this binding's views have been updated.
        executeBindingsOn(toolbar);
    }
    /**
     * sourceId is the id given to each listener in the constructor. Each case copies mClickProxy
     * into a local once, so a setClickProxy from another thread cannot null it between the check
     * and the call. A missing proxy or an unknown id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from mCallback6 on userAvatar, and id 2 from mCallback7 on loginRegister;
            // both lead to gotoLogin.
            case 1: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.gotoLogin();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.gotoLogin();
                }
                break;
            }
            // Id 3 comes from mCallback8 on certificationStateLayout.
            case 3: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.openCertification();
                }
                break;
            }
            // Id 4 comes from mCallback9 on userAmountLayout.
            case 4: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.openWallet();
                }
                break;
            }
            // Id 5 comes from mCallback10 on userCouponLayout.
            case 5: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.gotoCouponList();
                }
                break;
            }
            // Id 6 comes from mCallback11 on historyOrder.
            case 6: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.gotoHistoryOrder();
                }
                break;
            }
            // Id 7 comes from mCallback12, which is attached to changePhone, and it calls
            // gotoIdentityAuthentication.
            case 7: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.gotoIdentityAuthentication();
                }
                break;
            }
            // Id 8 comes from mCallback13 on changeBatteryModel.
            case 8: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.changeBatteryModel();
                }
                break;
            }
            // Id 9 comes from mCallback14 on changeBatteryType.
            case 9: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.gotoBatteryTypeChange();
                }
                break;
            }
            // Id 10 comes from mCallback15 on channelExtend.
            case 10: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.channelExtend();
                }
                break;
            }
            // Id 11 comes from mCallback16 on checkUpdate.
            case 11: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.checkUpdate();
                }
                break;
            }
            // Id 12 comes from mCallback17, which is attached to switchMessage, and it calls
            // gotoPushSwitch.
            case 12: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.gotoPushSwitch();
                }
                break;
            }
            // Id 13 comes from mCallback18 on aboutUs.
            case 13: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.gotoAboutUs();
                }
                break;
            }
            // Id 14 comes from mCallback19 on netDiagnostics.
            case 14: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.gotoNetDiagnosticsActivity();
                }
                break;
            }
            // Id 15 comes from mCallback20 on accountSecurity.
            case 15: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.goAccountSecurity();
                }
                break;
            }
            // Id 16 comes from mCallback21 on logoutBtn.
            case 16: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.logout();
                }
                break;
            }
            // Id 17, the highest, comes from mCallback22 on cleanNoticeNum and calls clearNotice.
            case 17: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.clearNotice();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userVM.userPOLiveData
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): vm.certificationTextLiveData
        flag 3 (0x8L): vm
        flag 4 (0x10L): userVM
        flag 5 (0x20L): clickProxy
        flag 6 (0x40L): null
    flag mapping end*/
}
