/*
 * Binds an order-detail screen's views to an OrderDetailViewModel, a Context and an event proxy,
 * and routes the screen's clicks and pull-to-refresh back to that proxy. Setters and LiveData
 * observers only set bits in mDirtyFlags and request a rebind. executeBindings later takes those
 * bits and recomputes only the view values whose inputs changed. An included toolbar binding is
 * registered as a child, so its invalidation, lifecycle owner and pending-binding checks follow
 * this binding's own. Click and refresh callbacks are created once in the constructor, each with a
 * fixed source id, and dispatched by that id at event time.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both callback Listener interfaces so that one object can receive every click and
 * refresh: each callback instance carries a source id and calls back into _internalCallbackOnClick
 * or _internalCallbackOnRefresh with it.
 */
public class OrderDetailFragmentBindingImpl extends OrderDetailFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener, cn.net.evdavan.generated.callback.OnRefreshListener.Listener {

    /**
     * Describes one include inside the root layout (index 0): the toolbar_layout lands in binding
     * slot 19. The 42 is the size of the bindings array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {19},
            new int[] {cn.net.evdavan.R.layout.toolbar_layout});
        // Maps views that have an id but no bound expression to binding slots 20 to 41, so
        // mapBindings can place them in the array after the tagged views in slots 0 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.net.evdavan.R.id.start, 20);
        sViewsWithIds.put(cn.net.evdavan.R.id.end, 21);
        sViewsWithIds.put(cn.net.evdavan.R.id.top_line, 22);
        sViewsWithIds.put(cn.net.evdavan.R.id.order_detail_title, 23);
        sViewsWithIds.put(cn.net.evdavan.R.id.shop_name_txt, 24);
        sViewsWithIds.put(cn.net.evdavan.R.id.order_number_txt, 25);
        sViewsWithIds.put(cn.net.evdavan.R.id.order_state_txt, 26);
        sViewsWithIds.put(cn.net.evdavan.R.id.order_lease_term_txt, 27);
        sViewsWithIds.put(cn.net.evdavan.R.id.line2, 28);
        sViewsWithIds.put(cn.net.evdavan.R.id.lease_title, 29);
        sViewsWithIds.put(cn.net.evdavan.R.id.battery_usage_list, 30);
        sViewsWithIds.put(cn.net.evdavan.R.id.line5, 31);
        sViewsWithIds.put(cn.net.evdavan.R.id.line6, 32);
        sViewsWithIds.put(cn.net.evdavan.R.id.line3, 33);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_title, 34);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_lease_txt, 35);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_deposit_txt, 36);
        sViewsWithIds.put(cn.net.evdavan.R.id.loss_service_txt, 37);
        sViewsWithIds.put(cn.net.evdavan.R.id.line4, 38);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_amount_txt, 39);
        sViewsWithIds.put(cn.net.evdavan.R.id.tips, 40);
        sViewsWithIds.put(cn.net.evdavan.R.id.pay_button_content, 41);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Swipe-refresh container at slot 1. Its refreshing state follows the view model's load state,
     * and its refresh gesture is routed to callback id 1.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    /**
     * Image at slot 5, shown or hidden by isShowBatteryLocationIcon. A click on it goes to
     * callback id 2, which calls batteryLocation.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each listener field holds a callback whose numeric source id selects its branch in the
     * dispatch methods: 15→3, 16→4, 13→1 (refresh), 14→2, 19→7, 17→5, 18→6.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated root view and returns a 42-element array, with views found by
     * tag or id placed at the slot indices above and the toolbar's child binding at slot 19.
     */
    public OrderDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the type the parent binding declares for that field. The argument 3
     * is the number of observable local fields: the toolbar (0), the load-state LiveData (1) and
     * the order-detail LiveData (2).
     */
    private OrderDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (cn.net.evdavan.library.view.CircularProgress) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[39]
            , (com.google.android.material.card.MaterialCardView) bindings[41]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[22]
            );
        // Clears the tags that mapBindings used to locate these views, so the views no longer
        // carry the binding markers.
        this.batteryNumber.setTag(null);
        this.batteryPercentageLayout.setTag(null);
        this.batteryType.setTag(null);
        this.buttonCustom.setTag(null);
        this.buttonDeposit.setTag(null);
        this.buttonReturn.setTag(null);
        this.lossService.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.onlineService.setTag(null);
        this.orderLeaseTerm.setTag(null);
        this.orderNumber.setTag(null);
        this.orderState.setTag(null);
        // Registers the included toolbar binding as local field 0. This is why a toolbar change
        // arrives in onFieldChange with localFieldId 0.
        setContainedBinding(this.orderToolbar);
        this.payAmount.setTag(null);
        this.payDeposit.setTag(null);
        this.payLease.setTag(null);
        this.shopName.setTag(null);
        this.shopPhone.setTag(null);
        // Attaches this binding to the root view, so the root can be mapped back to this binding
        // object later.
        setRootTag(root);
        // listeners
        mCallback15 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        mCallback16 = new cn.net.evdavan.generated.callback.OnClickListener(this, 4);
        mCallback13 = new cn.net.evdavan.generated.callback.OnRefreshListener(this, 1);
        mCallback14 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback19 = new cn.net.evdavan.generated.callback.OnClickListener(this, 7);
        mCallback17 = new cn.net.evdavan.generated.callback.OnClickListener(this, 5);
        mCallback18 = new cn.net.evdavan.generated.callback.OnClickListener(this, 6);
        // Forces a full first pass: every mask tested in executeBindings includes 0x40, so every
        // view value and listener gets set once.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 rather than OR-ing it in; 0x40 alone already satisfies every
     * mask, so no earlier bit is lost in effect. The dirty-flag field starts with every bit set
     * until the constructor's call narrows it to 0x40. The toolbar child is invalidated too, so
     * both refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        orderToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit is set here or the toolbar child still has pending bindings.
     * Without the child check, a toolbar-only change would look settled.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic variable entry point keyed by numeric ids: 11 sets vm, 4 sets context and 5 sets
     * eventProxy. Any other id is ignored and reported as false, so the caller can tell the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setVm((cn.net.evdavan.ui.component.order.OrderDetailViewModel) variable);
        }
        else if (4 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (5 == variableId) {
            setEventProxy((cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which is part of every data mask, so a new view model re-reads both LiveData
     * fields and re-registers their observers on the next pass.
     */
    @Override
    public void setVm(@Nullable cn.net.evdavan.ui.component.order.OrderDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x10 appears only in masks 0x5e and 0x5c. A new context therefore recomputes only the
     * battery colours, which are the only values that read resources.
     */
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in none of the masks checked by executeBindings, so a new proxy updates no view.
     * Callbacks read mEventProxy at the moment of each click or refresh, so they pick up the new
     * value without a rebind.
     */
    @Override
    public void setEventProxy(@Nullable cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy EventProxy) {
        this.mEventProxy = EventProxy;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar child so its LiveData observers follow the same lifecycle
     * as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Entry point for observed changes. localFieldId matches the index given to
     * setContainedBinding (0) or updateLiveDataRegistration (1, 2). Unknown ids return false,
     * meaning nothing was marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmLoadLiveDataPrivate((androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum>) object, fieldId);
            case 2 :
                return onChangeVmOrderDetail((androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.OrderDetailDTO.OrderDetail>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1. No mask in executeBindings contains 0x1; the child's own
     * update runs through executeBindingsOn.
     */
    private boolean onChangeOrderToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding OrderToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new load-state value sets 0x2, which lies in mask 0x4a. Only the refresh indicator is
     * recomputed.
     */
    private boolean onChangeVmLoadLiveDataPrivate(androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> VmLoadLiveDataPrivate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new order-detail value sets 0x4, which lies in masks 0x4c and 0x5c. All text, visibility
     * and battery-colour outputs are recomputed.
     */
    private boolean onChangeVmOrderDetail(androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.OrderDetailDTO.OrderDetail> VmOrderDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes view values from the snapshot of dirty bits. Bits 0x80 to 0x40000 are set only in
     * the local copy, as branch markers recording which side of each boolean was taken, so later
     * blocks in the same pass can fetch only the colours they need. Those marker bits never reach
     * mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the same lock the setters use. A change that
        // arrives during this pass sets fresh bits and is handled by the next pass rather than
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.net.evdavan.ui.component.order.OrderDetailViewModel vm = mVm;
        android.content.Context context = mContext;
        android.content.res.Resources contextResources = null;
        boolean vmLoadLiveDataPrivateLoading = false;
        cn.net.evdavan.repository.entity.dto.OrderDetailDTO.OrderDetail vmOrderDetail = null;
        java.lang.String vmOrderDetailRentRmbTotalStr = null;
        java.lang.String vmOrderDetailOrderState = null;
        java.lang.String vmOrderDetailSecurityServicesTotalStr = null;
        boolean vmOrderDetailOrderStateNull = false;
        java.lang.String vmOrderDetailLeaseTerm = null;
        boolean vmOrderDetailIsAbnormalState = false;
        java.lang.String vmOrderDetailRentNo = null;
        java.lang.String vmOrderDetailRmbTotalStr = null;
        java.lang.String vmOrderDetailBatteryStateMsg = null;
        java.lang.String vmOrderDetailModelType = null;
        int batteryLocationIconVisibility = 0;
        int buttonDepositVisibility = 0;
        java.lang.String vmOrderDetailShopName = null;
        java.lang.String vmOrderDetailDepositRmbStr = null;
        java.lang.String vmOrderDetailReturnBatteryTxt = null;
        int buttonCustomVisibility = 0;

        // Mask 0x5e joins every input bit (0x2, 0x4, 0x8, 0x10, 0x40), so the view-model reads are
        // skipped when only the toolbar or event proxy changed.
        if ((dirtyFlags & 0x5eL) != 0) {

            // Load state is needed when the view model was replaced (0x8), its load LiveData fired
            // (0x2) or on a full pass (0x40).
            if ((dirtyFlags & 0x4aL) != 0) {
                androidx.lifecycle.MutableLiveData<cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum> vmLoadLiveDataPrivate = null;
                cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum vmLoadLiveDataPrivateGetValue = null;

                if (vm != null) {
                    // read vm.loadLiveDataPrivate
                    vmLoadLiveDataPrivate = vm.getLoadLiveDataPrivate();
                }
                // Re-points observer slot 1 at the current LiveData. With a null view model it is
                // passed null, so the slot stops observing anything.
                updateLiveDataRegistration(1, vmLoadLiveDataPrivate);

                if (vmLoadLiveDataPrivate != null) {
                    // read vm.loadLiveDataPrivate.getValue()
                    vmLoadLiveDataPrivateGetValue = vmLoadLiveDataPrivate.getValue();
                }

                // read vm.loadLiveDataPrivate.getValue() == LoadingLayoutStateEnum.LOADING
                vmLoadLiveDataPrivateLoading = vmLoadLiveDataPrivateGetValue == cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum.LOADING;
            }
            // Mask 0x5c includes context (0x10) because the battery colour below reads resources,
            // even though no text depends on the context.
            if ((dirtyFlags & 0x5cL) != 0) {
                androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.OrderDetailDTO.OrderDetail> vmOrderDetail1 = null;

                if (vm != null) {
                    // read vm.orderDetail
                    vmOrderDetail1 = vm.getOrderDetail();
                }
                // Same re-registration as slot 1, for the order-detail LiveData. Registering it
                // keeps future values arriving through onChangeVmOrderDetail.
                updateLiveDataRegistration(2, vmOrderDetail1);

                if (vmOrderDetail1 != null) {
                    // read vm.orderDetail.getValue()
                    vmOrderDetail = vmOrderDetail1.getValue();
                }

                // Mask 0x4c excludes context. Text and visibility values are only recomputed when
                // the order data, view model or full pass changed. With a null order every string
                // stays null and every boolean stays false.
                if ((dirtyFlags & 0x4cL) != 0) {
                    boolean vmOrderDetailIsShowBatteryLocationIcon = false;
                    boolean vmOrderDetailIsShowDeposit = false;
                    boolean vmOrderDetailIsWaitReview = false;
                    java.lang.String vmOrderDetailStartTime = null;
                    java.lang.String vmOrderDetailEndTime = null;

                    if (vmOrderDetail != null) {
                        vmOrderDetailRentRmbTotalStr = vmOrderDetail.getRentRmbTotalStr();
                        vmOrderDetailEndTime = vmOrderDetail.getEndTime();
                        vmOrderDetailRentNo = vmOrderDetail.getRentNo();
                        vmOrderDetailRmbTotalStr = vmOrderDetail.getRmbTotalStr();
                        vmOrderDetailBatteryStateMsg = vmOrderDetail.batteryStateMsg();
                        vmOrderDetailOrderState = vmOrderDetail.orderState();
                        vmOrderDetailStartTime = vmOrderDetail.getStartTime();
                        vmOrderDetailSecurityServicesTotalStr = vmOrderDetail.getSecurityServicesTotalStr();
                        vmOrderDetailModelType = vmOrderDetail.getModelType();
                        vmOrderDetailIsShowBatteryLocationIcon = vmOrderDetail.isShowBatteryLocationIcon();
                        vmOrderDetailIsShowDeposit = vmOrderDetail.isShowDeposit();
                        vmOrderDetailShopName = vmOrderDetail.getShopName();
                        vmOrderDetailDepositRmbStr = vmOrderDetail.getDepositRmbStr();
                        vmOrderDetailReturnBatteryTxt = vmOrderDetail.returnBatteryTxt();
                        vmOrderDetailIsWaitReview = vmOrderDetail.isWaitReview();
                    }

                    // Each boolean records which branch it took as a local marker bit. For
                    // example, isShowDeposit true sets 0x10000 and false sets 0x8000. Only the
                    // low-power and abnormal markers are read again later in this pass.
                    if((dirtyFlags & 0x4cL) != 0) {
                        if(vmOrderDetailIsShowBatteryLocationIcon) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x4cL) != 0) {
                        if(vmOrderDetailIsShowDeposit) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x4cL) != 0) {
                        if(vmOrderDetailIsWaitReview) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // read vm.orderDetail.getValue().endTime.substring(0,10)
                    java.lang.String vmOrderDetailEndTimeSubstring010 = vmOrderDetailEndTime != null ? vmOrderDetailEndTime.substring(0, 10) : null;

                    // read vm.orderDetail.getValue().orderState() == null
                    vmOrderDetailOrderStateNull = vmOrderDetailOrderState == null;

                    // A false or missing flag hides the location icon and deposit button (GONE).
                    // The custom button is the reverse: it is hidden only while isWaitReview is
                    // true.
                    batteryLocationIconVisibility = vmOrderDetailIsShowBatteryLocationIcon ? android.view.View.VISIBLE : android.view.View.GONE;
                    buttonDepositVisibility = vmOrderDetailIsShowDeposit ? android.view.View.VISIBLE : android.view.View.GONE;
                    buttonCustomVisibility = vmOrderDetailIsWaitReview ? android.view.View.GONE : android.view.View.VISIBLE;

                    // Marks whether the state text is null so the Html step can use an empty
                    // string. The next statement builds the lease term from the first ten
                    // characters of the start and end times joined by " - ", which makes a
                    // 23-character result when both are present. substring(0, 10) requires each
                    // time string to be at least ten characters long.
                    if((dirtyFlags & 0x4cL) != 0) {
                        if(vmOrderDetailOrderStateNull) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                    // read vm.orderDetail.getValue().startTime.substring(0,10) + " " + "-" + " " + vm.orderDetail.getValue().endTime.substring(0,10)
                    vmOrderDetailLeaseTerm = (vmOrderDetailStartTime != null ? vmOrderDetailStartTime.substring(0, 10) : null) + " " + "-" + " " + vmOrderDetailEndTimeSubstring010;
                }

                // isAbnormalState is read here, outside the 0x4c block, because the battery colour
                // must also be recomputed when only the context changed (0x10).
                if (vmOrderDetail != null) {
                    // read vm.orderDetail.getValue().isAbnormalState()
                    vmOrderDetailIsAbnormalState = vmOrderDetail.isAbnormalState();
                }
                // Abnormal sets 0x400, which later fetches the grey colour. Normal sets 0x200,
                // which triggers the low-power check below. Exactly one of the two is set whenever
                // 0x5c matched.
                if((dirtyFlags & 0x5cL) != 0) {
                    if(vmOrderDetailIsAbnormalState) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        boolean vmOrderDetailIsLowPower = false;
        // Low power is only evaluated for a non-abnormal order. Example: isAbnormalState false
        // sets 0x200; isLowPower true then sets 0x1000, and the red colour is fetched.
        if ((dirtyFlags & 0x200L) != 0) {

                if (vmOrderDetail != null) {
                    // read vm.orderDetail.getValue().isLowPower()
                    vmOrderDetailIsLowPower = vmOrderDetail.isLowPower();
                }
            if((dirtyFlags & 0x200L) != 0) {
                if(vmOrderDetailIsLowPower) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        android.text.Spanned vmOrderDetailOrderStateHtml = null;
        // A null state renders as empty styled text. Otherwise the state string is parsed as HTML
        // markup, so tags inside it affect styling.
        if ((dirtyFlags & 0x4cL) != 0) {
            vmOrderDetailOrderStateHtml = android.text.Html.fromHtml(vmOrderDetailOrderStateNull ? "" : vmOrderDetailOrderState);
        }
        int textCommonGreyColor = 0;
        // The grey colour is fetched only when the abnormal marker is set. With a null context it
        // stays 0.
        if ((dirtyFlags & 0x400L) != 0) {
            if (context != null) {
                contextResources = context.getResources();
            }
            if (contextResources != null) {
                textCommonGreyColor = contextResources.getColor(cn.net.evdavan.R.color.text_common_grey);
            }
        }
        int strokeRed2Color = 0;
        int themeBlueDarkColor = 0;
        // 0x1800 covers both low-power outcomes. Only the colour for the branch actually taken is
        // fetched, red for 0x1000 or dark blue for 0x800.
        if ((dirtyFlags & 0x1800L) != 0) {
            if (context != null) {
                contextResources = context.getResources();
            }
            if ((dirtyFlags & 0x1000L) != 0 && contextResources != null) {
                strokeRed2Color = contextResources.getColor(cn.net.evdavan.R.color.stroke_red2);
            }
            if ((dirtyFlags & 0x800L) != 0 && contextResources != null) {
                themeBlueDarkColor = contextResources.getColor(cn.net.evdavan.R.color.theme_blue_dark);
            }
        }
        // low power shows red, otherwise dark blue
        int vmOrderDetailLowPowerColor = 0;
        // Without the 0x200 marker (abnormal order, or no data input changed) this stays 0. That
        // value is then unused, because the abnormal path chooses grey.
        if ((dirtyFlags & 0x200L) != 0) {
            vmOrderDetailLowPowerColor = vmOrderDetailIsLowPower ? strokeRed2Color : themeBlueDarkColor;
        }
        // abnormal state shows grey
        int vmOrderDetailBatteryColor = 0;
        // Final battery colour: abnormal gives grey, otherwise the low-power colour. Example: not
        // abnormal and not low power gives dark blue via 0x200 and 0x800.
        if ((dirtyFlags & 0x5cL) != 0) {
            vmOrderDetailBatteryColor = vmOrderDetailIsAbnormalState ? textCommonGreyColor : vmOrderDetailLowPowerColor;
        }
        // Applies every order-derived text and visibility. The text adapter is used instead of
        // calling setText directly.
        if ((dirtyFlags & 0x4cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batteryNumber, vmOrderDetailBatteryStateMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batteryType, vmOrderDetailModelType);
            this.buttonCustom.setVisibility(buttonCustomVisibility);
            this.buttonDeposit.setVisibility(buttonDepositVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonReturn, vmOrderDetailReturnBatteryTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lossService, vmOrderDetailSecurityServicesTotalStr);
            this.mboundView5.setVisibility(batteryLocationIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderLeaseTerm, vmOrderDetailLeaseTerm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, vmOrderDetailRentNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderState, vmOrderDetailOrderStateHtml);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payAmount, vmOrderDetailRmbTotalStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payDeposit, vmOrderDetailDepositRmbStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payLease, vmOrderDetailRentRmbTotalStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, vmOrderDetailShopName);
        }
        // The same colour drives both the progress stroke and the text of the circular progress
        // view.
        if ((dirtyFlags & 0x5cL) != 0) {
            this.batteryPercentageLayout.setProgressStrokeColor(vmOrderDetailBatteryColor);
            this.batteryPercentageLayout.setTextColor(vmOrderDetailBatteryColor);
        }
        // Listeners and the toolbar title are set only on a full invalidate (0x40), since the
        // callback objects never change after construction.
        if ((dirtyFlags & 0x40L) != 0) {
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.buttonCustom, mCallback19);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.buttonDeposit, mCallback18);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.buttonReturn, mCallback17);
            this.mboundView1.setOnRefreshListener(mCallback13);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.mboundView5, mCallback14);
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.onlineService, mCallback15);
            // The toolbar title is a fixed string, so it is applied with the listeners instead of
            // on every data change.
            orderToolbar.setTitle("订单详情");
            cn.net.evdavan.util.ViewBindingClickAdapter.setOnClick(this.shopPhone, mCallback16);
        }
        // The refresh spinner shows only while the load state equals LOADING, as computed above.
        if ((dirtyFlags & 0x4aL) != 0) {
            this.mboundView1.setRefreshing(vmLoadLiveDataPrivateLoading);
        }
        // Runs the toolbar child's pending bindings within this pass, so the child reflects its
        // own changes and the title set above.
        executeBindingsOn(orderToolbar);
    }

    /**
     * Dispatches a click by the callback's source id. Each branch reads mEventProxy into a local
     * once and does nothing when it is null, so a click before the proxy is set is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 3 comes from the online-service view and asks the proxy to contact customer
            // service.
            case 3: {
                // localize variables for thread safety
                // eventProxy
                cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy eventProxy = mEventProxy;
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;



                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {



                    eventProxy.contactCustomerService();
                }
                break;
            }
            // Id 4 comes from the shop-phone view. It reads the current order at click time and
            // passes that order's shop phone. If the view model, its LiveData or the current value
            // is null, the proxy is not called.
            case 4: {
                // localize variables for thread safety
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;
                // vm.orderDetail.getValue() != null
                boolean androidxDatabindingViewDataBindingSafeUnboxVmOrderDetailJavaLangObjectNull = false;
                // vm.orderDetail.getValue()
                cn.net.evdavan.repository.entity.dto.OrderDetailDTO.OrderDetail androidxDatabindingViewDataBindingSafeUnboxVmOrderDetail = null;
                // eventProxy
                cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy eventProxy = mEventProxy;
                // vm
                cn.net.evdavan.ui.component.order.OrderDetailViewModel vm = mVm;
                // vm.orderDetail
                androidx.lifecycle.LiveData<cn.net.evdavan.repository.entity.dto.OrderDetailDTO.OrderDetail> vmOrderDetail = null;
                // vm.orderDetail.getValue()
                cn.net.evdavan.repository.entity.dto.OrderDetailDTO.OrderDetail vmOrderDetailGetValue = null;



                // eventProxy != null
                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {


                    // The order is read from the LiveData at click time rather than from the last
                    // bound values, so the phone matches the latest order value.
                    if (vm != null) {
                        // read vm.orderDetail
                        vmOrderDetail = vm.getOrderDetail();
                    }


                    if (vmOrderDetail != null) {
                        // read vm.orderDetail.getValue()
                        vmOrderDetailGetValue = vmOrderDetail.getValue();
                    }

                        androidxDatabindingViewDataBindingSafeUnboxVmOrderDetail = vmOrderDetailGetValue;


                    // read vm.orderDetail.getValue() != null
                    androidxDatabindingViewDataBindingSafeUnboxVmOrderDetailJavaLangObjectNull = (androidxDatabindingViewDataBindingSafeUnboxVmOrderDetail) != (null);
                    if (androidxDatabindingViewDataBindingSafeUnboxVmOrderDetailJavaLangObjectNull) {



                        eventProxy.contactCustomerShop(androidxDatabindingViewDataBindingSafeUnboxVmOrderDetail.getShopPhone());
                    }
                }
                break;
            }
            // Id 5 comes from the return button and asks the proxy to return the battery.
            case 5: {
                // localize variables for thread safety
                // eventProxy
                cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy eventProxy = mEventProxy;
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;



                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {



                    eventProxy.returnBattery();
                }
                break;
            }
            // Id 6 comes from the deposit button, which is only visible when isShowDeposit is
            // true.
            case 6: {
                // localize variables for thread safety
                // eventProxy
                cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy eventProxy = mEventProxy;
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;



                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {



                    eventProxy.depositBattery();
                }
                break;
            }
            // Id 7 comes from the custom button, which is hidden while the order waits for review,
            // and asks the proxy for a lease renewal.
            case 7: {
                // localize variables for thread safety
                // eventProxy
                cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy eventProxy = mEventProxy;
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;



                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {



                    eventProxy.leaseRenewal();
                }
                break;
            }
            // Id 2 comes from the battery location icon at slot 5.
            case 2: {
                // localize variables for thread safety
                // eventProxy != null
                boolean eventProxyJavaLangObjectNull = false;
                // eventProxy
                cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy eventProxy = mEventProxy;



                eventProxyJavaLangObjectNull = (eventProxy) != (null);
                if (eventProxyJavaLangObjectNull) {



                    eventProxy.batteryLocation();
                }
                break;
            }
        }
    }
    /**
     * Only one refresh callback exists (id 1), so sourceId is not checked. Each refresh gesture
     * calls the proxy's refresh when a proxy is set; the spinner then follows the view model's
     * load state.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // eventProxy
        cn.net.evdavan.ui.component.order.OrderDetailFragment.EventProxy eventProxy = mEventProxy;
        // eventProxy != null
        boolean eventProxyJavaLangObjectNull = false;



        eventProxyJavaLangObjectNull = (eventProxy) != (null);
        if (eventProxyJavaLangObjectNull) {



            eventProxy.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
