/*
 * Binds a dialog layout's close and picture image views to a ClickProxy. Each view gets its own
 * click listener tagged with source id 1 or 2, and every click lands in _internalCallbackOnClick,
 * which reads the current proxy only at click time. A bit-flag field, guarded by the instance
 * lock, tracks pending work. invalidateAll sets the bit that makes executeBindings attach both
 * listeners, while setClickProxy only records the proxy and marks its own bit.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;

public class LocalEventDialogBindingImpl extends LocalEventDialogBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image layout has an id but no binding expression, so it only needs a slot, index 3,
        // in the four-slot array requested below.
        sViewsWithIds.put(R.id.cl_image_layout, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mLocalEventPicCallback;
    @Nullable
    private final android.view.View.OnClickListener mCloseCallback;

    public LocalEventDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 and 2 are the two image views and slot 3 is the image
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LocalEventDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Tags used to locate the bound views are cleared once the views are mapped.
        this.imClose.setTag(null);
        this.imLocalEventPic.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mLocalEventPicCallback = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCloseCallback = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        // Marks the listener bit, so the first executeBindings pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the all-ones starting value
                // with just 0x2.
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
        // Only id 2 is recognised; any other id returns false.
        boolean variableSet = true;
        // 2: clickProxy variable id
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.event.LocalEventFragmentDialog.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.event.LocalEventFragmentDialog.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x1 does not cause executeBindings to redo anything, because clicks look up
            // mClickProxy when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so flags set while binding runs are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.event.LocalEventFragmentDialog.ClickProxy clickProxy = mClickProxy;
        // After setClickProxy alone the flags are 0x1 and this test fails, so nothing is rebound.
        // After invalidateAll they are 0x2, and both listeners are set.
        if ((dirtyFlags & 0x2L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.imClose, mCloseCallback);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.imLocalEventPic, mLocalEventPicCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                cn.net.evdavan.ui.component.event.LocalEventFragmentDialog.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                // With no proxy set, the click is ignored.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.gotoEventDetail();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy
                cn.net.evdavan.ui.component.event.LocalEventFragmentDialog.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                // Same null guard as above: without a proxy, the close click does nothing.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.close();
                }
                break;
            }
        }
    }
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
