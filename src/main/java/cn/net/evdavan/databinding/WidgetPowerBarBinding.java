/*
 * Gives typed access to the widget_power_bar layout through ten public view fields of mixed types.
 * They include a ProgressBar (socProgress), a FrameLayout (powerBar), two ImageViews and six
 * TextViews. A subclass supplies them once through the constructor, and the class declares no
 * variables. The inflate overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to deprecated twins. Those twins call ViewDataBinding.inflateInternal with
 * R.layout.widget_power_bar. bind(View) does the same for an existing view and casts the result to
 * this class.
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
 * Abstract binding for widget_power_bar.
 */
public abstract class WidgetPowerBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView chargeLowTips;
    @NonNull
    public final android.widget.ImageView ivCharge;
    @NonNull
    public final android.widget.TextView modelType;
    @NonNull
    public final android.widget.FrameLayout powerBar;
    @NonNull
    public final android.widget.TextView remainPowerText;
    @NonNull
    public final android.widget.TextView remainPowerValue;
    @NonNull
    public final android.widget.ProgressBar socProgress;
    @NonNull
    public final android.widget.TextView tvOrderDetail;
    @NonNull
    public final android.widget.TextView tvTricycleGroup;
    @NonNull
    public final android.widget.ImageView vArrow;

    /**
     * Arguments are matched by position. Two neighbours of the same type can be swapped without a
     * compile error, such as remainPowerText and remainPowerValue, but every field would then
     * point at the other view.
     */
    protected WidgetPowerBarBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView chargeLowTips
        , @NonNull android.widget.ImageView ivCharge
        , @NonNull android.widget.TextView modelType
        , @NonNull android.widget.FrameLayout powerBar
        , @NonNull android.widget.TextView remainPowerText
        , @NonNull android.widget.TextView remainPowerValue
        , @NonNull android.widget.ProgressBar socProgress
        , @NonNull android.widget.TextView tvOrderDetail
        , @NonNull android.widget.TextView tvTricycleGroup
        , @NonNull android.widget.ImageView vArrow
    ) {
        // ViewDataBinding receives _localFieldCount unchanged before the ten fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.chargeLowTips = chargeLowTips;
        this.ivCharge = ivCharge;
        this.modelType = modelType;
        this.powerBar = powerBar;
        this.remainPowerText = remainPowerText;
        this.remainPowerValue = remainPowerValue;
        this.socProgress = socProgress;
        this.tvOrderDetail = tvOrderDetail;
        this.tvTricycleGroup = tvTricycleGroup;
        this.vArrow = vArrow;
    }

    @NonNull
    public static WidgetPowerBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetPowerBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The supplied parent and attachToRoot pass through, and with true the inflated bar is
        // added to that parent.
        return ViewDataBinding.<WidgetPowerBarBinding>inflateInternal(inflater, R.layout.widget_power_bar, root, attachToRoot, component);
    }

    @NonNull
    public static WidgetPowerBarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WidgetPowerBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false leaves the new root detached from any ViewGroup.
        return ViewDataBinding.<WidgetPowerBarBinding>inflateInternal(inflater, R.layout.widget_power_bar, null, false, component);
    }

    public static WidgetPowerBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WidgetPowerBarBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding uses the layout id to pick this binding for the view, and the cast
        // exposes the typed fields.
        return (WidgetPowerBarBinding)bind(component, view, R.layout.widget_power_bar);
    }
}
