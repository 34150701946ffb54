/*
 * Binds a bottom-button layout to a click proxy so that taps on its Chip call that proxy. The
 * constructor maps the views, creates one click listener with id 1 and marks a full rebind. The
 * first executeBindings then attaches that listener to the Chip. Setting the proxy only stores it
 * and requests a rebind, because the listener reads the proxy again on each tap.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;

public class BottomBtnViewBindingImpl extends BottomBtnViewBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions get fixed slots: the countdown row is slot 2
        // and its text is slot 3, while slot 0 is the root and slot 1 is the Chip.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_countdown_time, 2);
        sViewsWithIds.put(R.id.tv_count_time, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener chipBtnClickCallback;

    public BottomBtnViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, so mapBindings returns an array indexed 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomBtnViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.chipBtn.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        chipBtnClickCallback = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        // Leaves only the 0x2 bit set, replacing the all-ones start value of mDirtyFlags, so the
        // first pass attaches the Chip listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 2, the click proxy, belongs to this binding; any other id returns false.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.widget.changeModel.BottomBtnView.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.widget.changeModel.BottomBtnView.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means setter calls made during a pass set fresh
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.widget.changeModel.BottomBtnView.ClickProxy clickProxy = mClickProxy;
        // Only invalidateAll sets 0x2, so the listener is attached on the first pass and after
        // each full invalidation, not when the proxy changes.
        if ((dirtyFlags & 0x2L) != 0) {

            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.chipBtn, chipBtnClickCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        cn.net.evdavan.ui.widget.changeModel.BottomBtnView.ClickProxy clickProxy = mClickProxy;


        // With no proxy set, a tap does nothing; sourceId is not checked because 1 is the only
        // callback id here.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.chipBtnClickListener();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
