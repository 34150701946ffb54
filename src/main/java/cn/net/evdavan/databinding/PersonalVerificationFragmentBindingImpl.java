/*
 * Connects the identity-verification screen's views to a CertificationViewModel and a click proxy.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those bits, re-reads just the affected LiveData values,
 * and pushes them into the two text fields and into the visibility of the two delete buttons. Text
 * typed into the name and card fields flows back through inverse listeners into the view model's
 * MutableLiveData. Five click callbacks share one dispatcher that forwards each tap to whatever
 * click proxy is set at tap time. The included toolbar binding is invalidated, rebound and given
 * the lifecycle owner along with this one.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.util.ViewBindingClickAdapter;

/**
 * Implements the callback Listener so that each OnClickListener built with a numeric id calls back
 * into _internalCallbackOnClick with that id.
 */
public class PersonalVerificationFragmentBindingImpl extends PersonalVerificationFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 24 slots size the array that mapBindings fills: slot 0 is the root layout, 1 to 7
        // are views found by binding tags, 8 is the included toolbar, and 9 to 23 are the views
        // listed by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Declares that the root at index 0 contains the toolbar_layout include, whose binding
        // object lands in slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {8},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Maps plain view ids to their slots, so mapBindings also collects views that carry no
        // binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.start_margin, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.end_margin, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.center_guide_line, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.positive_frame, 12);
        sViewsWithIds.put(cn.net.evdavan.R.id.submit_certification_positive, 13);
        sViewsWithIds.put(cn.net.evdavan.R.id.certification_positive_title, 14);
        sViewsWithIds.put(cn.net.evdavan.R.id.back_frame, 15);
        sViewsWithIds.put(cn.net.evdavan.R.id.submit_certification_back, 16);
        sViewsWithIds.put(cn.net.evdavan.R.id.certification_back_title, 17);
        sViewsWithIds.put(cn.net.evdavan.R.id.title, 18);
        sViewsWithIds.put(cn.net.evdavan.R.id.name_bg, 19);
        sViewsWithIds.put(cn.net.evdavan.R.id.name_title, 20);
        sViewsWithIds.put(cn.net.evdavan.R.id.card_id_bg, 21);
        sViewsWithIds.put(cn.net.evdavan.R.id.card_id_title, 22);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_verification_tips, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback87;
    /**
     * Click callbacks are matched by the id passed to their constructor, not by field name: 85 is
     * id 1, 86 is id 2, 87 is id 3, 88 is id 4 and 89 is id 5. That id selects the case in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback86;
    /**
     * Inverse binding for the card number field: when its text changes, the current text is copied
     * into vm.certificationId. Both vm and the LiveData are checked for null, so edits made before
     * a view model is set are dropped, not stored. Writing the LiveData triggers
     * onChangeVmCertificationId and a rebind that pushes the same text back into the field; the
     * library setText adapter skips text that has not changed, which keeps that round trip from
     * looping.
     */
    private androidx.databinding.InverseBindingListener cardIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.certificationId.getValue()
            //         is vm.certificationId.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PersonalVerificationFragmentBindingImpl.this.cardId);
            // localize variables for thread safety
            // vm.certificationId
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCertificationId = null;
            // vm
            cn.net.evdavan.ui.component.certification.CertificationViewModel vm = PersonalVerificationFragmentBindingImpl.this.mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCertificationId = vm.getCertificationId();

                boolean vmCertificationIdJavaLangObjectNull = false;
                // vm.certificationId != null
                vmCertificationIdJavaLangObjectNull = (vmCertificationId) != (null);
                if (vmCertificationIdJavaLangObjectNull) {




                    // MutableLiveData.setValue must be called on the main thread; this point is
                    // reached from the EditText's text watcher during UI edits.
                    vmCertificationId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same inverse path for the name field, feeding vm.certificationName; a null vm or a null
     * LiveData drops the edit.
     */
    private androidx.databinding.InverseBindingListener nameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.certificationName.getValue()
            //         is vm.certificationName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PersonalVerificationFragmentBindingImpl.this.name);
            // localize variables for thread safety
            // vm.certificationName
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCertificationName = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            cn.net.evdavan.ui.component.certification.CertificationViewModel vm = PersonalVerificationFragmentBindingImpl.this.mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCertificationName = vm.getCertificationName();

                boolean vmCertificationNameJavaLangObjectNull = false;
                // vm.certificationName != null
                vmCertificationNameJavaLangObjectNull = (vmCertificationName) != (null);
                if (vmCertificationNameJavaLangObjectNull) {




                    vmCertificationName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private final View.OnClickListener mCallback88;
    private final View.OnClickListener mCallback89;
    private final View.OnClickListener mCallback85;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root once and places each tagged, id-listed or
     * included view into a 24-slot array, which the private constructor then unpacks.
     */
    public PersonalVerificationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of observed fields. It matches local field ids 0 to 4
     * used by onFieldChange: the toolbar binding and four view-model LiveData. Each remaining
     * argument hands one array slot, cast to its view type, to the base class fields.
     */
    private PersonalVerificationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tags that mapBindings relied on to locate these views; the root then receives
        // the binding's own tag.
        this.backBg.setTag(null);
        this.cardId.setTag(null);
        this.certificationBackDelete.setTag(null);
        this.certificationPositiveDelete.setTag(null);
        this.chipVerification.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.positiveBg.setTag(null);
        // Registers the included toolbar as a child binding, so it is rebound from this one
        // through executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // listeners
        mCallback87 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback86 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback88 = new cn.net.evdavan.generated.callback.OnClickListener(this, 4);
        mCallback89 = new cn.net.evdavan.generated.callback.OnClickListener(this, 5);
        mCallback85 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind, which attaches the listeners and
        // sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 toolbar, 0x2 certificationId, 0x4 certificationBack, 0x8
                // certificationPositive, 0x10 certificationName, 0x20 vm, 0x40 clickProxy, 0x80
                // full rebind. Every group test in executeBindings includes 0x80, so assigning it
                // here makes the next pass rebuild every value and re-run the one-time listener
                // setup.
                mDirtyFlags = 0x80L;
        }
        // The included toolbar is invalidated too, so a full rebind also refreshes it.
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists while any own bit is set or while the toolbar binding still reports
        // pending work.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 selects the view model and id 2 the click proxy; any other id returns
        // false, so the caller knows the variable was not consumed.
        if (9 == variableId) {
            setVm((cn.net.evdavan.ui.component.certification.CertificationViewModel) variable);
        }
        else if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.usercenter.replacephone.PersonalVerificationFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.net.evdavan.ui.component.certification.CertificationViewModel Vm) {
        // Only bit 0x20 is set, but it is part of every LiveData group mask (0xa2, 0xa4, 0xa8,
        // 0xb0). A new view model therefore re-reads and re-registers all four LiveData on the
        // next pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.usercenter.replacephone.PersonalVerificationFragment.ClickProxy ClickProxy) {
        // Sets bit 0x40, which no group in executeBindings tests. The click handlers read
        // mClickProxy when tapped, so a new proxy takes effect without any view update.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the toolbar binding as well; LiveData registered through
        // updateLiveDataRegistration is only observed once an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 toolbar, 1 certificationId, 2
        // certificationBack, 3 certificationPositive, 4 certificationName. Returning true tells
        // the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmCertificationId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCertificationBack((androidx.lifecycle.LiveData<cn.net.evdavan.ui.component.certification.UploadPhotoState>) object, fieldId);
            case 3 :
                return onChangeVmCertificationPositive((androidx.lifecycle.LiveData<cn.net.evdavan.ui.component.certification.UploadPhotoState>) object, fieldId);
            case 4 :
                return onChangeVmCertificationName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(cn.net.evdavan.databinding.ToolbarLayoutBinding ToolBar, int fieldId) {
        // fieldId 0 means the observed object as a whole changed; any other field id is ignored
        // and returns false. The same pattern holds for the four LiveData handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCertificationId(androidx.lifecycle.MutableLiveData<java.lang.String> VmCertificationId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x4 and 0x8, set here and below, only drive the visibility of the back and front delete
     * buttons.
     */
    private boolean onChangeVmCertificationBack(androidx.lifecycle.LiveData<cn.net.evdavan.ui.component.certification.UploadPhotoState> VmCertificationBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCertificationPositive(androidx.lifecycle.LiveData<cn.net.evdavan.ui.component.certification.UploadPhotoState> VmCertificationPositive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCertificationName(androidx.lifecycle.MutableLiveData<java.lang.String> VmCertificationName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving while the views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCertificationId = null;
        java.lang.String vmCertificationIdGetValue = null;
        // mVm and mClickProxy are read into locals once, so a single pass works against one view
        // model even if setVm runs meanwhile.
        cn.net.evdavan.ui.component.certification.CertificationViewModel vm = mVm;
        cn.net.evdavan.ui.component.usercenter.replacephone.PersonalVerificationFragment.ClickProxy clickProxy = mClickProxy;
        androidx.lifecycle.LiveData<cn.net.evdavan.ui.component.certification.UploadPhotoState> vmCertificationBack = null;
        cn.net.evdavan.ui.component.certification.UploadPhotoState vmCertificationBackGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCertificationName = null;
        androidx.lifecycle.LiveData<cn.net.evdavan.ui.component.certification.UploadPhotoState> vmCertificationPositive = null;
        cn.net.evdavan.ui.component.certification.UploadPhotoState vmCertificationPositiveGetValue = null;
        int vmCertificationBackJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String vmCertificationNameGetValue1 = null;
        int vmCertificationPositiveJavaLangObjectNullViewGONEViewVISIBLE = 0;
        boolean vmCertificationBackGetValueJavaLangObjectInstanceOfCertificationUploadPhotoStateSuccess = false;
        boolean vmCertificationPositiveGetValueJavaLangObjectInstanceOfCertificationUploadPhotoStateSuccess = false;



        // 0xbe is the union of the four LiveData masks, so value reading runs only when one of
        // them is dirty. Each mask is the LiveData's own bit plus 0x20 (vm replaced) and 0x80
        // (full rebind); for example 0xa2 = 0x80 | 0x20 | 0x2.
        if ((dirtyFlags & 0xbeL) != 0) {


            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.certificationId
                        vmCertificationId = vm.getCertificationId();
                    }
                    // Registers the current LiveData under local id 1 and replaces any earlier
                    // one. With a null vm this registers null, and the value passed to the field
                    // stays null.
                    updateLiveDataRegistration(1, vmCertificationId);


                    if (vmCertificationId != null) {
                        // read vm.certificationId.getValue()
                        vmCertificationIdGetValue = vmCertificationId.getValue();
                    }
            }
            // Back side: the delete button shows only when the LiveData holds an
            // UploadPhotoState.Success. Trace: Success gives instanceof true, negated to false,
            // giving VISIBLE. A null vm, a null LiveData or a null value fails instanceof and ends
            // as GONE.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read vm.certificationBack
                        vmCertificationBack = vm.getCertificationBack();
                    }
                    updateLiveDataRegistration(2, vmCertificationBack);


                    if (vmCertificationBack != null) {
                        // read vm.certificationBack.getValue()
                        vmCertificationBackGetValue = vmCertificationBack.getValue();
                    }


                    // read vm.certificationBack.getValue() instanceof cn.net.evdavan.ui.component.certification.UploadPhotoState.Success
                    vmCertificationBackGetValueJavaLangObjectInstanceOfCertificationUploadPhotoStateSuccess = (vmCertificationBackGetValue) instanceof cn.net.evdavan.ui.component.certification.UploadPhotoState.Success;
                if((dirtyFlags & 0xa4L) != 0) {
                    if(vmCertificationBackGetValueJavaLangObjectInstanceOfCertificationUploadPhotoStateSuccess) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read !(vm.certificationBack.getValue() instanceof cn.net.evdavan.ui.component.certification.UploadPhotoState.Success)
                    vmCertificationBackGetValueJavaLangObjectInstanceOfCertificationUploadPhotoStateSuccess = !vmCertificationBackGetValueJavaLangObjectInstanceOfCertificationUploadPhotoStateSuccess;


                    // read (!(vm.certificationBack.getValue() instanceof cn.net.evdavan.ui.component.certification.UploadPhotoState.Success)) ? View.GONE : View.VISIBLE
                    vmCertificationBackJavaLangObjectNullViewGONEViewVISIBLE = ((vmCertificationBackGetValueJavaLangObjectInstanceOfCertificationUploadPhotoStateSuccess) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Same rule for the front side, driving certificationPositiveDelete from
            // certificationPositive through mask 0xa8.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read vm.certificationPositive
                        vmCertificationPositive = vm.getCertificationPositive();
                    }
                    updateLiveDataRegistration(3, vmCertificationPositive);


                    if (vmCertificationPositive != null) {
                        // read vm.certificationPositive.getValue()
                        vmCertificationPositiveGetValue = vmCertificationPositive.getValue();
                    }


                    // read vm.certificationPositive.getValue() instanceof cn.net.evdavan.ui.component.certification.UploadPhotoState.Success
                    vmCertificationPositiveGetValueJavaLangObjectInstanceOfCertificationUploadPhotoStateSuccess = (vmCertificationPositiveGetValue) instanceof cn.net.evdavan.ui.component.certification.UploadPhotoState.Success;
                if((dirtyFlags & 0xa8L) != 0) {
                    if(vmCertificationPositiveGetValueJavaLangObjectInstanceOfCertificationUploadPhotoStateSuccess) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read !(vm.certificationPositive.getValue() instanceof cn.net.evdavan.ui.component.certification.UploadPhotoState.Success)
                    vmCertificationPositiveGetValueJavaLangObjectInstanceOfCertificationUploadPhotoStateSuccess = !vmCertificationPositiveGetValueJavaLangObjectInstanceOfCertificationUploadPhotoStateSuccess;


                    // read (!(vm.certificationPositive.getValue() instanceof cn.net.evdavan.ui.component.certification.UploadPhotoState.Success)) ? View.GONE : View.VISIBLE
                    vmCertificationPositiveJavaLangObjectNullViewGONEViewVISIBLE = ((vmCertificationPositiveGetValueJavaLangObjectInstanceOfCertificationUploadPhotoStateSuccess) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Name field value; mask 0xb0 is the name bit 0x10 plus 0x20 and 0x80.
            if ((dirtyFlags & 0xb0L) != 0) {

                    if (vm != null) {
                        // read vm.certificationName
                        vmCertificationName = vm.getCertificationName();
                    }
                    updateLiveDataRegistration(4, vmCertificationName);


                    if (vmCertificationName != null) {
                        // read vm.certificationName.getValue()
                        vmCertificationNameGetValue1 = vmCertificationName.getValue();
                    }
            }
        }
        // Runs only on a full rebind: it attaches the five click callbacks, installs the inverse
        // text watchers and sets a fixed toolbar title. Setting a view model alone does not repeat
        // this.
        if ((dirtyFlags & 0x80L) != 0) {

            ViewBindingClickAdapter.setOnClick(this.backBg, mCallback87);
            // Only the after-change hook, the InverseBindingListener, is supplied; the three
            // TextWatcher phase callbacks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardIdandroidTextAttrChanged);
            ViewBindingClickAdapter.setOnClick(this.certificationBackDelete, mCallback88);
            ViewBindingClickAdapter.setOnClick(this.certificationPositiveDelete, mCallback86);
            ViewBindingClickAdapter.setOnClick(this.chipVerification, mCallback89);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameandroidTextAttrChanged);
            ViewBindingClickAdapter.setOnClick(this.positiveBg, mCallback85);
            this.toolBar.setTitle("身份证信息");
        }
        // Each view update is gated by the same mask as its value read above, so a LiveData that
        // did not change leaves its view untouched.
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardId, vmCertificationIdGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.certificationBackDelete.setVisibility(vmCertificationBackJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.certificationPositiveDelete.setVisibility(vmCertificationPositiveJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, vmCertificationNameGetValue1);
        }
        // The included toolbar is bound last, after its title was set in the 0x80 block.
        executeBindingsOn(toolBar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View incomingBindingCallbackArg_0) {
        // sourceId is the id given when the callback was built: 1 positiveBg, 2 front delete, 3
        // backBg, 4 back delete, 5 chipVerification. Each case re-reads mClickProxy and does
        // nothing if it is null, so taps before setClickProxy are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                cn.net.evdavan.ui.component.usercenter.replacephone.PersonalVerificationFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.submitCardIdPositive();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy
                cn.net.evdavan.ui.component.usercenter.replacephone.PersonalVerificationFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.deleteCardIdPositive();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy
                cn.net.evdavan.ui.component.usercenter.replacephone.PersonalVerificationFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.submitCardIdBack();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickProxy
                cn.net.evdavan.ui.component.usercenter.replacephone.PersonalVerificationFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.deleteCardIdBack();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickProxy
                cn.net.evdavan.ui.component.usercenter.replacephone.PersonalVerificationFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.submitVerify();
                }
                break;
            }
        }
    }
}
