/*
 * Concrete binding for the receiving-account layout. The constructor collects the layout's views
 * into an index-ordered array, hands them to the abstract parent, wires the submit button to a
 * click callback and marks everything dirty. Setters record which variable changed as a bit in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock, updates only what the bits name, then rebinds the included toolbar. A tap on submit comes
 * back through _internalCallbackOnClick, which forwards it to the current click proxy.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BindReceivingAccountFragmentBindingImpl extends BindReceivingAccountFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover the root at index 0, submit at 1, the toolbar include at 2 and seven
        // views with ids at 3 through 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Declares that the root view at index 0 holds one toolbar_layout include, whose binding
        // goes into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Views found by resource id; submit is not listed because it is found by its binding tag
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_real_name_value, 3);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_cer_number_value, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_receiving_account_txt, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.et_receiving_account_value, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_card_user_info, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_bank_info, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.tv_confirm_info, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BindReceivingAccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the array that the private constructor casts
        // from; the count 10 must match sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BindReceivingAccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the toolbar, matching the single
        // case in onFieldChange; the argument order follows the parent's parameter list, not the
        // array indices.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used as binding markers once mapping is done, leaving them free for
        // other use.
        this.mboundView0.setTag(null);
        this.submit.setTag(null);
        // Links the toolbar binding to this one so its changes arrive in onFieldChange as field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first executeBindings installs the click listener and
        // pushes the current title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits used: 0x1 toolbar changed, 0x2 click proxy set, 0x4 title set, 0x8 full
                // refresh; assigning instead of or-ing is enough because 0x8 alone triggers every
                // branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or the nested toolbar does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 2 and 7 are the same ids the setters pass to notifyPropertyChanged; any other id returns
     * false and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.balance.bindaccount.BindReceivingAccountFragment.ClickProxy) variable);
        }
        else if (7 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x2 is set, and executeBindings has no branch for it, so the submit listener is not
     * reinstalled; the new proxy still takes effect because the callback reads mClickProxy on each
     * tap.
     */
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.balance.bindaccount.BindReceivingAccountFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Example: after setup, setTitle leaves the flags at 0x4; in executeBindings 0x4 & 0xc is
     * nonzero, so the toolbar gets the title, while 0x4 & 0x8 is zero and the listener is left
     * alone.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the toolbar so lifecycle-aware expressions there observe it too.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
     * returns false and causes no rebind here.
     */
    private boolean onChangeToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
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
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during the update
            // keeps its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // 0xc covers both title set (0x4) and full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.submit, mCallback1);
        }
        // Runs the toolbar's pending bindings after this one, so a title pushed above shows in the
        // same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the callback the constructor created for submit.
        switch(sourceId) {
            case 1: {
                cn.net.evdavan.ui.component.balance.bindaccount.BindReceivingAccountFragment.ClickProxy clickProxy = mClickProxy;
                // The field is copied to a local first, so the null check and the call use the
                // same proxy even if it is replaced in between.
                if ((clickProxy) != (null)) {
                    clickProxy.bindReceivingAccount();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
