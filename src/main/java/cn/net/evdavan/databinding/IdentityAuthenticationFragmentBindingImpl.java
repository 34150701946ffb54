/*
 * Binds an identity-authentication screen's views and routes one click, on the startChange chip,
 * to the ClickProxy's gotoChangePhone. The public constructor has mapBindings fill a 23-slot
 * array, placing each id'd view at the index given in sViewsWithIds, and passes the typed views to
 * the superclass. mDirtyFlags is the shared state: setClickProxy and invalidateAll set bits under
 * a lock and request a rebind, and executeBindings reads and clears them. The click listener is
 * attached only when bit 0x2 is set, while the proxy itself is looked up when the click happens.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public class IdentityAuthenticationFragmentBindingImpl extends IdentityAuthenticationFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no sub-layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its fixed slot in the bindings array. Indexes 0 and 1 are not
        // listed; they are the root LinearLayout and the startChange chip, whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_holder, 2);
        sViewsWithIds.put(R.id.common_toolbar, 3);
        sViewsWithIds.put(R.id.rl_close, 4);
        sViewsWithIds.put(R.id.iv_forum_close, 5);
        sViewsWithIds.put(R.id.start_margin, 6);
        sViewsWithIds.put(R.id.end_margin, 7);
        sViewsWithIds.put(R.id.header_view, 8);
        sViewsWithIds.put(R.id.identity_authentication_banner, 9);
        sViewsWithIds.put(R.id.phone_txt, 10);
        sViewsWithIds.put(R.id.constraint_phone, 11);
        sViewsWithIds.put(R.id.im_phone, 12);
        sViewsWithIds.put(R.id.txt_bind_phone, 13);
        sViewsWithIds.put(R.id.constraint_certificates, 14);
        sViewsWithIds.put(R.id.im_certificates, 15);
        sViewsWithIds.put(R.id.txt_certificates, 16);
        sViewsWithIds.put(R.id.txt_verification_info, 17);
        sViewsWithIds.put(R.id.constraint_face, 18);
        sViewsWithIds.put(R.id.im_face, 19);
        sViewsWithIds.put(R.id.txt_face, 20);
        sViewsWithIds.put(R.id.txt_do_action, 21);
        sViewsWithIds.put(R.id.tip_change, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    public IdentityAuthenticationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length: the highest slot, 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private IdentityAuthenticationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing here is observed, which is why onFieldChange always returns
        // false. Each cast index must match sViewsWithIds; for example, slot 3 is the Toolbar
        // found under R.id.common_toolbar.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (cn.net.evdavan.ui.widget.PlaceholderView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startChange.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // listeners
        mCallback109 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback109 exists, so the first executeBindings never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns exactly 0x2 rather than OR-ing. That bit is what makes executeBindings
                // attach the click listener; 0x1 is not needed for that.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains, which is until executeBindings clears them.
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
        // Only id 2 is accepted, and it goes to setClickProxy. Any other id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.usercenter.replacephone.IdentityAuthenticationFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.usercenter.replacephone.IdentityAuthenticationFragment.ClickProxy ClickProxy) {
        // The field is stored before the bit is set, so the pass that the rebind triggers sees the
        // new proxy. The callback reads mClickProxy at click time, so a new proxy takes effect
        // even though only bit 0x2 rewires the listener.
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
        // Flags are copied and zeroed under the lock. Setter calls made during this pass therefore
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.usercenter.replacephone.IdentityAuthenticationFragment.ClickProxy clickProxy = mClickProxy;
        // Only a full invalidation (0x2) sets the listener. A bare setClickProxy leaves flags at
        // 0x1, and the listener stays as it is.
        if ((dirtyFlags & 0x2L) != 0) {

                cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.startChange, mCallback109);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once into a local. A click that arrives before any proxy is set does
        // nothing.
        cn.net.evdavan.ui.component.usercenter.replacephone.IdentityAuthenticationFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.gotoChangePhone();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
