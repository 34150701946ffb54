/*
 * Binds the certification result screen. It shows four detail strings and a loading state taken
 * from the view model's two LiveData fields, forwards three button clicks and a reload request to
 * the fragment's ClickProxy, and sets up an included toolbar. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and refreshes only the views whose inputs changed. The toolbar binding is kept
 * in step by forwarding invalidation, the lifecycle owner, pending checks and execution to it, and
 * clicks reach _internalCallbackOnClick with a source id that selects the action.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CertificationResultFragmentBindingImpl extends CertificationResultFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 22 equals the bindings array size passed to mapBindings. The root in slot 0
        // includes toolbar_layout, which lands in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {9},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Views reached only by id take fixed slots 10 to 21, so slots 1 to 8 hold the views that
        // receive bound text, state or click listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.start, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.end, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.state_icon, 12);
        sViewsWithIds.put(cn.net.evdavan.R.id.state_text, 13);
        sViewsWithIds.put(cn.net.evdavan.R.id.line, 14);
        sViewsWithIds.put(cn.net.evdavan.R.id.shop_title, 15);
        sViewsWithIds.put(cn.net.evdavan.R.id.line1, 16);
        sViewsWithIds.put(cn.net.evdavan.R.id.user_real_name_title, 17);
        sViewsWithIds.put(cn.net.evdavan.R.id.line2, 18);
        sViewsWithIds.put(cn.net.evdavan.R.id.card_id_title, 19);
        sViewsWithIds.put(cn.net.evdavan.R.id.line3, 20);
        sViewsWithIds.put(cn.net.evdavan.R.id.user_emergency_contact_number_title, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The LoadingLayout in slot 6, which executeBindings drives with the loading state and the
     * reload listener.
     */
    @NonNull
    private final cn.net.evdavan.library.view.loading.LoadingLayout mboundView6;
    // variables
    private Function0Impl mClickProxyReloadKotlinJvmFunctionsFunction0;
    // listeners
    private final android.view.View.OnClickListener mCallback100;
    /**
     * These listeners are built once in the constructor and attached only on a full rebind (bit
     * 0x20). Each carries the source id that selects its branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback98;

    /**
     * Maps the inflated view tree into a 22-slot array and delegates to the private constructor,
     * which casts each slot to its view type.
     */
    public CertificationResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private CertificationResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields: the toolbar, the detail LiveData and the
        // loading-state LiveData, matching local ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[9]
            , (cn.net.evdavan.ui.widget.idcard.IdCardInfoEditText) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            );
        this.certificationStateBtn.setTag(null);
        this.changeUserEmergencyContactNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (cn.net.evdavan.library.view.loading.LoadingLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.repeal.setTag(null);
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.toolbar);
        this.userEmergencyContactNumber.setTag(null);
        this.userIdentificationNumber.setTag(null);
        this.userRealName.setTag(null);
        this.userRegisteredShop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback99 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback98 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings writes every view, including
        // click handlers and the toolbar title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces all pending bits with 0x20. Every mask
                // tested in executeBindings includes 0x20, so all views are refreshed.
                mDirtyFlags = 0x20L;
        }
        // The toolbar keeps its own dirty state and must be invalidated separately.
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
        // Pending work in the included toolbar counts too, since it is bound from executeBindings
        // here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 9 and 2 select the view model and the click proxy. Any other id leaves state
        // untouched and returns false, telling the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (9 == variableId) {
            // A value of the wrong type fails this cast with a ClassCastException.
            setVm((cn.net.evdavan.ui.component.certification.result.CertificationResultViewModel) variable);
        }
        else if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.certification.result.CertificationResultFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.net.evdavan.ui.component.certification.result.CertificationResultViewModel Vm) {
        // Only bit 0x8 is set. executeBindings treats it as a change to both LiveData sources and
        // re-reads and re-registers each from the new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Id 9 is the same id setVariable uses for the view model.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.certification.result.CertificationResultFragment.ClickProxy ClickProxy) {
        // Bit 0x10 refreshes only the reload listener. The click callbacks read mClickProxy at
        // click time, so they need no rebind.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Keeps the included toolbar under the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot of the included toolbar (0) or the slot given to
        // updateLiveDataRegistration (1 and 2). Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmCertificationDetailLiveData((androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO.UserCertificationDetail>) object, fieldId);
            case 2 :
                return onChangeVmDetailLoadingState((androidx.lifecycle.LiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Other field ids are ignored
        // and return false; the two LiveData handlers below follow the same rule.
        if (fieldId == cn.net.evdavan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCertificationDetailLiveData(androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO.UserCertificationDetail> VmCertificationDetailLiveData, int fieldId) {
        // Bit 0x2 is tested in executeBindings through masks 0x2e and 0x2a to refresh the four
        // text views.
        if (fieldId == cn.net.evdavan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDetailLoadingState(androidx.lifecycle.LiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> VmDetailLoadingState, int fieldId) {
        // Bit 0x4 reaches the loading layout state through masks 0x2e and 0x2c.
        if (fieldId == cn.net.evdavan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a change arriving while views are
        // written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to null. Any value that cannot be read, because the view model, a
        // LiveData or its value is null, is written to the views as null.
        java.lang.String javaLangStringUserRegisteredShop = null;
        java.lang.String javaLangStringUserRealName = null;
        cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum vmDetailLoadingStateGetValue = null;
        cn.net.evdavan.ui.component.certification.result.CertificationResultViewModel vm = mVm;
        cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO.UserCertificationDetail vmCertificationDetailLiveDataGetValue = null;
        java.lang.String javaLangStringUserEmergencyContactNumber = null;
        cn.net.evdavan.ui.component.certification.result.CertificationResultFragment.ClickProxy clickProxy = mClickProxy;
        java.lang.String javaLangStringUserIdentificationNumber = null;
        androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO.UserCertificationDetail> vmCertificationDetailLiveData = null;
        androidx.lifecycle.LiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> vmDetailLoadingState = null;
        Function0Impl clickProxyReloadKotlinJvmFunctionsFunction0 = null;

        // 0x2e combines the detail (0x2), loading (0x4), view model (0x8) and full-rebind (0x20)
        // bits. For example, setVm alone gives 0x8, which passes both inner tests, 0x2a and 0x2c.
        if ((dirtyFlags & 0x2eL) != 0) {


            if ((dirtyFlags & 0x2aL) != 0) {

                if (vm != null) {
                    // read vm.certificationDetailLiveData
                    vmCertificationDetailLiveData = vm.getCertificationDetailLiveData();
                }
                // This runs even when vm is null, passing null for slot 1 so the registration
                // follows the current view model. Later value changes arrive in onFieldChange case
                // 1.
                updateLiveDataRegistration(1, vmCertificationDetailLiveData);


                if (vmCertificationDetailLiveData != null) {
                    // read vm.certificationDetailLiveData.getValue()
                    vmCertificationDetailLiveDataGetValue = vmCertificationDetailLiveData.getValue();
                }

                // Without a detail value, the four strings stay null and the text views receive
                // null.
                if (vmCertificationDetailLiveDataGetValue != null) {
                    // read vm.certificationDetailLiveData.getValue().shopName
                    javaLangStringUserRegisteredShop = vmCertificationDetailLiveDataGetValue.getShopName();
                    // read vm.certificationDetailLiveData.getValue().trueName
                    javaLangStringUserRealName = vmCertificationDetailLiveDataGetValue.getTrueName();
                    // read vm.certificationDetailLiveData.getValue().cerNumber
                    javaLangStringUserIdentificationNumber = vmCertificationDetailLiveDataGetValue.getCerNumber();
                    // read vm.certificationDetailLiveData.getValue().showEmergencyContact()
                    javaLangStringUserEmergencyContactNumber = vmCertificationDetailLiveDataGetValue.showEmergencyContact();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                if (vm != null) {
                    // read vm.detailLoadingState
                    vmDetailLoadingState = vm.getDetailLoadingState();
                }
                // Slot 2 ties later loading-state changes to onFieldChange case 2.
                updateLiveDataRegistration(2, vmDetailLoadingState);


                if (vmDetailLoadingState != null) {
                    // read vm.detailLoadingState.getValue()
                    vmDetailLoadingStateGetValue = vmDetailLoadingState.getValue();
                }
            }
        }
        // 0x30 is the click proxy bit (0x10) or the full-rebind bit (0x20). With a null proxy the
        // local stays null, and the loading layout is given a null reload listener.
        if (((dirtyFlags & 0x30L) != 0) && (clickProxy != null)) {

                // A single Function0Impl is kept and re-pointed at each new proxy rather than
                // replaced.
                if (mClickProxyReloadKotlinJvmFunctionsFunction0 == null) {
            mClickProxyReloadKotlinJvmFunctionsFunction0 = new Function0Impl();
                }
            clickProxyReloadKotlinJvmFunctionsFunction0 = mClickProxyReloadKotlinJvmFunctionsFunction0.setValue(clickProxy);
        }
        // Click handlers and the fixed toolbar title depend on no variable, so they are set only
        // on a full rebind, such as the one from invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.certificationStateBtn, this.mCallback100);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.changeUserEmergencyContactNumber, this.mCallback98);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.repeal, this.mCallback99);
            this.toolbar.setTitle("实名注册");
        }
        if ((dirtyFlags & 0x30L) != 0) {

            cn.net.evdavan.library.view.loading.LoadingLayoutBindingAdapter.setReloadListener(this.mboundView6, clickProxyReloadKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Receives null when the view model, its loading-state LiveData or that LiveData's
            // value is absent.
            cn.net.evdavan.library.view.loading.LoadingLayoutBindingAdapter.setState(this.mboundView6, vmDetailLoadingStateGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // All four texts are written together whenever the detail or the view model changes,
            // even if only one string differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmergencyContactNumber, javaLangStringUserEmergencyContactNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdentificationNumber, javaLangStringUserIdentificationNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userRealName, javaLangStringUserRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userRegisteredShop, javaLangStringUserRegisteredShop);
        }
        // The included toolbar is bound last, after its title may have been set above.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mClickProxy into a local once and skips the call when it is null, so a
        // click before setClickProxy, or after the proxy is cleared, does nothing.
        if (sourceId == 1) {
            // localize variables for thread safety
            // clickProxy
            cn.net.evdavan.ui.component.certification.result.CertificationResultFragment.ClickProxy clickProxy = mClickProxy;
            // clickProxy != null
            boolean clickProxyJavaLangObjectNull = false;



            clickProxyJavaLangObjectNull = (clickProxy) != (null);
            if (clickProxyJavaLangObjectNull) {


                // Source id 1 comes from mCallback98, attached to
                // changeUserEmergencyContactNumber.
                clickProxy.updateEmergencyContact();
            }
        }
        else if (sourceId == 2) {
            // localize variables for thread safety
            // clickProxy
            cn.net.evdavan.ui.component.certification.result.CertificationResultFragment.ClickProxy clickProxy = mClickProxy;
            // clickProxy != null
            boolean clickProxyJavaLangObjectNull = false;



            clickProxyJavaLangObjectNull = (clickProxy) != (null);
            if (clickProxyJavaLangObjectNull) {


                // Source id 2 comes from mCallback99, attached to repeal.
                clickProxy.repeal();
            }
        }
        else if (sourceId == 3) {
            // localize variables for thread safety
            // clickProxy
            cn.net.evdavan.ui.component.certification.result.CertificationResultFragment.ClickProxy clickProxy = mClickProxy;
            // clickProxy != null
            boolean clickProxyJavaLangObjectNull = false;



            clickProxyJavaLangObjectNull = (clickProxy) != (null);
            if (clickProxyJavaLangObjectNull) {


                // Source id 3 comes from mCallback100, attached to certificationStateBtn.
                clickProxy.goHome();
            }
        }
    }
    // Listener Stub Implementations
    public static class  Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The proxy that invoke forwards to, set through setValue from executeBindings.
         */
        private cn.net.evdavan.ui.component.certification.result.CertificationResultFragment.ClickProxy value;
        public Function0Impl setValue( cn.net.evdavan.ui.component.certification.result.CertificationResultFragment.ClickProxy value) {
            this.value = value;
            // Returns null for a null proxy, so the caller passes on no listener; otherwise it
            // returns this instance, which lets the store and the assignment happen in one
            // expression.
            return (value == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke(){
            // Forwards the reload request to the current proxy and returns null in place of a Unit
            // instance.
            this.value.reload();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): vm.certificationDetailLiveData
        flag 2 (0x4L): vm.detailLoadingState
        flag 3 (0x8L): vm
        flag 4 (0x10L): clickProxy
        flag 5 (0x20L): null
    flag mapping end*/
}
