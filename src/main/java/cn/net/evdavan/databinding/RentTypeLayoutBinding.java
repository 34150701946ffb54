/*
 * Exposes the parent ConstraintLayout and the title and unitPrice text views of rent_type_layout,
 * with no bindable variables. Its static factories either inflate that layout or attach to an
 * existing view, all through R.layout.rent_type_layout. The overloads without a component use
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
 * Abstract binding for rent_type_layout.
 */
public abstract class RentTypeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parent;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView unitPrice;

    /**
     * Stores the views the subclass found. parent is the ConstraintLayout in slot 1, not the root
     * LinearLayout, which only the subclass keeps.
     */
    protected RentTypeLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout parent
        , @NonNull android.widget.TextView title
        , @NonNull android.widget.TextView unitPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parent = parent;
        this.title = title;
        this.unitPrice = unitPrice;
    }

    @NonNull
    public static RentTypeLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only lends
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RentTypeLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RentTypeLayoutBinding>inflateInternal(inflater, R.layout.rent_type_layout, root, attachToRoot, component);
    }

    @NonNull
    public static RentTypeLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RentTypeLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root.
        return ViewDataBinding.<RentTypeLayoutBinding>inflateInternal(inflater, R.layout.rent_type_layout, null, false, component);
    }

    public static RentTypeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RentTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of a rent_type_layout layout.
        return (RentTypeLayoutBinding)bind(component, view, R.layout.rent_type_layout);
    }
}
