/*
 * Binds the network error view. It maps an 8-slot tree with no includes, attaches three click
 * listeners on the first full rebind and forwards each tap to a click proxy. Each listener carries
 * a source id, and _internalCallbackOnClick switches on it: 1 is the warning tips area, 2 the
 * reload chip and 3 the FAQ row. The proxy is read from the field at tap time, so setClickProxy
 * only stores it and marks a dirty bit, and taps made while it is null do nothing. No observable
 * fields are tracked, so onFieldChange never requests a rebind.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.net.evdavan.R;

public class NetErrorViewBindingImpl extends NetErrorViewBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slot 0 is the root, and slots 1 to 3 are the clickable
        // views found by their binding tags. Slots 4 to 7 come from this id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.warning, 4);
        sViewsWithIds.put(R.id.settings, 5);
        sViewsWithIds.put(R.id.bluetooth_tips, 6);
        sViewsWithIds.put(R.id.ll_call_faq, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public NetErrorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NetErrorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered. Each cast takes a slot
        // set above; for example, bindings[6] is the view with id bluetooth_tips and bindings[7]
        // the one with id ll_call_faq.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags that located the three clickable views during mapping.
        this.callFaq.setTag(null);
        this.chipReload.setTag(null);
        this.clWarningTips.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback121 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback119 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the constant flag, which makes the next executeBindings attach the three
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted. Any other id returns false and leaves the proxy
        // unchanged.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.widget.NetErrorView.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.widget.NetErrorView.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Sets flag 0x1, which executeBindings does not test. Taps pick up the new proxy
            // directly from the field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, which matches the zero local field count passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.widget.NetErrorView.ClickProxy clickProxy = mClickProxy;
        // Only the constant flag attaches listeners. For example, after setClickProxy alone the
        // flags are 0x1, 0x1 & 0x2 is 0, and the listeners already in place are kept.
        if ((dirtyFlags & 0x2L) != 0) {
            // Pairs each view with its listener: the FAQ row gets source 3, the reload chip source
            // 2 and the warning tips area source 1.
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.callFaq, mCallback121);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.chipReload, mCallback120);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.clWarningTips, mCallback119);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was given in the constructor. Any id outside 1 to 3
        // matches no case, so nothing happens.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                cn.net.evdavan.ui.widget.NetErrorView.ClickProxy clickProxy = mClickProxy;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.reload();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull1 = false;
                cn.net.evdavan.ui.widget.NetErrorView.ClickProxy clickProxy1 = mClickProxy;

                clickProxyJavaLangObjectNull1 = (clickProxy1) != (null);
                if (clickProxyJavaLangObjectNull1) {
                    clickProxy1.callFaq();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull2 = false;
                cn.net.evdavan.ui.widget.NetErrorView.ClickProxy clickProxy2 = mClickProxy;

                clickProxyJavaLangObjectNull2 = (clickProxy2) != (null);
                if (clickProxyJavaLangObjectNull2) {
                    clickProxy2.gotoNetDiagnosticsActivity();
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
