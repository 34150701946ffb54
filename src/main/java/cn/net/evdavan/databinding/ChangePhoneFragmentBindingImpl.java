/*
 * Binds the change-phone screen, which has no data variables. It sets the included toolbar's title
 * and routes three clicks (clear phone, send code, next) to the fragment's ClickProxy. A dirty bit
 * in mDirtyFlags gates the one-time setup in executeBindings, and the toolbar binding receives
 * forwarded invalidation, lifecycle owner, pending checks and execution. The proxy is read at
 * click time in _internalCallbackOnClick, so setting it changes no view.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChangePhoneFragmentBindingImpl extends ChangePhoneFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes toolbar_layout at slot 4. Id-only views take slots 5 to 11,
        // leaving slots 1 to 3 for the three click targets.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {4},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.start_margin, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.end_margin, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.set_new_phone_txt, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.chip_new_phone_bg, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.new_phone, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.chip_verification_code_bg, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.verify_code, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    /**
     * Each listener carries a source id: mCallback23 is 1, mCallback24 is 2 and mCallback25 is 3,
     * matching the branches in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;

    public ChangePhoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated view tree into 12 slots, the same count given to IncludedLayouts
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChangePhoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the included toolbar, matching the only case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            );
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.changePhoneToolBar);
        this.chipNext.setTag(null);
        this.getVerifyCode.setTag(null);
        this.ivClearPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback23 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback24 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        // The first bind therefore sets the title and attaches all three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so this is what reapplies the title
                // and the listeners.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty state and is invalidated separately.
        changePhoneToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (changePhoneToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the click proxy id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so the requested rebind leaves the views
            // as they are; clicks read mClickProxy when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        changePhoneToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChangePhoneToolBar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChangePhoneToolBar(cn.net.evdavan.databinding.ToolbarLayoutBinding ChangePhoneToolBar, int fieldId) {
        // The toolbar is marked dirty only for a whole-object change. Its bit is not tested in
        // executeBindings, which binds the toolbar through executeBindingsOn on every pass.
        if (fieldId == cn.net.evdavan.BR._all) {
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
        // The snapshot and clear happen under the lock, so changes made during the bind schedule a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneFragment.ClickProxy clickProxy = mClickProxy;

        // Setup runs only when invalidateAll has set bit 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.changePhoneToolBar.setTitle("更换手机号");
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.chipNext, this.mCallback25);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.getVerifyCode, this.mCallback24);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.ivClearPhone, this.mCallback23);
        }
        // The toolbar is bound on every pass, after its title may have been set above.
        executeBindingsOn(changePhoneToolBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies mClickProxy to a local and does nothing if it is null, so a click
        // before setClickProxy is ignored.
        if (sourceId == 1) {
            // localize variables for thread safety
            // clickProxy
            cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneFragment.ClickProxy clickProxy = mClickProxy;
            // clickProxy != null
            boolean clickProxyJavaLangObjectNull = false;



            clickProxyJavaLangObjectNull = (clickProxy) != (null);
            if (clickProxyJavaLangObjectNull) {


                // Source id 1 comes from mCallback23, attached to ivClearPhone.
                clickProxy.clearPhone();
            }
        }
        else if (sourceId == 2) {
            // localize variables for thread safety
            // clickProxy
            cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneFragment.ClickProxy clickProxy = mClickProxy;
            // clickProxy != null
            boolean clickProxyJavaLangObjectNull = false;



            clickProxyJavaLangObjectNull = (clickProxy) != (null);
            if (clickProxyJavaLangObjectNull) {


                // Source id 2 comes from mCallback24, attached to getVerifyCode.
                clickProxy.sendSms();
            }
        }
        else if (sourceId == 3) {
            // localize variables for thread safety
            // clickProxy
            cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneFragment.ClickProxy clickProxy = mClickProxy;
            // clickProxy != null
            boolean clickProxyJavaLangObjectNull = false;



            clickProxyJavaLangObjectNull = (clickProxy) != (null);
            if (clickProxyJavaLangObjectNull) {


                // Source id 3 comes from mCallback25, attached to chipNext.
                clickProxy.changePhone();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changePhoneToolBar
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
