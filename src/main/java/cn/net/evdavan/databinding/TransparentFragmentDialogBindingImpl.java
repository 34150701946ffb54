/*
 * Binds the dialog layout, which includes the toolbar layout, and keeps the two bindings in step.
 * The title set here is handed to titleBar.setTitle during executeBindings, and the toolbar
 * binding's own pending work then runs in the same pass through executeBindingsOn. Full refreshes,
 * pending checks and the lifecycle owner are all forwarded to titleBar, so the pair behaves as one
 * unit.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.net.evdavan.R;

/**
 * Holds 3 slots: slot 0 is the root, then the included layouts and the views with ids.
 */
public class TransparentFragmentDialogBindingImpl extends TransparentFragmentDialogBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(3);
        // The include sits inside root slot 0: the toolbar_layout include fills slot 1 with its
        // binding, and the web view below takes slot 2.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TransparentFragmentDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TransparentFragmentDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (cn.net.evdavan.library.dsbridge.DWebView) bindings[2]
            );
        // Registers titleBar as a child of this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The toolbar is refreshed too, so after a full refresh both bindings report pending work.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work also counts, because it is run from this binding's
        // executeBindings.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setTitle((java.lang.String) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding reports a change of all its fields (fieldId 0).
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        // Records a toolbar change as bit 0x1 and returns true so that a rebind is
                        // requested.
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // Mask 0x6 joins the title bit 0x2 and the full-refresh bit 0x4; a change reported only by
        // the toolbar gives 0x1, and 0x1 & 0x6 = 0, so the title is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleBar.setTitle(title);
        }
        // Runs after the title is pushed, so the toolbar writes the value set in this same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
