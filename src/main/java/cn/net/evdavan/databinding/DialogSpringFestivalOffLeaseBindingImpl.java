/*
 * Concrete binding for the off-lease dialog. mapBindings fills a four-slot array with the root
 * ConstraintLayout and the three id-tagged images, and the private constructor hands them to the
 * superclass. Everything else only tracks whether a rebind is pending, since the layout binds no
 * variables.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;

public class DialogSpringFestivalOffLeaseBindingImpl extends DialogSpringFestivalOffLeaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // im_pic takes slot 1, ahead of im_left and im_right, so the constructor passes
        // bindings[2] as imLeft and bindings[1] as imPic.
        sViewsWithIds.put(R.id.im_pic, 1);
        sViewsWithIds.put(R.id.im_left, 2);
        sViewsWithIds.put(R.id.im_right, 3);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public DialogSpringFestivalOffLeaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSpringFestivalOffLeaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // The root doubles as clContentBox, so its marker tag is cleared through that field; there
        // is no separate root field.
        this.clContentBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
