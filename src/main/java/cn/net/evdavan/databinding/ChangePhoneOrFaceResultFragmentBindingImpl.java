/*
 * Binds a result layout whose only bound behavior is a back chip that forwards clicks to the
 * fragment's ClickProxy. It has no included layouts and no observed fields, so mDirtyFlags carries
 * just two bits: the click proxy (0x1) and the full-rebind bit (0x2) set by invalidateAll.
 * executeBindings attaches the listener on a full rebind, and the proxy is read only when the chip
 * is tapped.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChangePhoneOrFaceResultFragmentBindingImpl extends ChangePhoneOrFaceResultFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Slots 2 to 11 are id-only views. Slot 1 is the back chip, the only view given a click
        // listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.status_bar_holder, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.common_toolbar, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.toolbar_title, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.rl_close, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.iv_forum_close, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.start_margin, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.end_margin, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.icon_status, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.result_tips, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.result_message, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback128;

    public ChangePhoneOrFaceResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree into 12 slots: the root, the back chip and ten id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChangePhoneOrFaceResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (cn.net.evdavan.ui.widget.PlaceholderView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        // mCallback128 is created with source id 1, and invalidateAll then sets bit 0x2 so that
        // the first bind attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; there is no included binding to invalidate.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the click proxy; other ids return false.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneOrFaceResultFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneOrFaceResultFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x1 is not tested by executeBindings. The click handler reads mClickProxy when
            // the chip is tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change report returns false.
        switch (localFieldId) {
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
        cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneOrFaceResultFragment.ClickProxy clickProxy = mClickProxy;

        // The back listener is attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.back, this.mCallback128);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneOrFaceResultFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // With a single listener, sourceId is not checked. The proxy is read once into a local,
        // and back() runs only if it is non-null.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {


            clickProxy.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
