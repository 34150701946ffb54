/*
 * Binds the certification form layout to a CertificationViewModel and a
 * CertificationFragment.ClickProxy, keeping the view tree and the view model's LiveData in step.
 * Changes to the model arrive through onFieldChange or the two setters, which set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the LiveData whose bits are set, moves the LiveData observers to the current objects and
 * pushes text and visibility into the views. Edits typed into the three text fields flow back into
 * the model through the inverse listeners. Clicks on six views arrive in _internalCallbackOnClick
 * with their own source id and are forwarded to the click proxy.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.net.evdavan.R;
import cn.net.evdavan.generated.callback.OnClickListener;
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet;
import cn.net.evdavan.ui.component.certification.CertificationFragment;
import cn.net.evdavan.ui.component.certification.CertificationViewModel;
import cn.net.evdavan.ui.component.certification.UploadPhotoState;
import cn.net.evdavan.ui.widget.idcard.IdCardInfoEditText;
import cn.net.evdavan.util.ViewBindingClickAdapter;

import com.google.android.material.chip.Chip;

/**
 * Each view-model property has one dirty bit, and the high bits mark whole-variable changes: 0x1
 * toolbar, 0x2 selectShopOutlet, 0x4 canChangeShop, 0x8 certificationId, 0x10
 * emergencyContactPhoneNumber, 0x20 certificationBack, 0x40 certificationPositive, 0x80 warnTips,
 * 0x100 certificationName, 0x200 vm, 0x400 clickProxy, and 0x800 for a full invalidate.
 */
public class CertificationFragmentBindingImpl extends CertificationFragmentBinding implements OnClickListener.Listener {

    /**
     * Describes the one included layout, which mapBindings resolves into a nested
     * ToolbarLayoutBinding. The layout holds 31 bound views in all.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression, so that the base class can still expose them as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count must match the 31 passed to mapBindings; both are the size of the bindings
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The toolbar_layout include sits inside the view at slot 1, the LinearLayout, and its
        // binding object is stored at slot 13, which the constructor later casts to
        // ToolbarLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout"},
            new int[] {13},
            new int[] {R.layout.toolbar_layout});
        // Slots 14 to 30 continue after the expression-bound views (0 to 12) and the include (13),
        // so the whole array is filled without gaps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_margin, 14);
        sViewsWithIds.put(R.id.end_margin, 15);
        sViewsWithIds.put(R.id.center_guide_line, 16);
        sViewsWithIds.put(R.id.shop_title, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.phone_number_title, 19);
        sViewsWithIds.put(R.id.spline, 20);
        sViewsWithIds.put(R.id.positive_frame, 21);
        sViewsWithIds.put(R.id.submit_certification_positive, 22);
        sViewsWithIds.put(R.id.back_frame, 23);
        sViewsWithIds.put(R.id.submit_certification_back, 24);
        sViewsWithIds.put(R.id.certification_positive_title, 25);
        sViewsWithIds.put(R.id.certification_back_title, 26);
        sViewsWithIds.put(R.id.id_card_info_tips, 27);
        sViewsWithIds.put(R.id.card_name_title, 28);
        sViewsWithIds.put(R.id.line3, 29);
        sViewsWithIds.put(R.id.card_id_title, 30);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * The LinearLayout that hosts the included toolbar. It is kept here only so its tag can be
     * cleared.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Shows the warnTips text. Its visibility follows whether that text is null.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * The six click callbacks are built once in the constructor, each carrying a source id from 1
     * to 6. _internalCallbackOnClick uses that id to choose the proxy method.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    // listeners
    private InverseBindingListener cardIdInverseListener = new InverseBindingListener() {
        // Runs whenever the text of cardId changes and copies the current text into
        // vm.certificationId. If vm or that LiveData is null, the edit is simply not stored.
        // setValue is used, so the call must come on the main thread, as TextWatcher callbacks do.
        @Override
        public void onChange() {
            // Inverse of vm.certificationId.get()
            //         is vm.certificationId.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cardId);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.certificationId != null
            boolean vmCertificationIdJavaLangObjectNull = false;
            // The view model is copied to a local first, so that a concurrent setVm cannot swap it
            // between the null check and its use.
            MutableLiveData<String> vmCertificationId = null;
            // vm
            CertificationViewModel vm = mVm;
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmCertificationId = vm.getCertificationId();

                vmCertificationIdJavaLangObjectNull = (vmCertificationId) != (null);
                if (vmCertificationIdJavaLangObjectNull) {
                    // Writing here triggers onFieldChange for LIVE_DATA_VMCERTIFICATIONID and a
                    // rebind. TextViewBindingAdapter.setText skips text that is already equal, so
                    // the round trip does not loop or reset the cursor.
                    vmCertificationId.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way rule as cardIdInverseListener, for cardName and vm.certificationName.
     */
    private InverseBindingListener cardNameInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.certificationName.get()
            //         is vm.certificationName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cardName);
            // localize variables for thread safety
            // vm.certificationName != null
            boolean vmCertificationNameJavaLangObjectNull = false;
            MutableLiveData<String> vmCertificationName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            CertificationViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmCertificationName = vm.getCertificationName();

                vmCertificationNameJavaLangObjectNull = (vmCertificationName) != (null);
                if (vmCertificationNameJavaLangObjectNull) {
                    vmCertificationName.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way rule for phoneNumber and vm.emergencyContactPhoneNumber.
     */
    private InverseBindingListener phoneNumberInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.emergencyContactPhoneNumber.get()
            //         is vm.emergencyContactPhoneNumber.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneNumber);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.emergencyContactPhoneNumber != null
            boolean vmEmergencyContactPhoneNumberJavaLangObjectNull = false;
            // vm
            CertificationViewModel vm = mVm;
            MutableLiveData<String> vmEmergencyContactPhoneNumber = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmEmergencyContactPhoneNumber = vm.getEmergencyContactPhoneNumber();

                vmEmergencyContactPhoneNumberJavaLangObjectNull = (vmEmergencyContactPhoneNumber) != (null);
                if (vmEmergencyContactPhoneNumberJavaLangObjectNull) {
                    vmEmergencyContactPhoneNumber.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    // Property for vm.certificationName
    private static final int LIVE_DATA_VMCERTIFICATIONNAME = 8;
    // Property for vm.emergencyContactPhoneNumber
    private static final int LIVE_DATA_VMEMERGENCYCONTACTPHONENUMBER = 4;
    // Property for vm.selectShopOutlet
    private static final int LIVE_DATA_VMSELECTSHOPOUTLET = 1;
    // Property for vm.warnTips
    private static final int LIVE_DATA_VMWARNTIPS = 7;
    // Property for vm.canChangeShop
    private static final int LIVE_DATA_VMCANCHANGESHOP = 2;
    // Property for vm.certificationPositive
    private static final int LIVE_DATA_VMCERTIFICATIONPOSITIVE = 6;
    // Property for vm.certificationId
    private static final int LIVE_DATA_VMCERTIFICATIONID = 3;
    // Property for vm.certificationBack
    private static final int LIVE_DATA_VMCERTIFICATIONBACK = 5;

    /**
     * Public entry point: mapBindings walks the inflated tree under root and fills a 31-slot
     * array, using the tags, sIncludes and sViewsWithIds, before the private constructor casts the
     * slots.
     */
    public CertificationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The order of the casts must match the parameter order of the CertificationFragmentBinding
     * constructor. Each index must match the slot that sIncludes or sViewsWithIds, or the layout
     * tags, assign to that view.
     */
    private CertificationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable local fields. Ids 0 to 8 cover the toolbar binding and the
        // eight LIVE_DATA_ constants used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (View) bindings[23]
            , (IdCardInfoEditText) bindings[11]
            , (TextView) bindings[30]
            , (IdCardInfoEditText) bindings[10]
            , (TextView) bindings[28]
            , (Guideline) bindings[16]
            , (ImageView) bindings[8]
            , (TextView) bindings[26]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (TextView) bindings[25]
            , (Guideline) bindings[15]
            , (TextView) bindings[27]
            , (View) bindings[18]
            , (View) bindings[29]
            , (IdCardInfoEditText) bindings[5]
            , (TextView) bindings[19]
            , (View) bindings[21]
            , (AppCompatEditText) bindings[4]
            , (TextView) bindings[17]
            , (View) bindings[20]
            , (Guideline) bindings[14]
            , (TextView) bindings[24]
            , (TextView) bindings[22]
            , (TextView) bindings[3]
            , (ToolbarLayoutBinding) bindings[13]
            , (Chip) bindings[12]
            );
        // Clearing the tags removes the binding markers that mapBindings read from the layout, so
        // the views' tags are free for other use.
        this.cardId.setTag(null);
        this.cardName.setTag(null);
        this.certificationBack.setTag(null);
        this.certificationPositive.setTag(null);
        this.certificationPositiveBack.setTag(null);
        this.certificationPositiveDelete.setTag(null);
        // The root, the toolbar host and the warning text have no public fields in the base class,
        // so they are held here.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.phoneNumber.setTag(null);
        this.shop.setTag(null);
        this.switchShop.setTag(null);
        // Registers the toolbar as a child binding (local field 0), so its changes reach
        // onChangeToolBar. It must happen before invalidateAll, which also invalidates the
        // toolbar.
        setContainedBinding(this.toolBar);
        this.verify.setTag(null);
        // Tags the root with this binding, so it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        // Each listener calls back into this object with its source id. They are created after
        // super() and before invalidateAll, so they exist when the first executeBindings attaches
        // them.
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // The first pass runs with only 0x800 set, which attaches all listeners and reads every
        // property.
        invalidateAll();
    }

    /**
     * Marks the whole layout as needing a rebind and does the same for the nested toolbar binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask tested in
                // executeBindings includes 0x800. For example, 0xa08 & 0x800 is nonzero, so all
                // values are re-read and all listeners are set again.
                mDirtyFlags = 0x800L;
        }
        toolBar.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several changes in one frame
        // share a single pass.
        requestRebind();
    }

    /**
     * Reports true while this binding has unapplied dirty bits or the included toolbar has pending
     * work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by DataBindingUtil callers. Variable id 9 is the view model and id 2 is
     * the click proxy; any other id is refused with false and nothing changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((CertificationViewModel) variable);
        }
        else if (2 == variableId) {
            setClickProxy((CertificationFragment.ClickProxy) variable);
        }
        else {
            // An unknown id is not an error here; the false result tells the caller that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets bit 0x200. That bit is in every property mask, so the next
     * executeBindings re-reads all eight LiveData from the new model and moves their observers to
     * it.
     */
    @Override
    public void setVm(@Nullable CertificationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding that variable 9 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is in none of the property masks, so a new proxy rebinds nothing. The click
     * callbacks read mClickProxy each time they run, so they use the new proxy at once.
     */
    @Override
    public void setClickProxy(@Nullable CertificationFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included toolbar, so LiveData used in that layout follow the same
     * lifecycle. Without an owner, LiveData bindings do not observe changes.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observed field changes. localFieldId picks the property (0
     * is the toolbar, the rest are the LIVE_DATA_ constants), and each handler sets that
     * property's dirty bit. Returning true asks for a rebind; an unmatched id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((ToolbarLayoutBinding) object, fieldId);
            case LIVE_DATA_VMSELECTSHOPOUTLET :
                return onChangeVmSelectShopOutlet((LiveData<ShopOutlet>) object, fieldId);
            case LIVE_DATA_VMCANCHANGESHOP :
                return onChangeVmCanChangeShop((MutableLiveData<Boolean>) object, fieldId);
            case LIVE_DATA_VMCERTIFICATIONID :
                return onChangeVmCertificationId((MutableLiveData<String>) object, fieldId);
            case LIVE_DATA_VMEMERGENCYCONTACTPHONENUMBER :
                return onChangeVmEmergencyContactPhoneNumber((MutableLiveData<String>) object, fieldId);
            case LIVE_DATA_VMCERTIFICATIONBACK :
                return onChangeVmCertificationBack((LiveData<UploadPhotoState>) object, fieldId);
            case LIVE_DATA_VMCERTIFICATIONPOSITIVE :
                return onChangeVmCertificationPositive((LiveData<UploadPhotoState>) object, fieldId);
            case LIVE_DATA_VMWARNTIPS :
                return onChangeVmWarnTips((MutableLiveData<String>) object, fieldId);
            case LIVE_DATA_VMCERTIFICATIONNAME :
                return onChangeVmCertificationName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, marks the toolbar dirty. Any other field id is
     * ignored and returns false, so no rebind is requested.
     */
    private boolean onChangeToolBar(ToolbarLayoutBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The LiveData handlers follow the same rule. They receive fieldId 0 on a value change and
     * each sets one bit, here 0x2.
     */
    private boolean onChangeVmSelectShopOutlet(LiveData<ShopOutlet> VmSelectShopOutlet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCanChangeShop(MutableLiveData<Boolean> VmCanChangeShop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCertificationId(MutableLiveData<String> VmCertificationId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmergencyContactPhoneNumber(MutableLiveData<String> VmEmergencyContactPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCertificationBack(LiveData<UploadPhotoState> VmCertificationBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCertificationPositive(LiveData<UploadPhotoState> VmCertificationPositive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWarnTips(MutableLiveData<String> VmWarnTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCertificationName(MutableLiveData<String> VmCertificationName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes to the views. Each property is re-read and pushed only when its
     * own bit, the vm bit 0x200 or the full-invalidate bit 0x800 is set.
     */
    @Override
    protected void executeBindings() {
        // Taking and clearing the flags together under the lock means a change that arrives during
        // this pass sets fresh bits and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmSelectShopOutletValueName = null;
        CertificationViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;
        String vmWarnTipsGetValue = null;
        LiveData<ShopOutlet> vmSelectShopOutlet = null;
        boolean vmCanChangeShopGetValue = false;
        LiveData<UploadPhotoState> vmCertificationPositive = null;
        int vmCertificationBackInstanceOfSuccessViewVISIBLEViewGONE = 0;
        int vmCertificationPositiveInstanceOfSuccessViewVISIBLEViewGONE = 0;
        int vmWarnTipsGetValueJavaLangObjectNullViewGONEViewVISIBLE = 0;
        MutableLiveData<String> vmCertificationId = null;
        String vmEmergencyContactPhoneNumberGetValue = null;
        int switchShopViewVISIBLEViewGONE = 0;
        UploadPhotoState vmCertificationBackGetValue = null;
        String vmCertificationIdGetValue = null;
        MutableLiveData<Boolean> vmCanChangeShop = null;
        LiveData<UploadPhotoState> vmCertificationBack = null;
        boolean vmCertificationBackInstanceOfSuccess = false;
        boolean vmWarnTipsGetValueJavaLangObjectNull = false;
        MutableLiveData<String> vmWarnTips = null;
        MutableLiveData<String> vmEmergencyContactPhoneNumber = null;
        boolean vmCertificationPositiveInstanceOfSuccess = false;
        ShopOutlet vmSelectShopOutletValue = null;
        MutableLiveData<String> vmCertificationName = null;
        UploadPhotoState vmCertificationPositiveGetValue = null;
        String vmCertificationNameGetValue = null;

        // 0xbfe covers bits 0x2 to 0x200 and 0x800 but not 0x1 or 0x400. A toolbar-only or
        // clickProxy-only change therefore skips all model reads.
        if ((dirtyFlags & 0xbfeL) != 0) {
                // 0xa02 combines the full-invalidate bit, the vm bit and the selectShopOutlet bit.
                // Every later block uses the same pattern with its own property bit, e.g. 0xa04
                // for canChangeShop.
                if ((dirtyFlags & 0xa02L) != 0) {

                        // read vm.selectShopOutlet
                        vmSelectShopOutlet = null;
                        // vm != null
                        vmJavaLangObjectNull = (vm) != (null);
                        if (vmJavaLangObjectNull) {
                            vmSelectShopOutlet = vm.getSelectShopOutlet();
                        }
                    // Moves the observer from the previously registered LiveData to this one, or
                    // drops it when vm is null, so later changes of the new object reach
                    // onFieldChange.
                    updateLiveDataRegistration(LIVE_DATA_VMSELECTSHOPOUTLET, vmSelectShopOutlet);

                    // read vm.selectShopOutlet.value
                    if (vmSelectShopOutlet != null) {
                        vmSelectShopOutletValue = vmSelectShopOutlet.getValue();
                    }

                    // read vm.selectShopOutlet.value.name
                    if (vmSelectShopOutletValue != null) {
                        // Stays null when vm, the LiveData or its value is null. The shop text is
                        // then set to null.
                        vmSelectShopOutletValueName = vmSelectShopOutletValue.getName();
                    }
                }
                // canChangeShop drives only the visibility of switchShop.
                if ((dirtyFlags & 0xa04L) != 0) {

                        // read vm.canChangeShop
                        vmCanChangeShop = null;
                        // vm != null
                        vmJavaLangObjectNull = (vm) != (null);
                        if (vmJavaLangObjectNull) {
                            vmCanChangeShop = vm.getCanChangeShop();
                        }
                    updateLiveDataRegistration(LIVE_DATA_VMCANCHANGESHOP, vmCanChangeShop);

                    // read vm.canChangeShop.value
                    vmCanChangeShopGetValue = ViewDataBinding.safeUnbox(vmCanChangeShop != null ? vmCanChangeShop.getValue() : null);

                    // Records which branch was taken in the local flags. A null Boolean is unboxed
                    // by safeUnbox to false, so switchShop becomes GONE.
                    if((dirtyFlags & 0xa04L) != 0) {
                        if(vmCanChangeShopGetValue) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                    // read vm.canChangeShop.value ? View.VISIBLE : View.GONE
                    switchShopViewVISIBLEViewGONE = ((vmCanChangeShopGetValue) ? (View.VISIBLE) : (View.GONE));
                }
                // certificationId feeds cardId. The value may be null, which setText accepts.
                if ((dirtyFlags & 0xa08L) != 0) {

                        // read vm.certificationId
                        vmCertificationId = null;
                        // vm != null
                        vmJavaLangObjectNull = (vm) != (null);
                        if (vmJavaLangObjectNull) {
                            vmCertificationId = vm.getCertificationId();
                        }
                    updateLiveDataRegistration(LIVE_DATA_VMCERTIFICATIONID, vmCertificationId);

                    // read vm.certificationId.getValue()
                    if (vmCertificationId != null) {
                        vmCertificationIdGetValue = vmCertificationId.getValue();
                    }
                }
                if ((dirtyFlags & 0xa10L) != 0) {

                        // read vm.emergencyContactPhoneNumber
                        vmEmergencyContactPhoneNumber = null;
                        // vm != null
                        vmJavaLangObjectNull = (vm) != (null);
                        if (vmJavaLangObjectNull) {
                            vmEmergencyContactPhoneNumber = vm.getEmergencyContactPhoneNumber();
                        }
                    updateLiveDataRegistration(LIVE_DATA_VMEMERGENCYCONTACTPHONENUMBER, vmEmergencyContactPhoneNumber);

                    // read vm.emergencyContactPhoneNumber.getValue()
                    if (vmEmergencyContactPhoneNumber != null) {
                        vmEmergencyContactPhoneNumberGetValue = vmEmergencyContactPhoneNumber.getValue();
                    }
                }
                // The switch for the back photo: certificationPositiveBack is VISIBLE only while
                // certificationBack holds an UploadPhotoState.Success. A null value or any other
                // state fails the instanceof test and gives GONE.
                if ((dirtyFlags & 0xa20L) != 0) {

                        // read vm.certificationBack
                        vmCertificationBack = null;
                        // vm != null
                        vmJavaLangObjectNull = (vm) != (null);
                        if (vmJavaLangObjectNull) {
                            vmCertificationBack = vm.getCertificationBack();
                        }
                    updateLiveDataRegistration(LIVE_DATA_VMCERTIFICATIONBACK, vmCertificationBack);

                    // read vm.certificationBack.getValue()
                    if (vmCertificationBack != null) {
                        vmCertificationBackGetValue = vmCertificationBack.getValue();
                    }

                    // read vm.certificationBack.getValue() instanceof UploadPhotoState.Success
                    vmCertificationBackInstanceOfSuccess = vmCertificationBackGetValue instanceof UploadPhotoState.Success;
                    // As in the other blocks, the outcome is recorded in the local copy of the
                    // flags.
                    if((dirtyFlags & 0xa20L) != 0) {
                        if(vmCertificationBackInstanceOfSuccess) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                    vmCertificationBackInstanceOfSuccessViewVISIBLEViewGONE = ((vmCertificationBackInstanceOfSuccess) ? (View.VISIBLE) : (View.GONE));
                }
                // Same rule for the front photo: certificationPositiveDelete is VISIBLE only for
                // an UploadPhotoState.Success value in certificationPositive.
                if ((dirtyFlags & 0xa40L) != 0) {

                        // read vm.certificationPositive
                        vmCertificationPositive = null;
                        // vm != null
                        vmJavaLangObjectNull = (vm) != (null);
                        if (vmJavaLangObjectNull) {
                            vmCertificationPositive = vm.getCertificationPositive();
                        }
                    updateLiveDataRegistration(LIVE_DATA_VMCERTIFICATIONPOSITIVE, vmCertificationPositive);

                    // read vm.certificationPositive.getValue()
                    if (vmCertificationPositive != null) {
                        vmCertificationPositiveGetValue = vmCertificationPositive.getValue();
                    }

                    // read vm.certificationPositive.getValue() instanceof UploadPhotoState.Success
                    vmCertificationPositiveInstanceOfSuccess = vmCertificationPositiveGetValue instanceof UploadPhotoState.Success;
                    if((dirtyFlags & 0xa40L) != 0) {
                        if(vmCertificationPositiveInstanceOfSuccess) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    vmCertificationPositiveInstanceOfSuccessViewVISIBLEViewGONE = ((vmCertificationPositiveInstanceOfSuccess) ? (View.VISIBLE) : (View.GONE));
                }
                // warnTips sets both the text and the visibility of mboundView2. For example, null
                // gives GONE with null text, while a non-null string, even an empty one, gives
                // VISIBLE.
                if ((dirtyFlags & 0xa80L) != 0) {

                        // read vm.warnTips
                        vmWarnTips = null;
                        // vm != null
                        vmJavaLangObjectNull = (vm) != (null);
                        if (vmJavaLangObjectNull) {
                            vmWarnTips = vm.getWarnTips();
                        }
                    updateLiveDataRegistration(LIVE_DATA_VMWARNTIPS, vmWarnTips);

                    // read vm.warnTips.getValue()
                    if (vmWarnTips != null) {
                        vmWarnTipsGetValue = vmWarnTips.getValue();
                    }

                    // read vm.warnTips.getValue() == null
                    vmWarnTipsGetValueJavaLangObjectNull = (vmWarnTipsGetValue) == (null);

                    // The null test alone picks the branch. The content of the string is never
                    // checked.
                    if((dirtyFlags & 0xa80L) != 0) {
                        if(vmWarnTipsGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // read vm.warnTips.getValue() == null ? View.GONE : View.VISIBLE
                    vmWarnTipsGetValueJavaLangObjectNullViewGONEViewVISIBLE = ((vmWarnTipsGetValueJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                }
                // 0xb00 is 0x800, 0x200 and the certificationName bit 0x100.
                if ((dirtyFlags & 0xb00L) != 0) {

                        // read vm.certificationName
                        vmCertificationName = null;
                        // vm != null
                        vmJavaLangObjectNull = (vm) != (null);
                        if (vmJavaLangObjectNull) {
                            vmCertificationName = vm.getCertificationName();
                        }
                    updateLiveDataRegistration(LIVE_DATA_VMCERTIFICATIONNAME, vmCertificationName);

                    // read vm.certificationName.getValue()
                    if (vmCertificationName != null) {
                        vmCertificationNameGetValue = vmCertificationName.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xa08L) != 0) {
            // All writes to views happen after the reads, in separate blocks guarded by the same
            // masks, so each view is touched only when its input may have changed.
            TextViewBindingAdapter.setText(this.cardId, vmCertificationIdGetValue);
        }
        // Listeners are attached only on a full invalidate, as after construction. They do not
        // depend on model values, so later passes can leave them in place.
        if ((dirtyFlags & 0x800L) != 0) {
            // Installs the inverse listener as the afterTextChanged hook, which makes cardId
            // two-way. The null arguments leave the before and on-change hooks unset.
            TextViewBindingAdapter.setTextWatcher(this.cardId, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cardIdInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.cardName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cardNameInverseListener);
            // Each click view gets its own callback, and so its own source id: switchShop 1,
            // certificationPositive 2, certificationPositiveDelete 3, certificationBack 4,
            // certificationPositiveBack 5, verify 6.
            ViewBindingClickAdapter.setOnClick(this.certificationBack, mCallback4);
            ViewBindingClickAdapter.setOnClick(this.certificationPositive, mCallback2);
            ViewBindingClickAdapter.setOnClick(this.certificationPositiveBack, mCallback5);
            ViewBindingClickAdapter.setOnClick(this.certificationPositiveDelete, mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneNumberInverseListener);
            ViewBindingClickAdapter.setOnClick(this.switchShop, mCallback1);
            // The toolbar title is a constant, set once per full invalidate through the toolbar
            // binding's own setter.
            this.toolBar.setTitle("实名注册");
            ViewBindingClickAdapter.setOnClick(this.verify, mCallback6);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            TextViewBindingAdapter.setText(this.cardName, vmCertificationNameGetValue);
        }
        // The visibility of certificationPositiveBack depends on the certificationBack state, not
        // on certificationPositive.
        if ((dirtyFlags & 0xa20L) != 0) {
            this.certificationPositiveBack.setVisibility(vmCertificationBackInstanceOfSuccessViewVISIBLEViewGONE);
        }
        // The visibility of certificationPositiveDelete depends on the certificationPositive
        // state.
        if ((dirtyFlags & 0xa40L) != 0) {
            this.certificationPositiveDelete.setVisibility(vmCertificationPositiveInstanceOfSuccessViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            // The text is set before the visibility. Both come from the same read, so they stay
            // consistent within one pass.
            TextViewBindingAdapter.setText(this.mboundView2, vmWarnTipsGetValue);
            this.mboundView2.setVisibility(vmWarnTipsGetValueJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumber, vmEmergencyContactPhoneNumberGetValue);
        }
        // Shows the name of the selected outlet, or clears the field when there is none.
        if ((dirtyFlags & 0xa02L) != 0) {
            TextViewBindingAdapter.setText(this.shop, vmSelectShopOutletValueName);
        }
        // The visibility was computed above from canChangeShop.
        if ((dirtyFlags & 0xa04L) != 0) {
            this.switchShop.setVisibility(switchShopViewVISIBLEViewGONE);
        }
        // The nested toolbar always runs its own pending bindings at the end, whatever bits were
        // set here.
        executeBindingsOn(toolBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        CertificationFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;

        // The proxy is read when the click happens. With no proxy set, every click is ignored.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            // Dispatches on the source id given to each OnClickListener in the constructor. An id
            // outside 1 to 6 does nothing.
            switch(sourceId) {
                // Id 1 comes from switchShop.
                case 1: {
                    clickProxy.showShopOutletsDialog();
                    break;
                }
                // Id 4 comes from certificationBack.
                case 4: {
                    clickProxy.submitCertificationBack();
                    break;
                }
                // Id 2 comes from certificationPositive.
                case 2: {
                    clickProxy.submitCertificationPositive();
                    break;
                }
                // Id 5 comes from certificationPositiveBack, the view shown only after a
                // successful back-photo upload.
                case 5: {
                    clickProxy.deleteCertificationBack();
                    break;
                }
                // Id 3 comes from certificationPositiveDelete, the view shown only after a
                // successful front-photo upload.
                case 3: {
                    clickProxy.deleteCertificationPositive();
                    break;
                }
                // Id 6 comes from verify.
                case 6: {
                    clickProxy.submitVerify();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
