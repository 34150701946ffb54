/*
 * Binds the photo screen's layout to a click proxy: the take-photo button is wired once to a
 * callback that calls the proxy's takePhoto. The included photo toolbar binding is invalidated,
 * rebound and given the lifecycle owner together with this binding. The dirty bits are 0x1 for the
 * toolbar, 0x2 for the click proxy and 0x4 for a full rebind.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.util.ViewBindingClickAdapter;

public class PhotoActivityBindingImpl extends PhotoActivityBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 take-photo button, 2 included toolbar, 3 preview, 4 loading view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"photo_toolbar_layout"},
            new int[] {2},
            new int[] {cn.net.evdavan.R.layout.photo_toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.preview, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.loading, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback44;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PhotoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PhotoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the toolbar binding at local id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (cn.net.evdavan.databinding.PhotoToolbarLayoutBinding) bindings[2]
            , (androidx.camera.view.PreviewView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.photoToolbar);
        this.takePhoto.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests; it triggers wiring of the take-photo
                // click.
                mDirtyFlags = 0x4L;
        }
        photoToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (photoToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the click proxy, is accepted; other ids return false.
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.photo.PhotoActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.photo.PhotoActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x2 causes no view update, because the click handler reads mClickProxy at tap
            // time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        photoToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhotoToolbar((cn.net.evdavan.databinding.PhotoToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoToolbar(cn.net.evdavan.databinding.PhotoToolbarLayoutBinding PhotoToolbar, int fieldId) {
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
        // Snapshot and clear under the lock, so changes made during binding schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.photo.PhotoActivity.ClickProxy clickProxy = mClickProxy;
        // The click listener is attached only on a full rebind, since it never depends on the
        // proxy value.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingClickAdapter.setOnClick(this.takePhoto, mCallback44);
        }
        executeBindingsOn(photoToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View incomingBindingCallbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        cn.net.evdavan.ui.component.photo.PhotoActivity.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;

        // Only one callback exists, so sourceId is not checked; a null proxy makes the tap do
        // nothing.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            clickProxy.takePhoto();
        }
    }
}
