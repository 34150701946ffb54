/*
 * Binds the scanner screen layout: it pulls the root LinearLayout, an included toolbar binding and
 * the named child views out of the inflated tree, then wires four click views to a
 * ScannerActivity.ClickProxy. Changes are tracked in the mDirtyFlags bit set: setters and toolbar
 * changes OR in bits, requestRebind schedules a pass, and executeBindings takes and clears the
 * bits under the object lock before touching views. Only the initial-bindings bit attaches the
 * click listeners and sets the toolbar title, so those are applied once after each invalidateAll.
 * Clicks arrive through _internalCallbackOnClick, which reads the current proxy when they fire, so
 * a proxy set later still receives them.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.generated.callback.OnClickListener;

public class ScanActivityBindingImpl extends ScanActivityBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots in all: index 0 is the root, 1–4 are the clickable views, 5 is
        // the included toolbar and 6–12 are views reached only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The toolbar_layout include sits inside the view at slot 0, and its binding object is
        // placed in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {5},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Maps the resource ids of views that carry no expressions to their slots so mapBindings
        // can still hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.scan_layout, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.scan_view, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.bottom_layout, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.flashlight_layout, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.custom_text_layout, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.photo_album_layout, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.tips, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback129;
    private final View.OnClickListener mCallback131;
    private final View.OnClickListener mCallback132;
    private final View.OnClickListener mCallback130;

    public ScanActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 13-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ScanActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[5]
            , (me.devilsen.czxing.view.CosScanView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 1–4 were located through their binding tags, which are cleared here once the views
        // are held in fields.
        this.flashlightIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoAlbumIv.setTag(null);
        // Links the toolbar binding to this one so its rebind requests route through this binding.
        setContainedBinding(this.scanToolbar);
        this.tvCustomText.setTag(null);
        this.tvNoCodeExchange.setTag(null);
        // Stores this binding as the root's tag so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback129 = new OnClickListener(this, 1);
        mCallback131 = new OnClickListener(this, 3);
        mCallback132 = new OnClickListener(this, 4);
        mCallback130 = new OnClickListener(this, 2);
        // Runs last so the first binding pass sees every field and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, leaving only 0x8, the initial-bindings bit, which is all
        // executeBindings needs for a full pass.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well so its own bindings rerun along with this one.
        scanToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work either here or in the included toolbar counts.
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
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.scanner.ScannerActivity.ClickProxy) variable);
        }
        else if (3 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.scanner.ScannerActivity.ClickProxy ClickProxy) {
        // Bit 0x2 is recorded, but executeBindings tests only 0x8, so a new proxy updates no view;
        // clicks still pick it up because they read mClickProxy when they fire.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // Only stores the value: no dirty bit, no property notification and no rebind follow.
        this.mContext = Context;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes with the same lifecycle.
        scanToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding, the one field counted in the super call.
        switch (localFieldId) {
            case 0 :
                return onChangeScanToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScanToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding ScanToolbar, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false and requests no rebind from
        // this binding.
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
        // Reading and zeroing under the lock means a setter that runs mid-pass sets fresh bits and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.scanner.ScannerActivity.ClickProxy clickProxy = mClickProxy;

        // Example: after construction the flags are 0x8, so the listeners and the fixed title are
        // applied; a later setClickProxy leaves only 0x2, and this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.flashlightIv, mCallback129);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.photoAlbumIv, mCallback131);
            this.scanToolbar.setTitle("扫一扫");
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvCustomText, mCallback130);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.tvNoCodeExchange, mCallback132);
        }
        // Runs the toolbar's pending bindings, including the title just set, in the same pass.
        executeBindingsOn(scanToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClickProxy into a local before the null test so the call uses the same
        // value that was checked; with no proxy set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.net.evdavan.ui.component.scanner.ScannerActivity.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyNotNull = (clickProxy) != (null);
                if (clickProxyNotNull) {
                    clickProxy.toggleTorchState();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                cn.net.evdavan.ui.component.scanner.ScannerActivity.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyNotNull = (clickProxy) != (null);
                if (clickProxyNotNull) {
                    clickProxy.selectPhoto();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                cn.net.evdavan.ui.component.scanner.ScannerActivity.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyNotNull = (clickProxy) != (null);
                if (clickProxyNotNull) {
                    clickProxy.noCodeExchange();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.net.evdavan.ui.component.scanner.ScannerActivity.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyNotNull = (clickProxy) != (null);
                if (clickProxyNotNull) {
                    clickProxy.onCustomClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scanToolbar
        flag 1 (0x2L): clickProxy
        flag 3 (0x8L): initial bindings
    flag mapping end*/
}
