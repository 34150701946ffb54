/*
 * Gives typed access to the twelve views of subscription_fragment and to one bindable ClickProxy
 * from SubscriptionDialog. A concrete subclass finds the views in the inflated tree and passes
 * them to the constructor, which stores each in a public final field so callers reach it without a
 * lookup. setClickProxy is left to the subclass, and getClickProxy reads back the protected field.
 * The static inflate and bind overloads create the binding for R.layout.subscription_fragment or
 * attach it to an existing tree.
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
 * Abstract binding for subscription_fragment.
 */
public abstract class SubscriptionFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.chip.Chip chipCopy;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.ImageView imageview1;
    @NonNull
    public final com.google.android.material.card.MaterialCardView mcSubscriptionLayout;
    @NonNull
    public final android.widget.TextView textview1;
    @NonNull
    public final android.widget.TextView textview3;
    @NonNull
    public final android.widget.TextView textview4;
    @NonNull
    public final android.widget.TextView textview5;
    @NonNull
    public final android.widget.TextView textview6;
    @NonNull
    public final android.widget.TextView textview7;
    @NonNull
    public final android.widget.TextView tvDesc;

    // variables
    @Bindable
    protected cn.net.evdavan.ui.component.subscription.SubscriptionDialog.ClickProxy mClickProxy;

    /**
     * The arguments are matched by position. Several share a type, such as textview1 and
     * textview3, so passing them in the wrong order would compile and cast without error but leave
     * the fields pointing at the wrong views.
     */
    protected SubscriptionFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull com.google.android.material.chip.Chip chipCopy
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout constraintLayout1
        , @NonNull android.widget.ImageView imageView2
        , @NonNull android.widget.ImageView imageview1
        , @NonNull com.google.android.material.card.MaterialCardView mcSubscriptionLayout
        , @NonNull android.widget.TextView textview1
        , @NonNull android.widget.TextView textview3
        , @NonNull android.widget.TextView textview4
        , @NonNull android.widget.TextView textview5
        , @NonNull android.widget.TextView textview6
        , @NonNull android.widget.TextView textview7
        , @NonNull android.widget.TextView tvDesc
    ) {
        // The superclass has to be set up before the fields are assigned, since Java requires
        // super to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.chipCopy = chipCopy;
        this.constraintLayout1 = constraintLayout1;
        this.imageView2 = imageView2;
        this.imageview1 = imageview1;
        this.mcSubscriptionLayout = mcSubscriptionLayout;
        this.textview1 = textview1;
        this.textview3 = textview3;
        this.textview4 = textview4;
        this.textview5 = textview5;
        this.textview6 = textview6;
        this.textview7 = textview7;
        this.tvDesc = tvDesc;
    }

    /**
     * This is abstract, so how the value reaches mClickProxy and which views react to it depends
     * on the subclass.
     */
    public abstract void setClickProxy(@Nullable cn.net.evdavan.ui.component.subscription.SubscriptionDialog.ClickProxy ClickProxy);

    @Nullable
    public cn.net.evdavan.ui.component.subscription.SubscriptionDialog.ClickProxy getClickProxy() {
        // Nothing in this class assigns mClickProxy, so this returns null until a subclass setter
        // stores a value.
        return mClickProxy;
    }

    @NonNull
    public static SubscriptionFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent may be null when no default was ever set, and that
        // null is passed on as is.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubscriptionFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when given, supplies the layout parameters of the new root, and attachToRoot true
        // also adds the tree under it.
        return ViewDataBinding.<SubscriptionFragmentBinding>inflateInternal(inflater, R.layout.subscription_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SubscriptionFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubscriptionFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with false gives a detached tree that has no parent layout parameters.
        return ViewDataBinding.<SubscriptionFragmentBinding>inflateInternal(inflater, R.layout.subscription_fragment, null, false, component);
    }

    public static SubscriptionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubscriptionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class that is built for view, and the cast narrows the
        // result to this type.
        return (SubscriptionFragmentBinding)bind(component, view, R.layout.subscription_fragment);
    }
}
