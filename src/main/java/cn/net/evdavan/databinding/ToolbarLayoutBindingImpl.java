/*
 * Binds the toolbar layout by finding its views once, then copying the title string into
 * toolbarTitle when asked. setTitle sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the instance lock and writes the text.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.net.evdavan.R;

/**
 * Holds 6 slots: slot 0 is the root, then the included layouts and the views with ids.
 */
public class ToolbarLayoutBindingImpl extends ToolbarLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and the casts in the private constructor
        // rely on these indices, so a slot changed here must be changed there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_toolbar, 1);
        sViewsWithIds.put(R.id.iv_forum_close, 2);
        sViewsWithIds.put(R.id.rl_close, 3);
        sViewsWithIds.put(R.id.status_bar_holder, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ToolbarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (cn.net.evdavan.ui.widget.PlaceholderView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first pass writes the title even if setTitle is never called.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 7 is accepted, the same id setTitle reports through notifyPropertyChanged; any
        // other id returns false and changes nothing.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // The bits are copied and zeroed in one locked step, so a setTitle that lands during
            // the pass sets a fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // Mask 0x3 joins the title bit and the full-refresh bit: after setTitle the flags are 0x1,
        // and 0x1 & 0x3 = 1, so the text is written; after invalidateAll they are 0x2 with the
        // same result, and a null title is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, title);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
