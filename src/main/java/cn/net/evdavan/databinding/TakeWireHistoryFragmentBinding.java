/*
 * Holds typed references to the views of take_wire_history_fragment: an empty-state title and
 * layout, a RecyclerView, a SwipeRefreshLayout, and the binding of the included toolbar. Two
 * bindable variables, a ClickProxy from TakeWireHistoryFragment and a TakeWireHistoryViewModel,
 * get abstract setters, and their getters read the protected fields back. A subclass passes the
 * views in order to the constructor. The static inflate and bind methods create the binding for
 * R.layout.take_wire_history_fragment or attach it.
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
 * Abstract binding for take_wire_history_fragment.
 */
public abstract class TakeWireHistoryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView emptyTitle;
    @NonNull
    public final android.widget.LinearLayout historyEmptyLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    /**
     * This is a nested binding rather than a view. Its views are reached as toolbar.commonToolbar
     * and so on, and its title is set through toolbar.setTitle.
     */
    @NonNull
    public final cn.net.evdavan.databinding.ToolbarLayoutBinding toolbar;

    // variables
    @Bindable
    protected cn.net.evdavan.ui.component.wire.history.TakeWireHistoryFragment.ClickProxy mClickProxy;
    /**
     * Like mClickProxy, this field is only read in this class; a subclass setter has to write it.
     */
    @Bindable
    protected cn.net.evdavan.ui.component.wire.history.TakeWireHistoryViewModel mVm;

    /**
     * All five arguments have different types, but they are still matched by position, so the
     * order must stay as declared.
     */
    protected TakeWireHistoryFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView emptyTitle
        , @NonNull android.widget.LinearLayout historyEmptyLayout
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerView
        , @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , @NonNull cn.net.evdavan.databinding.ToolbarLayoutBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTitle = emptyTitle;
        this.historyEmptyLayout = historyEmptyLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }

    /**
     * This is abstract; the subclass decides how the proxy is stored and which views use it.
     */
    public abstract void setClickProxy(@Nullable cn.net.evdavan.ui.component.wire.history.TakeWireHistoryFragment.ClickProxy ClickProxy);

    @Nullable
    public cn.net.evdavan.ui.component.wire.history.TakeWireHistoryFragment.ClickProxy getClickProxy() {
        // This returns null until a subclass setter has stored a proxy.
        return mClickProxy;
    }

    /**
     * This is abstract; which views follow the view model depends on the subclass.
     */
    public abstract void setVm(@Nullable cn.net.evdavan.ui.component.wire.history.TakeWireHistoryViewModel Vm);

    @Nullable
    public cn.net.evdavan.ui.component.wire.history.TakeWireHistoryViewModel getVm() {
        // This returns null until setVm has been given a value through a subclass.
        return mVm;
    }

    @NonNull
    public static TakeWireHistoryFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component may be null and is passed on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TakeWireHistoryFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters for the new root, and attachToRoot true also adds
        // the tree under root.
        return ViewDataBinding.<TakeWireHistoryFragmentBinding>inflateInternal(inflater, R.layout.take_wire_history_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static TakeWireHistoryFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TakeWireHistoryFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with false gives a tree that belongs to no parent.
        return ViewDataBinding.<TakeWireHistoryFragmentBinding>inflateInternal(inflater, R.layout.take_wire_history_fragment, null, false, component);
    }

    public static TakeWireHistoryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TakeWireHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a take_wire_history_fragment tree.
        return (TakeWireHistoryFragmentBinding)bind(component, view, R.layout.take_wire_history_fragment);
    }
}
