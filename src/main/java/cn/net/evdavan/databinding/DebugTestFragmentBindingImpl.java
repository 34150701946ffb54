/*
 * Binds the debug test screen's layout: the inflated root is mapped into seven view slots,
 * including an included toolbar layout, and three text views get click callbacks that forward to
 * the EventProxy set on this binding. mDirtyFlags records what needs rebinding: 0x1 when the
 * toolbar binding reports a change, 0x2 when the proxy is set, and 0x4 for a full invalidate.
 * executeBindings takes and clears those flags under the lock, installs the click listeners and
 * the blank toolbar title only on a full pass, and always runs the toolbar's own pending bindings.
 * The click callbacks read the proxy at click time, so a proxy set after binding is used without
 * reinstalling listeners.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DebugTestFragmentBindingImpl extends DebugTestFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    /**
     * Describes the include in the root, slot 0: the toolbar_layout include fills slot 4 of the
     * bindings array, which becomes testToolbar.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: 0 is the root LinearLayout, 1 to 3 are the three clickable text
        // views, 4 is the included toolbar, and 5 and 6 are views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {4},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Views with no binding expressions are found by resource id; icon goes to slot 5 and
        // url_text to slot 6, and they are only handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.icon, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.url_text, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    /**
     * Click callback with source id 3; _internalCallbackOnClick sends it to showVersion.
     * mCallback115 above uses id 2, for scanRecognition.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Click callback with source id 1; _internalCallbackOnClick sends it to openTestPage.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback114;

    /**
     * mapBindings walks the root view and fills a 7-element array by the slot numbers set up in
     * the static block, then the private constructor unpacks it.
     */
    public DebugTestFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DebugTestFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included toolbar binding, which
        // onFieldChange watches. The casts pick slots in the superclass's parameter order, not in
        // slot order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find these views during mapping, so the views carry no binding
        // markers afterwards.
        this.mboundView0.setTag(null);
        this.openTestPage.setTag(null);
        this.scanRecognition.setTag(null);
        this.showVersion.setTag(null);
        // Links the toolbar binding to this one as a contained child.
        setContainedBinding(this.testToolbar);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback115 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback116 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback114 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        // Sets the full-pass flag 0x4, so the first executeBindings installs the listeners and the
        // toolbar title.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of OR-ing it in, because a full pass covers every
     * partial change. It also invalidates the toolbar and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        testToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * A rebind is pending if this binding has any flag set or the included toolbar has bindings
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (testToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted and passed to setEventProxy, which notifies with the same id.
     * Any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.debugTest.DebugTestFragment.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, but executeBindings has no step keyed to it; the callbacks read mEventProxy on
     * each click, so the new proxy takes effect on the next tap.
     */
    @Override
    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.debugTest.DebugTestFragment.EventProxy EventProxy) {
        this.mEventProxy = EventProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the toolbar too, so LiveData in the included layout follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        testToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included testToolbar binding; no other field is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTestToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change reported for the whole object, marks bit 0x1 and asks for a rebind.
     * Any other field id returns false.
     */
    private boolean onChangeTestToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding TestToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed inside the lock, so a change that arrives during binding sets
     * fresh bits for the next pass. For example, after the constructor the flags are 0x4, so
     * listeners are installed; after only setEventProxy they are 0x2, so this block is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.openTestPage, mCallback114);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.scanRecognition, mCallback115);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.showVersion, mCallback116);
            // The toolbar title is set to an empty string only on a full pass.
            this.testToolbar.setTitle("");
        }
        // Runs every pass, whatever the flags, so pending toolbar changes are always applied.
        executeBindingsOn(testToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // eventProxy != null
        boolean eventProxyJavaLangObjectNull = false;
        // eventProxy
        cn.net.evdavan.ui.component.debugTest.DebugTestFragment.EventProxy eventProxy = mEventProxy;



        // The proxy was copied to a local first, so each case checks and calls the same object. If
        // no proxy is set, the click does nothing.
        switch(sourceId) {
            case 2: {
                // eventProxy != null
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {



                    eventProxy.scanRecognition();
                }
                break;
            }
            case 3: {
                // eventProxy != null
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {



                    eventProxy.showVersion();
                }
                break;
            }
            case 1: {
                // eventProxy != null
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {



                    eventProxy.openTestPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
