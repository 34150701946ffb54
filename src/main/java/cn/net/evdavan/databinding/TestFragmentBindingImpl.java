/*
 * Binds a fragment layout to a click-proxy object. The constructor finds the layout's views and
 * keeps two MaterialButtons. It also builds two click listeners that call back into this class
 * with source ids 1 and 2. Setting the proxy or invalidating sets bits in a dirty mask and
 * requests a rebind. executeBindings later empties that mask and attaches the listeners when bit
 * 0x2 is set. On a click, _internalCallbackOnClick reads whatever proxy is current at that moment,
 * and it does nothing if the proxy is null.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;

@SuppressWarnings("unchecked")
public class TestFragmentBindingImpl extends TestFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slots 3 to 6 are the indices cast in the
        // private constructor, so the two lists must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.submit, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.test, 5);
        sViewsWithIds.put(R.id.fc_bottom, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback51;

    public TestFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slots 0 to 6: the root at 0, the two buttons at 1 and 2, and the
        // four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TestFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (cn.net.evdavan.library.view.SubmitButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        this.catBottomsheetCoordinatorLayout.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback51 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        // Called last so the first binding pass sees bit 0x2 and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces every pending bit, including the all-ones start value,
                // with 0x2, the bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setClickProxy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id returns false, so the caller can tell the
        // variable was not handled.
        if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.TestFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.TestFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, so a new proxy does not reattach the
            // listeners. They pick up mClickProxy when a click happens instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means bits set during this pass are
            // kept for the next one. For example, a mask of 0x3 becomes a local 0x3, the listeners
            // are attached, and the mask is left at 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.TestFragment.ClickProxy clickProxy = mClickProxy;

        if ((dirtyFlags & 0x2L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.mboundView1, mCallback51);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.mboundView2, mCallback52);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickProxyJavaLangObjectNull = false;
        // A local copy makes the null check and the call use the same reference, even if
        // setClickProxy runs in between.
        cn.net.evdavan.ui.component.TestFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        clickProxyJavaLangObjectNull = (clickProxy) != (null);

        switch(sourceId) {
            case 1:
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.aliScore();
                }
                break;
            case 2:
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.loading();
                }
                break;
       }
    }

    /**
     * The all-ones start value is overwritten with 0x2 by invalidateAll in the constructor, before
     * any binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
// flag mapping
//   flag 0 (0x1L): clickProxy
//   flag 1 (0x2L): null
// end
