/*
 * Declares typed, public references to the views of the bike cabinet layout, plus static factories
 * that inflate that layout or bind to a view already built from it. A subclass passes the located
 * views into the constructor, which stores each one in a final field. The overloads without a
 * component argument fill in the default component from DataBindingUtil and delegate to the
 * deprecated overloads or to the library's bind.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;

/**
 * Declares no bindable variables; callers use the view fields directly.
 */
public abstract class BikeCabinetLayoutBinding extends ViewDataBinding {

    // views
    public final TextView address;
    /**
     * The list, the chips, the text fields and the two constraint containers stay fixed for the
     * binding's lifetime; a view that must change has to be swapped in the layout, not here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView batteryTypeList;
    @NonNull
    public final com.google.android.material.chip.Chip buttonRent;
    @NonNull
    public final TextView cabinetTips;
    @NonNull
    public final com.google.android.material.chip.Chip chipBookingExchange;
    @NonNull
    public final com.google.android.material.chip.Chip chipScanExchange;
    @NonNull
    public final com.google.android.material.chip.Chip chipViewBattery;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCabinetMark;
    @NonNull
    public final TextView dataRefreshTimeText;
    @NonNull
    public final TextView dataRefreshTimeValue;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout faultView;
    @NonNull
    public final android.widget.LinearLayout llDataRefresh;
    @NonNull
    public final TextView name;
    @NonNull
    public final android.widget.ImageView navigation;
    @NonNull
    public final TextView noBikeTitle;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView tvCabinetPosition;
    @NonNull
    public final TextView tvFaultDesc;
    @NonNull
    public final TextView tvNearUsableCabinet;

    /**
     * The subclass must pass the views in exactly this parameter order, or fields receive the
     * wrong view or fail the casts. _localFieldCount is the number of observed fields handed to
     * ViewDataBinding.
     */
    protected BikeCabinetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView address, RecyclerView batteryTypeList, Chip buttonRent, TextView cabinetTips
        , Chip chipBookingExchange, Chip chipScanExchange, Chip chipViewBattery
        , ConstraintLayout clCabinetMark, TextView dataRefreshTimeText, TextView dataRefreshTimeValue
        , ConstraintLayout faultView, LinearLayout llDataRefresh, TextView name, ImageView navigation
        , TextView noBikeTitle, TextView state, TextView tvCabinetPosition
        , TextView tvFaultDesc, TextView tvNearUsableCabinet) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.batteryTypeList = batteryTypeList;
        this.buttonRent = buttonRent;
        this.cabinetTips = cabinetTips;
        this.chipBookingExchange = chipBookingExchange;
        this.chipScanExchange = chipScanExchange;
        this.chipViewBattery = chipViewBattery;
        this.clCabinetMark = clCabinetMark;
        this.dataRefreshTimeText = dataRefreshTimeText;
        this.dataRefreshTimeValue = dataRefreshTimeValue;
        this.faultView = faultView;
        this.llDataRefresh = llDataRefresh;
        this.name = name;
        this.navigation = navigation;
        this.noBikeTitle = noBikeTitle;
        this.state = state;
        this.tvCabinetPosition = tvCabinetPosition;
        this.tvFaultDesc = tvFaultDesc;
        this.tvNearUsableCabinet = tvNearUsableCabinet;
    }
    /**
     * root and attachToRoot keep their LayoutInflater meaning; root may be null.
     */
    @NonNull
    public static BikeCabinetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on bike_cabinet_layout mapping to this binding type; inflateInternal builds
     * the concrete subclass for that layout id.
     */
    @NonNull
    @Deprecated
    public static BikeCabinetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BikeCabinetLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.net.evdavan.R.layout.bike_cabinet_layout, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, the same as the root-null path below.
     */
    @NonNull
    public static BikeCabinetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BikeCabinetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the result has no layout parameters from a parent.
        return (BikeCabinetLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.net.evdavan.R.layout.bike_cabinet_layout, null, false, component);
    }
    /**
     * The view must already come from bike_cabinet_layout; the layout id passed below tells the
     * library which binding to create.
     */
    @NonNull
    public static BikeCabinetLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BikeCabinetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (BikeCabinetLayoutBinding)bind(component, view, cn.net.evdavan.R.layout.bike_cabinet_layout);
    }
}
