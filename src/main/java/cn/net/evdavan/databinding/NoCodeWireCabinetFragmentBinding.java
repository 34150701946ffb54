/*
 * Declares the binding for no_code_wire_cabinet_fragment. It exposes its list, empty-state and
 * pull-to-refresh views, the binding of an included toolbar layout, and two bindable variables:
 * the fragment's click proxy and NoCodeWireCabinetViewModel. A concrete subclass passes every view
 * through the constructor and implements setClickProxy and setVm. The getters only return
 * mClickProxy and mVm, so each is null until its setter has run. Instances come from inflate or
 * bind, which all reach ViewDataBinding with R.layout.no_code_wire_cabinet_fragment.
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
 * Abstract binding for no_code_wire_cabinet_fragment.
 */
public abstract class NoCodeWireCabinetFragmentBinding extends ViewDataBinding {
    /**
     * The view fields are final and set once in the constructor; they never change after
     * construction.
     */
    @NonNull
    public final android.widget.LinearLayout emptyLayout;
    @NonNull
    public final android.widget.TextView emptyTitle;
    @NonNull
    public final android.widget.TextView noCodeTips;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The included toolbar layout is exposed as its own binding object rather than as a view, so
     * its views are reached through this object.
     */
    @NonNull
    public final cn.net.evdavan.databinding.ToolbarLayoutBinding toolbar;

    // variables
    @Bindable
    protected cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetFragment.ClickProxy mClickProxy;
    /**
     * Stored only by the subclass's setVm; getVm returns it as is and yields null before the first
     * call.
     */
    @Bindable
    protected cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetViewModel mVm;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size the table of fields it
     * observes; each view argument fills the field of the same name.
     */
    protected NoCodeWireCabinetFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.LinearLayout emptyLayout
        , @NonNull android.widget.TextView emptyTitle
        , @NonNull android.widget.TextView noCodeTips
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
        , @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , @NonNull cn.net.evdavan.databinding.ToolbarLayoutBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.emptyTitle = emptyTitle;
        this.noCodeTips = noCodeTips;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by subclasses. getClickProxy reads mClickProxy directly, so it reflects whatever
     * the implementation stored there.
     */
    public abstract void setClickProxy(@Nullable cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetFragment.ClickProxy ClickProxy);

    @Nullable
    public cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    /**
     * Implemented by subclasses; null is accepted.
     */
    public abstract void setVm(@Nullable cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetViewModel Vm);

    @Nullable
    public cn.net.evdavan.ui.component.wire.nocode.NoCodeWireCabinetViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static NoCodeWireCabinetFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless the app has
        // registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoCodeWireCabinetFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil. If attachToRoot is false,
        // root only provides layout parameters and the caller adds the view.
        return ViewDataBinding.<NoCodeWireCabinetFragmentBinding>inflateInternal(inflater, R.layout.no_code_wire_cabinet_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static NoCodeWireCabinetFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoCodeWireCabinetFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false give a detached root, the form a fragment returns from its
        // view creation before the framework attaches it.
        return ViewDataBinding.<NoCodeWireCabinetFragmentBinding>inflateInternal(inflater, R.layout.no_code_wire_cabinet_fragment, null, false, component);
    }

    public static NoCodeWireCabinetFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoCodeWireCabinetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is correct only for views inflated from no_code_wire_cabinet_fragment, because
        // the layout id chooses the binding class.
        return (NoCodeWireCabinetFragmentBinding)bind(component, view, R.layout.no_code_wire_cabinet_fragment);
    }
}
