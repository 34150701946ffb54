/*
 * Binds the invoice-detail layout, including an included toolbar binding, to an
 * InvoiceDetailViewModel and an EventProxy. The invoice title, content and type texts come from
 * the view model's invoiceInfoLiveData, which is observed as local field 0; the toolbar binding is
 * local field 1. Four click sources, numbered 1 to 4, each call one EventProxy method, and the
 * proxy is read when the click happens. Setters, LiveData changes and invalidateAll set bits in
 * mDirtyFlags, and executeBindings consumes them. Invalidation and pending-work checks are also
 * forwarded to the toolbar binding.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InvoiceDetailFragmentBindingImpl extends InvoiceDetailFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 27 slots. At the root (index 0) it includes toolbar_layout into slot 8,
        // which the constructor casts to ToolbarLayoutBinding and stores as invoiceToolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {8},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Slots 9 to 26 are views found by id. Slots 0 to 7 are absent; they are the views that
        // carry text or click bindings, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.scrollView, 9);
        sViewsWithIds.put(cn.net.evdavan.R.id.title, 10);
        sViewsWithIds.put(cn.net.evdavan.R.id.icon, 11);
        sViewsWithIds.put(cn.net.evdavan.R.id.invoice_state_tips, 12);
        sViewsWithIds.put(cn.net.evdavan.R.id.invoice_supplier, 13);
        sViewsWithIds.put(cn.net.evdavan.R.id.invoice_detail, 14);
        sViewsWithIds.put(cn.net.evdavan.R.id.invoice_info, 15);
        sViewsWithIds.put(cn.net.evdavan.R.id.invoice_type_txt, 16);
        sViewsWithIds.put(cn.net.evdavan.R.id.invoice_txt, 17);
        sViewsWithIds.put(cn.net.evdavan.R.id.invoice_content_txt, 18);
        sViewsWithIds.put(cn.net.evdavan.R.id.signing_date_txt, 19);
        sViewsWithIds.put(cn.net.evdavan.R.id.date_recyclerview, 20);
        sViewsWithIds.put(cn.net.evdavan.R.id.preview_invoice_layout, 21);
        sViewsWithIds.put(cn.net.evdavan.R.id.invoice_preview_txt, 22);
        sViewsWithIds.put(cn.net.evdavan.R.id.invoice_img, 23);
        sViewsWithIds.put(cn.net.evdavan.R.id.invoice_tips, 24);
        sViewsWithIds.put(cn.net.evdavan.R.id.invoice_waiting, 25);
        sViewsWithIds.put(cn.net.evdavan.R.id.wait, 26);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    /**
     * Together with mCallback112 above, each listener is built with a source id: 110 is 1
     * (lookInvoice), 111 is 2 (helpIcon), 112 is 3 (the mboundView6 card), and 113 is 4
     * (saveInvoice).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    public InvoiceDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the highest slot, 26, plus one. It matches the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private InvoiceDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: slot 0 is the view model's LiveData and slot 1 is the
        // toolbar binding. onFieldChange dispatches on these two numbers.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[26]
            );
        this.helpIcon.setTag(null);
        this.invoice.setTag(null);
        this.invoiceContent.setTag(null);
        // Registers the included toolbar binding as contained in this one instead of clearing a
        // tag, because it is a binding, not a plain view.
        setContainedBinding(this.invoiceToolbar);
        this.invoiceType.setTag(null);
        this.lookInvoice.setTag(null);
        this.mainLayout.setTag(null);
        // The card has no id entry, yet it is kept because it receives click source 3.
        this.mboundView6 = (com.google.android.material.card.MaterialCardView) bindings[6];
        this.mboundView6.setTag(null);
        this.saveInvoice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback110 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback113 = new cn.net.evdavan.generated.callback.OnClickListener(this, 4);
        mCallback111 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        // Runs after all four listeners are created, so the first pass attaches non-null
        // callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Exactly 0x10 is set. It is inside the 0x15 mask, so one invalidation reloads the
                // texts and also attaches the listeners and the title. The toolbar is invalidated
                // too so its own bindings rerun.
                mDirtyFlags = 0x10L;
        }
        invoiceToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has bits set or the toolbar still has unflushed work.
        if (invoiceToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 goes to setVm and id 4 goes to setEventProxy. Other ids return false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (9 == variableId) {
            setVm((cn.net.evdavan.ui.component.order.invoice.InvoiceDetailViewModel) variable);
        }
        else if (4 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.order.invoice.InvoiceDetailFragment.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.net.evdavan.ui.component.order.invoice.InvoiceDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is part of the 0x15 mask. The next pass therefore reads invoiceInfoLiveData
            // from the new vm and moves the observation in slot 0 to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.order.invoice.InvoiceDetailFragment.EventProxy eventProxy) {
        this.mEventProxy = eventProxy;
        synchronized(this) {
            // Bit 0x8 falls outside both masks tested in executeBindings, so no view is rebound.
            // The click callbacks pick up the new proxy because they read mEventProxy at click
            // time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding uses the same lifecycle as this one.
        this.invoiceToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData and local field 1 is the toolbar. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInvoiceInfoLiveData((androidx.lifecycle.LiveData<cn.net.evdavan.repository.remote.Resource<cn.net.evdavan.repository.entity.dto.InvoiceInfoDTO.InvoiceInfo>>) object, fieldId);
            case 1 :
                return onChangeInvoiceToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInvoiceInfoLiveData(androidx.lifecycle.LiveData<cn.net.evdavan.repository.remote.Resource<cn.net.evdavan.repository.entity.dto.InvoiceInfoDTO.InvoiceInfo>> VmInvoiceInfoLiveData, int fieldId) {
        // Any change with fieldId 0 sets 0x1 and returns true, so a rebind is scheduled and the
        // texts are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvoiceToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding InvoiceToolbar, int fieldId) {
        // A toolbar change with fieldId 0 records bit 0x2 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        java.lang.String vmInvoiceInfoInvoiceTitle = null;
        java.lang.String vmInvoiceInfoLiveDataValueDataInvoiceContent = null;
        java.lang.String vmInvoiceInfoLiveDataValueDataInvoiceType = null;
        cn.net.evdavan.repository.entity.dto.InvoiceInfoDTO.InvoiceInfo vmInvoiceInfo = null;
        cn.net.evdavan.repository.remote.Resource<cn.net.evdavan.repository.entity.dto.InvoiceInfoDTO.InvoiceInfo> vmInvoiceInfoLiveDataValue = null;
        androidx.lifecycle.LiveData<cn.net.evdavan.repository.remote.Resource<cn.net.evdavan.repository.entity.dto.InvoiceInfoDTO.InvoiceInfo>> vmInvoiceInfoLiveData = null;
        cn.net.evdavan.ui.component.order.invoice.InvoiceDetailViewModel vm = mVm;
        cn.net.evdavan.ui.component.order.invoice.InvoiceDetailFragment.EventProxy eventProxy = mEventProxy;

        // 0x15 is 0x1|0x4|0x10: the LiveData value changed, the vm was replaced, or everything was
        // invalidated. For example, after setEventProxy alone the flags are 0x8, and 0x8 & 0x15 is
        // 0, so the texts are not touched.
        if ((dirtyFlags & 0x15L) != 0) {



                // With a null vm the LiveData stays null. Registering null in slot 0 stops
                // observing any earlier LiveData, and all three texts end up null.
                if (vm != null) {
                    // read vm.invoiceInfoLiveData
                    vmInvoiceInfoLiveData = vm.getInvoiceInfoLiveData();
                }
                updateLiveDataRegistration(0, vmInvoiceInfoLiveData);


                // Each step of the chain runs only if the previous one produced non-null. A
                // missing value or missing data leaves every text variable null.
                if (vmInvoiceInfoLiveData != null) {
                    // read vm.invoiceInfoLiveData.getValue()
                    vmInvoiceInfoLiveDataValue = vmInvoiceInfoLiveData.getValue();
                }


                if (vmInvoiceInfoLiveDataValue != null) {
                    // read vm.invoiceInfoLiveData.getValue().getData()
                    vmInvoiceInfo = vmInvoiceInfoLiveDataValue.getData();
                }


                if (vmInvoiceInfo != null) {
                    // read vm.invoiceInfoLiveData.getValue().getData().invoiceTitle
                    vmInvoiceInfoInvoiceTitle = vmInvoiceInfo.getInvoiceTitle();
                    // read vm.invoiceInfoLiveData.getValue().getData().invoiceContent
                    vmInvoiceInfoLiveDataValueDataInvoiceContent = vmInvoiceInfo.getInvoiceContent();
                    // read vm.invoiceInfoLiveData.getValue().getData().invoiceType
                    vmInvoiceInfoLiveDataValueDataInvoiceType = vmInvoiceInfo.getInvoiceType();
                }
        }
        // Bit 0x10 comes only from invalidateAll or the initial all-ones value. The listeners and
        // the toolbar title are therefore set once per full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.helpIcon, mCallback111);
            // A fixed title literal is pushed into the toolbar binding, which applies it when
            // executeBindingsOn runs below.
            this.invoiceToolbar.setTitle("发票详情");
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.lookInvoice, mCallback110);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.mboundView6, mCallback112);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.saveInvoice, mCallback113);
        }
        // Uses the same mask as the read block. Texts are written only when they were recomputed,
        // so the null defaults of the locals never overwrite current text on unrelated passes.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoice, vmInvoiceInfoInvoiceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceContent, vmInvoiceInfoLiveDataValueDataInvoiceContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceType, vmInvoiceInfoLiveDataValueDataInvoiceType);
        }
        // Runs on every pass, so the toolbar applies the title set above and flushes any pending
        // work of its own.
        executeBindingsOn(invoiceToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies mEventProxy into a local and checks it for null. A click before a
        // proxy is set, or an unknown sourceId, does nothing.
        if (sourceId == 1) {
            cn.net.evdavan.ui.component.order.invoice.InvoiceDetailFragment.EventProxy eventProxy = mEventProxy;


            if ((eventProxy) != (null)) {




                eventProxy.showInvoiceDate();
            }
        }
        else if (sourceId == 2) {
            cn.net.evdavan.ui.component.order.invoice.InvoiceDetailFragment.EventProxy eventProxy = mEventProxy;


            if ((eventProxy) != (null)) {




                eventProxy.showInvoiceTips();
            }
        }
        else if (sourceId == 3) {
            cn.net.evdavan.ui.component.order.invoice.InvoiceDetailFragment.EventProxy eventProxy = mEventProxy;


            if ((eventProxy) != (null)) {




                eventProxy.preInvoiceImage();
            }
        }
        else if (sourceId == 4) {
            cn.net.evdavan.ui.component.order.invoice.InvoiceDetailFragment.EventProxy eventProxy = mEventProxy;


            if ((eventProxy) != (null)) {




                eventProxy.saveInvoice();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.invoiceInfoLiveData
        flag 1 (0x2L): invoiceToolbar
        flag 2 (0x4L): vm
        flag 3 (0x8L): eventProxy
        flag 4 (0x10L): null
    flag mapping end*/
}
