/*
 * Gives typed access to the views of the net_error_view layout and holds one bindable variable,
 * the NetErrorView click proxy. Callers get an instance from inflate or bind. Every overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.net_error_view, and a
 * concrete subclass fills the final view fields through the constructor. getClickProxy reads back
 * whatever the subclass's setClickProxy stored in mClickProxy, so it returns null until a proxy is
 * set.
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
 * Abstract binding for net_error_view.
 */
public abstract class NetErrorViewBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor, so it refers to the same view
     * for the whole life of the binding.
     */
    @NonNull
    public final android.widget.TextView bluetoothTips;
    @NonNull
    public final android.widget.TextView callFaq;
    @NonNull
    public final com.google.android.material.chip.Chip chipReload;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clWarningTips;
    @NonNull
    public final android.widget.LinearLayout llCallFaq;
    @NonNull
    public final android.widget.ImageView settings;
    @NonNull
    public final android.widget.ImageView warning;

    // variables
    @Bindable
    protected cn.net.evdavan.ui.widget.NetErrorView.ClickProxy mClickProxy;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it; the view arguments are stored in the order they are declared.
     */
    protected NetErrorViewBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView bluetoothTips
        , @NonNull android.widget.TextView callFaq
        , @NonNull com.google.android.material.chip.Chip chipReload
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout clWarningTips
        , @NonNull android.widget.LinearLayout llCallFaq
        , @NonNull android.widget.ImageView settings
        , @NonNull android.widget.ImageView warning
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bluetoothTips = bluetoothTips;
        this.callFaq = callFaq;
        this.chipReload = chipReload;
        this.clWarningTips = clWarningTips;
        this.llCallFaq = llCallFaq;
        this.settings = settings;
        this.warning = warning;
    }

    /**
     * Subclasses implement this. Null is accepted, and getClickProxy only returns what the
     * implementation put into mClickProxy.
     */
    public abstract void setClickProxy(@Nullable cn.net.evdavan.ui.widget.NetErrorView.ClickProxy ClickProxy);

    @Nullable
    public cn.net.evdavan.ui.widget.NetErrorView.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    /**
     * Uses the process-wide default component from DataBindingUtil, which stays null unless the
     * app has set one.
     */
    @NonNull
    public static NetErrorViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NetErrorViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil. With attachToRoot true the
        // new view is added to root; otherwise root only supplies layout parameters.
        return ViewDataBinding.<NetErrorViewBinding>inflateInternal(inflater, R.layout.net_error_view, root, attachToRoot, component);
    }

    @NonNull
    public static NetErrorViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NetErrorViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false mean the returned root is detached and gets no parent layout
        // parameters; the caller must add getRoot() to a hierarchy.
        return ViewDataBinding.<NetErrorViewBinding>inflateInternal(inflater, R.layout.net_error_view, null, false, component);
    }

    public static NetErrorViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NetErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from net_error_view. The cast holds because the layout
        // id decides which binding class is built.
        return (NetErrorViewBinding)bind(component, view, R.layout.net_error_view);
    }
}
