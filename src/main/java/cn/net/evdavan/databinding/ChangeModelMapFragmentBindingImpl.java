/*
 * Binds a map screen to a click proxy: a map view, an included toolbar, refresh and location
 * buttons and a bottom fragment container. The constructor maps twelve view slots, registers the
 * toolbar as a contained binding and creates two click listeners, id 1 for refresh and id 2 for
 * location. The first executeBindings sets the toolbar title and attaches both listeners, and
 * every pass then runs the toolbar's own pending bindings. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to the toolbar, so the two behave as one binding.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChangeModelMapFragmentBindingImpl extends ChangeModelMapFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The root in slot 0 includes toolbar_layout, and that included binding lands in slot 3 of
        // the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The other views with ids take slots 4 to 11; slots 1 and 2, the refresh and location
        // buttons, are found through their binding tags instead.
        sViewsWithIds.put(cn.net.evdavan.R.id.map, 4);
        sViewsWithIds.put(cn.net.evdavan.R.id.refresh_layout, 5);
        sViewsWithIds.put(cn.net.evdavan.R.id.refresh_iv, 6);
        sViewsWithIds.put(cn.net.evdavan.R.id.refresh_tv, 7);
        sViewsWithIds.put(cn.net.evdavan.R.id.location_layout, 8);
        sViewsWithIds.put(cn.net.evdavan.R.id.location_icon, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.location_tv, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.fc_bottom, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout refreshButton;
    @NonNull
    private final android.widget.LinearLayout locationButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener locationCallback;
    @Nullable
    private final android.view.View.OnClickListener refreshCallback;

    public ChangeModelMapFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChangeModelMapFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: local field 0 is the toolbar binding, and its
        // changes reach onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (cn.net.evdavan.ui.widget.map.CosMapView) bindings[4]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Registering the toolbar as contained lets its changes report back to this binding as
        // local field 0.
        setContainedBinding(this.mapToolbar);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshButton = (android.widget.LinearLayout) bindings[1];
        this.refreshButton.setTag(null);
        this.locationButton = (android.widget.LinearLayout) bindings[2];
        this.locationButton.setTag(null);
        setRootTag(root);
        // listeners
        locationCallback = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        refreshCallback = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone marks a full rebind; the toolbar is invalidated as well so
                // that its own bindings rerun.
                mDirtyFlags = 0x8L;
        }
        mapToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because this binding runs it in
        // executeBindings.
        if (mapToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.changeModel.ChangeModelMapFragment.ClickProxy) variable);
        }
        else if (3 == variableId) {
            // Variable id 3 holds a Context; storing it sets no dirty bit and requests no rebind.
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.changeModel.ChangeModelMapFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on means any lifecycle-aware values in the toolbar follow the same
        // owner as this binding.
        mapToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMapToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding MapToolbar, int fieldId) {
        // Field id 0 is the catch-all change id; it sets the 0x1 bit and returns true to ask for a
        // rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.changeModel.ChangeModelMapFragment.ClickProxy clickProxy = mClickProxy;
        // Only invalidateAll sets 0x8, so the title is set and the listeners are attached on the
        // first pass and after full invalidations, not on proxy or toolbar changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mapToolbar.setTitle("推荐换电柜");
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.refreshButton, refreshCallback);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.locationButton, locationCallback);
        }
        // Runs after this binding's own steps, so the title set above is bound by the toolbar in
        // the same pass.
        executeBindingsOn(mapToolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        cn.net.evdavan.ui.component.changeModel.ChangeModelMapFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull2 = false;
        // clickProxy
        cn.net.evdavan.ui.component.changeModel.ChangeModelMapFragment.ClickProxy clickProxy1 = mClickProxy;


        // Each case reads the proxy at tap time, so a proxy set after binding is used, and a null
        // proxy makes the tap do nothing. For example, a refresh tap arrives with sourceId 1 and
        // calls refresh().
        switch(sourceId) {
            case 2: {
                clickProxyJavaLangObjectNull = (clickProxy1) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy1.location();
                }
                break;
            }
            case 1: {
                clickProxyJavaLangObjectNull2 = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull2) {



                    clickProxy.refresh();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mapToolbar
        flag 1 (0x2L): clickProxy
        flag 3 (0x8L): null
    flag mapping end*/
}
