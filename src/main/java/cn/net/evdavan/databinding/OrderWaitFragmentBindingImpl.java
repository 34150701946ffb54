/*
 * Binds the order wait screen's layout. It feeds a loading view's state from the view model's
 * detailLoadingState LiveData and wires the loading view's reload action and three buttons to a
 * click proxy. setVm and setClickProxy each store their value, OR a dirty bit and request a
 * rebind. LiveData changes (local field 0) set 0x1, and changes in the included toolbar binding
 * (local field 1) set 0x2. executeBindings takes and clears the flags under the lock. It then
 * recomputes only the groups whose mask bits are set and finally runs the toolbar's own pending
 * bindings. Button clicks come back through _internalCallbackOnClick with source ids 1 to 3 and
 * read the click proxy at click time.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.net.evdavan.R;
import cn.net.evdavan.library.view.loading.LoadingLayoutStateEnum;
import cn.net.evdavan.util.ViewBindingClickAdapter;

/**
 * Implementing Listener lets each click callback object call back into _internalCallbackOnClick
 * with its source id.
 */
public class OrderWaitFragmentBindingImpl extends OrderWaitFragmentBinding implements cn.net.evdavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 46 slots; the toolbar_layout included inside the slot-0 view is stored at slot
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {5},
            new int[] {R.layout.toolbar_layout});
        // Ids map to slots 6 to 45. Slots 1 to 4 are not listed: per the constructor, they are the
        // loading layout and three MaterialButtons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_content, 6);
        sViewsWithIds.put(R.id.state_title, 7);
        sViewsWithIds.put(R.id.remain_title, 8);
        sViewsWithIds.put(R.id.remain_value, 9);
        sViewsWithIds.put(R.id.shop_title, 10);
        sViewsWithIds.put(R.id.battery_title, 11);
        sViewsWithIds.put(R.id.battery_value, 12);
        sViewsWithIds.put(R.id.deposit_title, 13);
        sViewsWithIds.put(R.id.deposit_value, 14);
        sViewsWithIds.put(R.id.loss_service_title, 15);
        sViewsWithIds.put(R.id.loss_service_value, 16);
        sViewsWithIds.put(R.id.rent_info_title, 17);
        sViewsWithIds.put(R.id.deposit_type_title, 18);
        sViewsWithIds.put(R.id.deposit_type_value, 19);
        sViewsWithIds.put(R.id.rent_type_title, 20);
        sViewsWithIds.put(R.id.rent_type_value, 21);
        sViewsWithIds.put(R.id.rent_time_title, 22);
        sViewsWithIds.put(R.id.rent_time_value, 23);
        sViewsWithIds.put(R.id.rent_date_value, 24);
        sViewsWithIds.put(R.id.rent_pay_method_title, 25);
        sViewsWithIds.put(R.id.rent_pay_method_value, 26);
        sViewsWithIds.put(R.id.line, 27);
        sViewsWithIds.put(R.id.order_title, 28);
        sViewsWithIds.put(R.id.order_value, 29);
        sViewsWithIds.put(R.id.rent_person_title, 30);
        sViewsWithIds.put(R.id.rent_person_value, 31);
        sViewsWithIds.put(R.id.pay_info_title, 32);
        sViewsWithIds.put(R.id.pay_info_list, 33);
        sViewsWithIds.put(R.id.line2, 34);
        sViewsWithIds.put(R.id.total_money, 35);
        sViewsWithIds.put(R.id.pay_type_title, 36);
        sViewsWithIds.put(R.id.pay_balance_tips, 37);
        sViewsWithIds.put(R.id.pay_balance_icon, 38);
        sViewsWithIds.put(R.id.pay_balance_title, 39);
        sViewsWithIds.put(R.id.pay_balance_money, 40);
        sViewsWithIds.put(R.id.pay_ali_icon, 41);
        sViewsWithIds.put(R.id.pay_ali_title, 42);
        sViewsWithIds.put(R.id.pay_ali_select, 43);
        sViewsWithIds.put(R.id.pay_ali_group, 44);
        sViewsWithIds.put(R.id.pay_button_content, 45);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the loading state and the reload listener in executeBindings; it is kept private
     * because only this class writes to it.
     */
    @NonNull
    private final cn.net.evdavan.library.view.loading.LoadingLayout mboundView1;
    // listeners
    private Function0Impl mClickProxyReloadKotlinJvmFunctionsFunction0;
    /**
     * The three click listeners are built once in the constructor with source ids 1, 2 and 3
     * (mCallback44, 45 and 46). They are attached only during the full-invalidation pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public OrderWaitFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 matches the IncludedLayouts size and the highest slot, 45, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private OrderWaitFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: 0 is the loading-state LiveData and 1 is the included toolbar
        // binding.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (cn.net.evdavan.databinding.ToolbarLayoutBinding) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[44]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (com.google.android.material.card.MaterialCardView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (com.google.android.material.card.MaterialCardView) bindings[45]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[35]
            );
        // The root and loading layout are kept privately; their tags and the button tags are
        // cleared once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.net.evdavan.library.view.loading.LoadingLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.orderWaitToolbar);
        this.payCancel.setTag(null);
        this.payCancelWaitReview.setTag(null);
        this.paySure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new cn.net.evdavan.generated.callback.OnClickListener(this, 1);
        mCallback45 = new cn.net.evdavan.generated.callback.OnClickListener(this, 2);
        mCallback46 = new cn.net.evdavan.generated.callback.OnClickListener(this, 3);
        // Called after the callbacks exist, because the full-invalidation pass hands them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x10, but both group masks, 0x15 and 0x18, contain 0x10, so every
                // group is recomputed. The toolbar is invalidated too.
                mDirtyFlags = 0x10L;
        }
        orderWaitToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in the included toolbar also counts as pending for this binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderWaitToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 and 3 are the same ids that setVm and setClickProxy pass to notifyPropertyChanged;
        // any other id is reported as not set.
        if (11 == variableId) {
            setVm((cn.net.evdavan.ui.component.order.wait.OrderWaitViewModel) variable);
        }
        else if (3 == variableId) {
            setClickProxy((cn.net.evdavan.ui.component.order.wait.OrderWaitFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.net.evdavan.ui.component.order.wait.OrderWaitViewModel Vm) {
        // Bit 0x4 falls in the 0x15 group, so the next pass rereads the loading state from the new
        // view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable cn.net.evdavan.ui.component.order.wait.OrderWaitFragment.ClickProxy ClickProxy) {
        // Bit 0x8 falls in the 0x18 group, so the next pass rebuilds the reload listener for the
        // new proxy.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar shares this owner; the LiveData registered in executeBindings is observed
        // only while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        orderWaitToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the order given in the flag mapping: 0 is the LiveData and 1 is the
        // toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDetailLoadingState((LiveData<LoadingLayoutStateEnum>) object, fieldId);
            case 1 :
                return onChangeOrderWaitToolbar((cn.net.evdavan.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDetailLoadingState(LiveData<LoadingLayoutStateEnum> VmDetailLoadingState, int fieldId) {
        // fieldId 0 means the whole object changed; other property ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderWaitToolbar(cn.net.evdavan.databinding.ToolbarLayoutBinding OrderWaitToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x2. Returning true still requests a
                    // rebind, which reaches the toolbar through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing together under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadingLayoutStateEnum vmDetailLoadingStateGetValue = null;
        Function0Impl clickProxyReloadKotlinJvmFunctionsFunction0 = null;
        LiveData<LoadingLayoutStateEnum> vmDetailLoadingState = null;
        cn.net.evdavan.ui.component.order.wait.OrderWaitViewModel vm = mVm;
        cn.net.evdavan.ui.component.order.wait.OrderWaitFragment.ClickProxy clickProxy = mClickProxy;

        // 0x15 is the LiveData value (0x1), vm (0x4) and full invalidation (0x10). For example,
        // setVm alone gives 0x4 & 0x15 = 0x4, so the state is reread.
        if ((dirtyFlags & 0x15L) != 0) {



                if (vm != null) {
                    // read vm.detailLoadingState
                    vmDetailLoadingState = vm.getDetailLoadingState();
                }
                // Runs even when the LiveData is null, so swapping or clearing vm drops the
                // observer on the previous LiveData.
                updateLiveDataRegistration(0, vmDetailLoadingState);


                // The value stays null when vm or its LiveData is null, and setState then receives
                // null.
                if (vmDetailLoadingState != null) {
                    // read vm.detailLoadingState.getValue()
                    vmDetailLoadingStateGetValue = vmDetailLoadingState.getValue();
                }
        }
        // 0x18 is clickProxy (0x8) plus full invalidation (0x10).
        if ((dirtyFlags & 0x18L) != 0) {



                if (clickProxy != null) {
                    // read clickProxy::reload
                    clickProxyReloadKotlinJvmFunctionsFunction0 = (((mClickProxyReloadKotlinJvmFunctionsFunction0 == null) ? (mClickProxyReloadKotlinJvmFunctionsFunction0 = new Function0Impl()) : mClickProxyReloadKotlinJvmFunctionsFunction0).setValue(clickProxy));
                }
        }
        // Same mask as above; this step applies the listener computed there, which can be null.
        if ((dirtyFlags & 0x18L) != 0) {

            cn.net.evdavan.library.view.loading.LoadingLayoutBindingAdapter.setReloadListener(this.mboundView1, (kotlin.jvm.functions.Function0<kotlin.Unit>) clickProxyReloadKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            cn.net.evdavan.library.view.loading.LoadingLayoutBindingAdapter.setState(this.mboundView1, vmDetailLoadingStateGetValue);
        }
        // Runs only on full invalidation: the title and the three click listeners never change
        // afterward.
        if ((dirtyFlags & 0x10L) != 0) {

            orderWaitToolbar.setTitle("\u8ba2\u5355\u8be6\u60c5");
            // payCancel and payCancelWaitReview get source ids 1 and 3, which both close; paySure
            // gets id 2, which pays.
            ViewBindingClickAdapter.setOnClick(this.payCancel, mCallback44);
            ViewBindingClickAdapter.setOnClick(this.payCancelWaitReview, mCallback46);
            ViewBindingClickAdapter.setOnClick(this.paySure, mCallback45);
        }
        // Runs the included toolbar's pending bindings after this binding's own views are set.
        executeBindingsOn(orderWaitToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the integer each OnClickListener was built with in the constructor.
        switch(sourceId) {
            case 1: {
                // The field is read at click time, so a later setClickProxy takes effect without a
                // rebind; a null proxy makes the click do nothing.
                cn.net.evdavan.ui.component.order.wait.OrderWaitFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.close();
                }
                break;
            }
            case 2: {
                cn.net.evdavan.ui.component.order.wait.OrderWaitFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    // Source id 2 is the only one that pays; 1 and 3 both close.
                    clickProxy.pay();
                }
                break;
            }
            case 3: {
                cn.net.evdavan.ui.component.order.wait.OrderWaitFragment.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {



                    clickProxy.close();
                }
                break;
            }
        }
    }
    /**
     * Adapts the proxy's reload method to the Kotlin Function0 type that setReloadListener takes.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private cn.net.evdavan.ui.component.order.wait.OrderWaitFragment.ClickProxy value;
        public Function0Impl setValue(cn.net.evdavan.ui.component.order.wait.OrderWaitFragment.ClickProxy value) {
            this.value = value;
            // Returns null for a null proxy, so the caller passes a null listener instead of one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // value is non-null here because setValue returns this instance only when given a
            // proxy. null is returned in place of a Unit instance.
            this.value.reload();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.detailLoadingState
        flag 1 (0x2L): orderWaitToolbar
        flag 2 (0x4L): vm
        flag 3 (0x8L): clickProxy
        flag 4 (0x10L): null
    flag mapping end*/
}
