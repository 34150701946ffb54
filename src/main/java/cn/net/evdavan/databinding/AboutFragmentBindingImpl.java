/*
 * Concrete binding for about_fragment. It finds the layout's views in one pass, keeps the included
 * toolbar binding in step with this one and sets the toolbar title. Two dirty bits drive
 * rebinding: 0x2 requests a full pass and is set by invalidateAll, and 0x1 marks a toolbar change.
 * executeBindings clears both bits, then runs the toolbar's own pending bindings.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AboutFragmentBindingImpl extends AboutFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots: slot 0 is the root, its include of toolbar_layout goes to
        // slot 1, and the views found by id fill slots 2 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.version, 2);
        sViewsWithIds.put(cn.net.evdavan.R.id.company_name, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.icp, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.privacy_agreement, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AboutFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in super's parameter order: 1 toolbar, 3 company name, 4 icp, 5 privacy
     * link, 2 version.
     */
    private AboutFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (cn.net.evdavan.library.view.LinkTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that the view scan matched; setRootTag then stores this binding on
        // the root view so it can be found from that view.
        this.mboundView0.setTag(null);
        // Makes the toolbar binding rebind as part of this binding's passes instead of on its own.
        setContainedBinding(this.aboutToolbar);
        setRootTag(root);
        // Replaces the -1 start value of mDirtyFlags with 0x2 and schedules the first pass, which
        // sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        aboutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (aboutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        aboutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The toolbar binding is local field 0, the single field counted in the constructor.
            case 0 :
                return onChangeAboutToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAboutToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding AboutToolbar, int fieldId) {
        // Only an _all change marks the toolbar dirty; other property ids return false and trigger
        // no rebind.
        if (fieldId == cn.net.evdavan.BR._all) {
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
        // Flags are read and cleared under the lock, so a change during the pass sets a new bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flags 0x3 set the title and run the toolbar; 0x1 alone skips the title and only runs the
        // toolbar.
        if ((dirtyFlags & 0x2L) != 0) {
            this.aboutToolbar.setTitle("关于我们");
        }
        executeBindingsOn(aboutToolbar);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
