/*
 * Binds the notice dialog layout and routes clicks on its two image views to the ClickProxy held
 * in mClickProxy. setVariable and setClickProxy store the proxy and set a dirty bit.
 * executeBindings attaches the two OnClickListener wrappers on a full pass. Each wrapper calls
 * _internalCallbackOnClick with its own id, and the proxy is read at click time, so swapping it
 * needs no rewiring.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogNoticeBindingImpl extends DialogNoticeBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only cl_image_layout is resolved by id, landing in slot 3 of the four that mapBindings
        // fills.
        sViewsWithIds.put(cn.net.evdavan.R.id.cl_image_layout, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 carries source id 1 and this one carries id 2; _internalCallbackOnClick uses that
     * id to choose the proxy method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imLocalEventPic.setTag(null);
        this.imClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        // The listeners are built before invalidateAll, so they exist when the first
        // executeBindings attaches them.
        mCallback2 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit, while 0x1 marks a new click proxy; only 0x2
                // triggers listener setup.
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
        // Id 2 is the only id accepted; any other id returns false.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.home.notice.ui.NoticeDialog.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.home.notice.ui.NoticeDialog.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 2, the same id that setVariable accepts, before requesting a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Example: after construction plus setClickProxy the flags are 0x3, and 0x3 & 0x2 is
        // non-zero, so both listeners are attached; a later setClickProxy leaves 0x1, and 0x1 &
        // 0x2 is zero, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.imLocalEventPic, mCallback1);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.imClose, mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 match mCallback1 and mCallback2; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // Copying the field to a local keeps the null check and the call on the same proxy
                // even if setClickProxy runs meanwhile; with no proxy, the click is ignored.
                cn.net.evdavan.ui.component.home.notice.ui.NoticeDialog.ClickProxy clickProxy = mClickProxy;
                if ((clickProxy) != (null)) {
                    clickProxy.gotoEventDetail();
                }
                break;
            }
            case 2: {
                cn.net.evdavan.ui.component.home.notice.ui.NoticeDialog.ClickProxy clickProxy = mClickProxy;
                if ((clickProxy) != (null)) {
                    clickProxy.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
