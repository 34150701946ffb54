/*
 * Binds the scan-capture layout: it takes the root, a clickable action layout, a flashlight icon,
 * an included toolbar and three id-only views from the inflated tree, then wires two clicks to a
 * ScanCaptureActivity.ClickProxy. setTitle and setClickProxy OR bits into mDirtyFlags and call
 * requestRebind. executeBindings takes and clears those bits under the lock, attaches listeners
 * only for the initial-bindings bit, and pushes the title to the toolbar when either the title bit
 * or that bit is set. Clicks read the current proxy in _internalCallbackOnClick at the moment they
 * fire.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.generated.callback.OnClickListener;

public class ScanCaptureActivityBindingImpl extends ScanCaptureActivityBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 and 2 are the clickable views, 3 is the included toolbar
        // and 4–6 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.scan_view, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.scan_overlay, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_tips, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback28;

    public ScanCaptureActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings is indexed by those slots and cast into typed fields by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ScanCaptureActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (cn.net.evdavan.ui.component.scanCapture.ScanCaptureOverlayView) bindings[5]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[3]
            , (cn.net.evdavan.ui.component.scanCapture.ScanCapturePreviewView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags on the views found through them, now that fields hold those
        // views.
        this.captureActionLayout.setTag(null);
        this.flashlightIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.scanToolbar);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        mCallback28 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x8 set; because 0xa includes 0x8, the next pass also pushes the
                // title.
                mDirtyFlags = 0x8L;
        }
        scanToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (scanToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the title and id 2 is the proxy, the same numbers passed to
        // notifyPropertyChanged below; any other id returns false.
        if (7 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.scanCapture.ScanCaptureActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xa mask, so the next pass sends the new title to the
            // toolbar without reattaching the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.scanCapture.ScanCaptureActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x4 is in neither mask that executeBindings tests; the proxy takes effect
            // because clicks read mClickProxy when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        scanToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScanToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScanToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding ScanToolbar, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false.
        if (fieldId == 0) {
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
        // Taking and zeroing the bits under the lock lets a setter that runs during the pass
        // schedule a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        cn.net.evdavan.ui.component.scanCapture.ScanCaptureActivity.ClickProxy clickProxy = mClickProxy;

        if ((dirtyFlags & 0x8L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.captureActionLayout, mCallback27);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.flashlightIv, mCallback28);
        }
        // 0xa is 0x2 (title) plus 0x8 (initial): a setTitle on its own gives 0x2 & 0xa = 0x2, so
        // only this block runs, and a null title is passed on as is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.scanToolbar.setTitle(title);
        }
        // Runs the toolbar's own pending bindings, including the title set above, within this
        // pass.
        executeBindingsOn(scanToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The proxy is copied to a local before the null check so the checked value is the one
        // that gets called; with no proxy set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.net.evdavan.ui.component.scanCapture.ScanCaptureActivity.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyNotNull = (clickProxy) != (null);
                if (clickProxyNotNull) {
                    clickProxy.takePhoto();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.net.evdavan.ui.component.scanCapture.ScanCaptureActivity.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyNotNull = (clickProxy) != (null);
                if (clickProxyNotNull) {
                    clickProxy.toggleTorchState();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scanToolbar
        flag 1 (0x2L): title
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): initial bindings
    flag mapping end*/
}
