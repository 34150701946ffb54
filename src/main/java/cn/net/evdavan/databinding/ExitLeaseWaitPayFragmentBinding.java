/*
 * Base binding for exit_lease_wait_pay_fragment. It holds 32 view references plus the included
 * toolbar binding, and two bindable variables: a click proxy and a view model. All references are
 * final and set once by the protected constructor, which the Impl calls with views cast out of its
 * slot array. The variable setters are abstract so the Impl can set dirty bits and request a
 * rebind. The static inflate and bind overloads use the default component when none is given and
 * pass this layout's resource id to ViewDataBinding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import cn.net.evdavan.ui.widget.order.OrderConfirmPayView;

/**
 * Views and variables of exit_lease_wait_pay_fragment.xml.
 */
public abstract class ExitLeaseWaitPayFragmentBinding extends ViewDataBinding {
  /**
   * Slot 32 in the Impl; the fields follow alphabetical order, not slot order.
   */
  @NonNull
  public final TextView annualDeductionValue;

  @NonNull
  public final LinearLayout annualLayout;

  /**
   * Declared as plain View, so only View methods such as setVisibility apply; the other split
   * lines are the same.
   */
  @NonNull
  public final View annualSplitLine;

  /**
   * Slot 2, one of the two views with bound expressions; the Impl attaches the appeal click
   * callback to it.
   */
  @NonNull
  public final TextView appeal;

  @NonNull
  public final LinearLayout batteryDamages;

  @NonNull
  public final TextView batteryLossValue;

  @NonNull
  public final LinearLayout batteryLost;

  /**
   * The binding of an included layout rather than a view; the Impl observes it as field 0 and
   * forwards invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final ToolbarLayoutBinding cancelRentWaitPayToolbar;

  /**
   * App-defined custom view taken from slot 33.
   */
  @NonNull
  public final OrderConfirmPayView confirmPayView;

  @NonNull
  public final TextView damagesValue;

  @NonNull
  public final TextView depositDeductionValue;

  @NonNull
  public final LinearLayout depositLayout;

  @NonNull
  public final TextView depositMoneyValue;

  @NonNull
  public final View depositSplitLine;

  @NonNull
  public final TextView depositTypeValue;

  @NonNull
  public final TextView exitLeaseTimeValue;

  @NonNull
  public final TextView forfeitValue;

  @NonNull
  public final TextView goodsTypeName;

  @NonNull
  public final TextView leaseTermValue;

  @NonNull
  public final LinearLayout lossBatteryLayout;

  @NonNull
  public final View lossBatterySplitLine;

  @NonNull
  public final TextView overdueContent;

  @NonNull
  public final TextView overdueDayValue;

  @NonNull
  public final LinearLayout overdueInfo;

  @NonNull
  public final LinearLayout overdueLayout;

  @NonNull
  public final TextView overdueRule;

  @NonNull
  public final View overdueSplitLine;

  @NonNull
  public final TextView overdueTitle;

  @NonNull
  public final TextView rentNoValue;

  @NonNull
  public final TextView rentUserValue;

  /**
   * Slot 1; the Impl gives it a refresh listener that calls the proxy's onRefresh.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView waitPayContent;

  @NonNull
  public final TextView waitPayTitle;

  /**
   * Written only through setClickProxy; the Impl's callbacks read it each time an event fires.
   */
  @Bindable
  protected cn.net.evdavan.ui.component.returnbattery.exitLease.ExitLeaseWaitPayFragment.ClickProxy mClickProxy;

  /**
   * Written through setVm, which notifies property id 9.
   */
  @Bindable
  protected cn.net.evdavan.ui.component.returnbattery.exitLease.ExitLeaseWaitPayViewModel mVm;

  /**
   * The Impl passes 1 local field; the view arguments come in the same order as the fields.
   */
  protected ExitLeaseWaitPayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView annualDeductionValue,
      LinearLayout annualLayout,
      View annualSplitLine,
      TextView appeal,
      LinearLayout batteryDamages,
      TextView batteryLossValue,
      LinearLayout batteryLost,
      ToolbarLayoutBinding cancelRentWaitPayToolbar,
      OrderConfirmPayView confirmPayView,
      TextView damagesValue,
      TextView depositDeductionValue,
      LinearLayout depositLayout,
      TextView depositMoneyValue,
      View depositSplitLine,
      TextView depositTypeValue,
      TextView exitLeaseTimeValue,
      TextView forfeitValue,
      TextView goodsTypeName,
      TextView leaseTermValue,
      LinearLayout lossBatteryLayout,
      View lossBatterySplitLine,
      TextView overdueContent,
      TextView overdueDayValue,
      LinearLayout overdueInfo,
      LinearLayout overdueLayout,
      TextView overdueRule,
      View overdueSplitLine,
      TextView overdueTitle,
      TextView rentNoValue,
      TextView rentUserValue,
      SwipeRefreshLayout swipeRefreshLayout,
      TextView waitPayContent,
      TextView waitPayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.annualDeductionValue = annualDeductionValue;
    this.annualLayout = annualLayout;
    this.annualSplitLine = annualSplitLine;
    this.appeal = appeal;
    this.batteryDamages = batteryDamages;
    this.batteryLossValue = batteryLossValue;
    this.batteryLost = batteryLost;
    this.cancelRentWaitPayToolbar = cancelRentWaitPayToolbar;
    this.confirmPayView = confirmPayView;
    this.damagesValue = damagesValue;
    this.depositDeductionValue = depositDeductionValue;
    this.depositLayout = depositLayout;
    this.depositMoneyValue = depositMoneyValue;
    this.depositSplitLine = depositSplitLine;
    this.depositTypeValue = depositTypeValue;
    this.exitLeaseTimeValue = exitLeaseTimeValue;
    this.forfeitValue = forfeitValue;
    this.goodsTypeName = goodsTypeName;
    this.leaseTermValue = leaseTermValue;
    this.lossBatteryLayout = lossBatteryLayout;
    this.lossBatterySplitLine = lossBatterySplitLine;
    this.overdueContent = overdueContent;
    this.overdueDayValue = overdueDayValue;
    this.overdueInfo = overdueInfo;
    this.overdueLayout = overdueLayout;
    this.overdueRule = overdueRule;
    this.overdueSplitLine = overdueSplitLine;
    this.overdueTitle = overdueTitle;
    this.rentNoValue = rentNoValue;
    this.rentUserValue = rentUserValue;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.waitPayContent = waitPayContent;
    this.waitPayTitle = waitPayTitle;
  }

  /**
   * Abstract so the Impl can set a dirty bit, notify listeners and request a rebind after
   * assigning.
   */
  public abstract void setClickProxy(@Nullable cn.net.evdavan.ui.component.returnbattery.exitLease.ExitLeaseWaitPayFragment.ClickProxy ClickProxy);

  /**
   * Null until setClickProxy is called; taps and refreshes do nothing until then.
   */
  @Nullable
  public cn.net.evdavan.ui.component.returnbattery.exitLease.ExitLeaseWaitPayFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setVm(@Nullable cn.net.evdavan.ui.component.returnbattery.exitLease.ExitLeaseWaitPayViewModel Vm);

  @Nullable
  public cn.net.evdavan.ui.component.returnbattery.exitLease.ExitLeaseWaitPayViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ExitLeaseWaitPayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null if the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitLeaseWaitPayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent or only supplies layout params.
    return ViewDataBinding.<ExitLeaseWaitPayFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.exit_lease_wait_pay_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ExitLeaseWaitPayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExitLeaseWaitPayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent, so the root gets no container layout params.
    return ViewDataBinding.<ExitLeaseWaitPayFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.exit_lease_wait_pay_fragment, null, false, component);
  }

  public static ExitLeaseWaitPayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExitLeaseWaitPayFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated exit_lease_wait_pay_fragment layout for the cast to
    // hold.
    return (ExitLeaseWaitPayFragmentBinding)bind(component, view, cn.net.evdavan.R.layout.exit_lease_wait_pay_fragment);
  }
}
