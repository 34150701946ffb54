/*
 * Declares the typed handles for the recommended-cabinet list layout, plus three bindable
 * variables: an EventProxy, a title string and a view model. The handles are a RecyclerView, empty
 * and have-data containers, a NetErrorView, the included toolbar's binding, an operate button, a
 * Chip and three text views. Each variable has an abstract setter, left to the subclass so it can
 * flag the change and schedule a rebind. Each also has a getter that returns the stored field,
 * which is null until set. Static inflate and bind overloads create a binding for
 * R.layout.recommend_bike_cabinet_fragment or attach one to an existing tree.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

/**
 * Abstract binding for recommend_bike_cabinet_fragment.
 */
public abstract class RecommendBikeCabinetFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bikeCabinetList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEmptyLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHaveDataLayout;
    @NonNull
    public final cn.net.evdavan.ui.widget.NetErrorView netErrorLayout;
    @NonNull
    public final android.widget.LinearLayout operateBtn;
    @NonNull
    public final com.google.android.material.chip.Chip operationBattery;
    /**
     * The included toolbar is kept as its own binding; the subclass pushes the title variable into
     * it.
     */
    @NonNull
    public final cn.net.evdavan.databinding.ToolbarLayoutBinding toolbar;
    @NonNull
    public final android.widget.TextView tvEmptyRefresh;
    @NonNull
    public final android.widget.TextView tvErrorLayoutTips;
    @NonNull
    public final android.widget.TextView tvTips;

    // variables
    @Bindable
    protected cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListFragment.EventProxy mEventProxy;
    @Bindable
    protected java.lang.String mTitle;
    @Bindable
    protected cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListViewModel mVm;

    /**
     * The subclass supplies the arguments from fixed slots of its mapped array; toolbar comes from
     * slot 1 even though it is the seventh argument.
     */
    protected RecommendBikeCabinetFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.recyclerview.widget.RecyclerView bikeCabinetList
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout clEmptyLayout
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout clHaveDataLayout
        , @NonNull cn.net.evdavan.ui.widget.NetErrorView netErrorLayout
        , @NonNull android.widget.LinearLayout operateBtn
        , @NonNull com.google.android.material.chip.Chip operationBattery
        , @NonNull cn.net.evdavan.databinding.ToolbarLayoutBinding toolbar
        , @NonNull android.widget.TextView tvEmptyRefresh
        , @NonNull android.widget.TextView tvErrorLayoutTips
        , @NonNull android.widget.TextView tvTips
    ) {
        // _localFieldCount is the number of observed fields the subclass tracks; the subclass
        // passes 1, for the toolbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.bikeCabinetList = bikeCabinetList;
        this.clEmptyLayout = clEmptyLayout;
        this.clHaveDataLayout = clHaveDataLayout;
        this.netErrorLayout = netErrorLayout;
        this.operateBtn = operateBtn;
        this.operationBattery = operationBattery;
        this.toolbar = toolbar;
        this.tvEmptyRefresh = tvEmptyRefresh;
        this.tvErrorLayoutTips = tvErrorLayoutTips;
        this.tvTips = tvTips;
    }

    /**
     * The proxy decides what the click listeners call; while it is null, those clicks do nothing.
     */
    public abstract void setEventProxy(@Nullable cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListFragment.EventProxy EventProxy);

    @Nullable
    public cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListFragment.EventProxy getEventProxy() {
        return mEventProxy;
    }

    /**
     * The subclass forwards the title to the toolbar binding on the next pass; a null title is
     * passed on as is.
     */
    public abstract void setTitle(@Nullable java.lang.String Title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    /**
     * The subclass stores the model and flags the change with its own bit.
     */
    public abstract void setVm(@Nullable cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListViewModel Vm);

    @Nullable
    public cn.net.evdavan.ui.component.cabinet.RecommendBikeCabinetListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static RecommendBikeCabinetFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecommendBikeCabinetFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component object is passed on untyped to the inflation of
        // R.layout.recommend_bike_cabinet_fragment.
        return ViewDataBinding.<RecommendBikeCabinetFragmentBinding>inflateInternal(inflater, R.layout.recommend_bike_cabinet_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static RecommendBikeCabinetFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecommendBikeCabinetFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view is not attached and gets no container layout
        // params.
        return ViewDataBinding.<RecommendBikeCabinetFragmentBinding>inflateInternal(inflater, R.layout.recommend_bike_cabinet_fragment, null, false, component);
    }

    public static RecommendBikeCabinetFragmentBinding bind(@NonNull View view) {
        // Expects a view inflated from recommend_bike_cabinet_fragment, since the overload below
        // casts the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecommendBikeCabinetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps the existing tree into a binding instead of inflating a new one.
        return (RecommendBikeCabinetFragmentBinding)bind(component, view, R.layout.recommend_bike_cabinet_fragment);
    }
}
