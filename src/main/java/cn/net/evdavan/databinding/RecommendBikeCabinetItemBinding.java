/*
 * Exposes the views of the recommend_bike_cabinet_item layout as final fields, and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.recommend_bike_cabinet_item, and each bind overload ends in the base bind with that
 * same layout id. The concrete subclass for that layout then fills the fields through the
 * protected constructor. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so most callers need only the short forms.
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
 * Abstract binding for recommend_bike_cabinet_item.
 */
public abstract class RecommendBikeCabinetItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final android.widget.TextView bikeCount;
    @NonNull
    public final android.widget.TextView bikeCountText;
    @NonNull
    public final android.widget.TextView busyTips;
    @NonNull
    public final android.widget.TextView distance;
    @NonNull
    public final android.widget.LinearLayout itemRoot;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.ImageView navigation;
    @NonNull
    public final cn.net.evdavan.ui.widget.CabinetPositionView widgetCabinetPositionView;

    /**
     * Stores each view the subclass has already found and cast. The fields are final, so a binding
     * never points at a different view after construction. _localFieldCount goes to the base class
     * as the number of observed fields this binding watches.
     */
    protected RecommendBikeCabinetItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView address
        , @NonNull android.widget.TextView bikeCount
        , @NonNull android.widget.TextView bikeCountText
        , @NonNull android.widget.TextView busyTips
        , @NonNull android.widget.TextView distance
        , @NonNull android.widget.LinearLayout itemRoot
        , @NonNull android.widget.TextView name
        , @NonNull android.widget.ImageView navigation
        , @NonNull cn.net.evdavan.ui.widget.CabinetPositionView widgetCabinetPositionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.bikeCount = bikeCount;
        this.bikeCountText = bikeCountText;
        this.busyTips = busyTips;
        this.distance = distance;
        this.itemRoot = itemRoot;
        this.name = name;
        this.navigation = navigation;
        this.widgetCabinetPositionView = widgetCabinetPositionView;
    }

    @NonNull
    public static RecommendBikeCabinetItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot true, the inflated view is added
        // to root; with false, root only supplies layout params and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecommendBikeCabinetItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecommendBikeCabinetItemBinding>inflateInternal(inflater, R.layout.recommend_bike_cabinet_item, root, attachToRoot, component);
    }

    @NonNull
    public static RecommendBikeCabinetItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecommendBikeCabinetItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a hierarchy itself.
        return ViewDataBinding.<RecommendBikeCabinetItemBinding>inflateInternal(inflater, R.layout.recommend_bike_cabinet_item, null, false, component);
    }

    public static RecommendBikeCabinetItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecommendBikeCabinetItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view must be the root of a
        // recommend_bike_cabinet_item layout; any other layout fails the cast.
        return (RecommendBikeCabinetItemBinding)bind(component, view, R.layout.recommend_bike_cabinet_item);
    }
}
