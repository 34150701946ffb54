/*
 * Binding type for recommend_cabinet_item_view that has no view fields and no variables; it only
 * offers factories that inflate the layout or attach to an existing view. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.recommend_cabinet_item_view, and every
 * bind overload ends in the base bind with that same id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
 * Abstract binding for recommend_cabinet_item_view.
 */
public abstract class RecommendCabinetItemViewBinding extends ViewDataBinding {

    /**
     * Only forwards to the base class, because there are no views to store; _localFieldCount is
     * the number of observed fields.
     */
    protected RecommendCabinetItemViewBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RecommendCabinetItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout params and the caller adds the view
        // later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecommendCabinetItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecommendCabinetItemViewBinding>inflateInternal(inflater, R.layout.recommend_cabinet_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static RecommendCabinetItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecommendCabinetItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root.
        return ViewDataBinding.<RecommendCabinetItemViewBinding>inflateInternal(inflater, R.layout.recommend_cabinet_item_view, null, false, component);
    }

    public static RecommendCabinetItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecommendCabinetItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of a recommend_cabinet_item_view layout.
        return (RecommendCabinetItemViewBinding)bind(component, view, R.layout.recommend_cabinet_item_view);
    }
}
