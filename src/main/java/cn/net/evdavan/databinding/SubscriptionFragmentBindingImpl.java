/*
 * Binds a subscription screen layout to one click-handler variable and routes two clicks to it.
 * The constructor maps the inflated views into 14 slots, hands the named ones to the superclass,
 * creates two click callbacks and marks the binding for a full pass. executeBindings then attaches
 * both callbacks, but only when the full-invalidate flag is set. A click on the image in slot 1 or
 * the chip in slot 2 arrives in _internalCallbackOnClick, which reads the current handler and
 * calls close or copySubscriptionName. mDirtyFlags is the shared mutable state, and every method
 * that touches it does so under the instance lock.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;

public class SubscriptionFragmentBindingImpl extends SubscriptionFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 3 to 13 come
        // from this table, while slots 0 to 2 hold the root, the image and the chip.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mc_subscription_layout, 3);
        sViewsWithIds.put(R.id.textview1, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.constraintLayout1, 6);
        sViewsWithIds.put(R.id.imageview1, 7);
        sViewsWithIds.put(R.id.textview3, 8);
        sViewsWithIds.put(R.id.textview4, 9);
        sViewsWithIds.put(R.id.imageView2, 10);
        sViewsWithIds.put(R.id.textview5, 11);
        sViewsWithIds.put(R.id.textview6, 12);
        sViewsWithIds.put(R.id.textview7, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback96;
    private final View.OnClickListener mCallback97;

    public SubscriptionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 is the slot count, one more than the highest slot index, 13, used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SubscriptionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.Chip) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the views that carry bindings, after mapBindings has already located
        // them.
        this.chipCopy.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback96 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback97 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        // Sets the full-invalidate flag so that the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the only flag executeBindings acts on, so
                // dropping a pending 0x1 changes nothing that gets bound.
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

    /**
     * Variable id 2 is the click handler. Any other id changes nothing and returns false, so the
     * caller can tell the variable was not accepted.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.subscription.SubscriptionDialog.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.subscription.SubscriptionDialog.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Flag 0x1 starts a rebind pass but changes no view, since executeBindings tests only
            // 0x2. A new handler still takes effect because each click reads mClickProxy at the
            // moment it happens.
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
            // Copies and clears the flags under the lock. A setter that runs while views are being
            // bound sets fresh flags and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.subscription.SubscriptionDialog.ClickProxy clickProxy = mClickProxy;
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached only on a full invalidation. They read the handler at click
            // time, so they need no re-attachment when the handler changes.
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.chipCopy, mCallback97);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.mboundView1, mCallback96);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the image and id 2 is the chip. With a null handler either click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.net.evdavan.ui.component.subscription.SubscriptionDialog.ClickProxy clickProxy = mClickProxy;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                cn.net.evdavan.ui.component.subscription.SubscriptionDialog.ClickProxy clickProxy = mClickProxy;


                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.copySubscriptionName();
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
