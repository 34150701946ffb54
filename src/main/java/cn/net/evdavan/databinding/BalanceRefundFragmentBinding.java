/*
 * Declares the typed view fields and two bindable variables for the balance_refund_fragment
 * layout. Callers inflate or bind through the static factories, and a concrete subclass receives
 * the found views in the constructor. The list area consists of a RecyclerView inside a
 * SwipeRefreshLayout, with a separate empty layout and title, and the toolbar is held as its own
 * nested binding. The view model and event proxy are written only through the abstract setters,
 * which subclasses implement, and are read back through the plain getters.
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
 * Views and variables of balance_refund_fragment.xml, as its Impl binds them.
 */
public abstract class BalanceRefundFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The toolbar is a nested ToolbarLayoutBinding, not a View, so its own views are reached through
   * this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @Bindable
  protected cn.net.evdavan.ui.component.balance.BalanceRefundListViewModel mVm;

  /**
   * The field stays null until setEventProxy is called, and getEventProxy returns it unchanged.
   */
  @Bindable
  protected cn.net.evdavan.ui.component.balance.BalanceRefundListFragment.EventProxy mEventProxy;

  /**
   * The five views are stored in parameter order. Subclasses must pass them in this order, or a
   * field gets the wrong view.
   */
  protected BalanceRefundFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout,
      TextView emptyTitle,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout,
      ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyTitle = emptyTitle;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * This method is abstract, so how the value is stored and when the layout is refreshed depends
   * on the subclass in use.
   */
  public abstract void setVm(@Nullable cn.net.evdavan.ui.component.balance.BalanceRefundListViewModel Vm);

  @Nullable
  public cn.net.evdavan.ui.component.balance.BalanceRefundListViewModel getVm() {
    return mVm;
  }

  /**
   * This setter is also abstract. Passing null is allowed by the annotation.
   */
  public abstract void setEventProxy(@Nullable cn.net.evdavan.ui.component.balance.BalanceRefundListFragment.EventProxy EventProxy);

  @Nullable
  public cn.net.evdavan.ui.component.balance.BalanceRefundListFragment.EventProxy getEventProxy() {
    return mEventProxy;
  }

  @NonNull
  public static BalanceRefundFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceRefundFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here with R.layout.balance_refund_fragment, passing the caller's
    // parent, attach flag and component through.
    return ViewDataBinding.<BalanceRefundFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.balance_refund_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BalanceRefundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalanceRefundFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Here the parent is null and the attach flag is false, so the returned root has no parent.
    return ViewDataBinding.<BalanceRefundFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.balance_refund_fragment, null, false, component);
  }

  public static BalanceRefundFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BalanceRefundFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id goes with the view, so the library can check which binding class fits before
    // the cast.
    return (BalanceRefundFragmentBinding)bind(component, view, cn.net.evdavan.R.layout.balance_refund_fragment);
  }
}
