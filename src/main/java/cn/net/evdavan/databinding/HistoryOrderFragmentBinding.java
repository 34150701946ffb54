/*
 * Abstract data binding for history_order_fragment, exposing the empty-state title and container,
 * the RecyclerView, the SwipeRefreshLayout and the included toolbar binding. It also holds two
 * bindable variables, a click proxy and a view model. Concrete subclasses implement the two
 * setters so a change marks the views for rebinding, while the getters only return the stored
 * fields. The static inflate methods create the layout through ViewDataBinding, the bind methods
 * attach to an existing view, and the shorter forms supply DataBindingUtil's default component.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Views and variables of history_order_fragment.xml.
 */
public abstract class HistoryOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final LinearLayout historyEmptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Holds the object whose refresh method the concrete binding calls when the swipe-to-refresh
   * gesture fires. It may be null, and a swipe then does nothing.
   */
  @Bindable
  protected cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderFragment.ClickProxy mClickProxy;

  /**
   * The concrete binding reads this model's load-state LiveData to decide whether the refresh
   * indicator spins.
   */
  @Bindable
  protected cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderViewModel mVm;

  protected HistoryOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyTitle,
      LinearLayout historyEmptyLayout,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout,
      ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTitle = emptyTitle;
    this.historyEmptyLayout = historyEmptyLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding stores the proxy, sets its dirty bit, reports the change and requests a
   * rebind.
   */
  public abstract void setClickProxy(@Nullable cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderFragment.ClickProxy ClickProxy);

  @Nullable
  public cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * A new model makes the next binding pass observe that model's LiveData instead of the previous
   * one's.
   */
  public abstract void setVm(@Nullable cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderViewModel Vm);

  @Nullable
  public cn.net.evdavan.ui.component.usercenter.historyorder.HistoryOrderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static HistoryOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass through unchanged, so the usual LayoutInflater rules decide
    // whether the view is attached.
    return ViewDataBinding.<HistoryOrderFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.history_order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HistoryOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller must place the returned root view in a container.
    return ViewDataBinding.<HistoryOrderFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.history_order_fragment, null, false, component);
  }

  public static HistoryOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HistoryOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated history_order_fragment layout.
    return (HistoryOrderFragmentBinding)bind(component, view, cn.net.evdavan.R.layout.history_order_fragment);
  }
}
