/*
 * Declares the typed binding for with_draw_item, exposing seven of its views as public final
 * fields: a ConstraintLayout container, an error ImageView and five TextViews. The class declares
 * no bindable variable, so callers fill these views directly. The constructor only stores the
 * views handed to it. The inflate overloads inflate R.layout.with_draw_item and the bind overloads
 * wrap an existing view; the overloads without a component use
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
 * Abstract binding for with_draw_item.
 */
public abstract class WithDrawItemBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the slots a subclass maps, so
     * callers reach the views without a lookup by id.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWithDrawLayout;
    @NonNull
    public final android.widget.ImageView ivIconError;
    @NonNull
    public final android.widget.TextView tvFailedReason;
    @NonNull
    public final android.widget.TextView tvWithDrawAmount;
    @NonNull
    public final android.widget.TextView tvWithDrawStatus;
    @NonNull
    public final android.widget.TextView tvWithDrawTimeValue;
    @NonNull
    public final android.widget.TextView tvWithDrawTitle;

    protected WithDrawItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout clWithDrawLayout
        , @NonNull android.widget.ImageView ivIconError
        , @NonNull android.widget.TextView tvFailedReason
        , @NonNull android.widget.TextView tvWithDrawAmount
        , @NonNull android.widget.TextView tvWithDrawStatus
        , @NonNull android.widget.TextView tvWithDrawTimeValue
        , @NonNull android.widget.TextView tvWithDrawTitle
    ) {
        // The base class uses _localFieldCount to size the set of observable fields it can watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.clWithDrawLayout = clWithDrawLayout;
        this.ivIconError = ivIconError;
        this.tvFailedReason = tvFailedReason;
        this.tvWithDrawAmount = tvWithDrawAmount;
        this.tvWithDrawStatus = tvWithDrawStatus;
        this.tvWithDrawTimeValue = tvWithDrawTimeValue;
        this.tvWithDrawTitle = tvWithDrawTitle;
    }

    @NonNull
    public static WithDrawItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WithDrawItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<WithDrawItemBinding>inflateInternal(inflater, R.layout.with_draw_item, root, attachToRoot, component);
    }

    @NonNull
    public static WithDrawItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WithDrawItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is supplied, so the returned view has no parent layout parameters.
        return ViewDataBinding.<WithDrawItemBinding>inflateInternal(inflater, R.layout.with_draw_item, null, false, component);
    }

    public static WithDrawItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WithDrawItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built, so the cast holds only for a view
        // inflated from with_draw_item.
        return (WithDrawItemBinding)bind(component, view, R.layout.with_draw_item);
    }
}
