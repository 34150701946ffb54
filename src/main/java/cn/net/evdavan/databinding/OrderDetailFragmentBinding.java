/*
 * Wraps the order detail layout as a data-binding object: it keeps a typed, final reference to
 * each child view of R.layout.order_detail_fragment and holds three bindable variables, an event
 * proxy, a view model and a context. Callers get an instance only through the static inflate or
 * bind factories, which hand the layout resource to the ViewDataBinding base class. The variable
 * setters are abstract, so the concrete class the framework picks for this layout decides how a
 * new value is stored and applied to the views, while the getters here just read the protected
 * fields.
 */
package cn.net.evdavan.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;
import cn.net.evdavan.library.view.CircularProgress;
import cn.net.evdavan.ui.component.order.OrderDetailFragment;
import cn.net.evdavan.ui.component.order.OrderDetailViewModel;

import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so it cannot be constructed directly; the static factories below return the
 * framework's concrete subclass typed as this class.
 */
public abstract class OrderDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView batteryNumber;

  @NonNull
  public final CircularProgress batteryPercentageLayout;

  @NonNull
  public final TextView batteryType;

  @NonNull
  public final RecyclerView batteryUsageList;

  @NonNull
  public final TextView buttonCustom;

  @NonNull
  public final TextView buttonDeposit;

  @NonNull
  public final TextView buttonReturn;

  @NonNull
  public final Guideline end;

  @NonNull
  public final TextView leaseTitle;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final TextView lossService;

  @NonNull
  public final TextView lossServiceTxt;

  @NonNull
  public final LinearLayout onlineService;

  @NonNull
  public final TextView orderDetailTitle;

  @NonNull
  public final TextView orderLeaseTerm;

  @NonNull
  public final TextView orderLeaseTermTxt;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderNumberTxt;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView orderStateTxt;

  /**
   * A nested binding object rather than a view, so the toolbar's own views are reached through
   * this field's members.
   */
  @NonNull
  public final ToolbarLayoutBinding orderToolbar;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView payAmountTxt;

  @NonNull
  public final MaterialCardView payButtonContent;

  @NonNull
  public final TextView payDeposit;

  @NonNull
  public final TextView payDepositTxt;

  @NonNull
  public final TextView payLease;

  @NonNull
  public final TextView payLeaseTxt;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopNameTxt;

  @NonNull
  public final LinearLayout shopPhone;

  @NonNull
  public final Guideline start;

  @NonNull
  public final TextView tips;

  @NonNull
  public final View topLine;

  /**
   * Protected and with no setter body here, so only the concrete subclass writes it, through
   * setEventProxy.
   */
  @Bindable
  protected OrderDetailFragment.EventProxy mEventProxy;

  @Bindable
  protected OrderDetailViewModel mVm;

  @Bindable
  protected Context mContext;

  /**
   * Each argument must already be the view found in the inflated layout; the constructor only
   * stores them and does no lookup of its own.
   */
  protected OrderDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView batteryNumber, CircularProgress batteryPercentageLayout, TextView batteryType,
      RecyclerView batteryUsageList, TextView buttonCustom, TextView buttonDeposit,
      TextView buttonReturn, Guideline end, TextView leaseTitle, View line2, View line3, View line4,
      View line5, View line6, TextView lossService, TextView lossServiceTxt,
      LinearLayout onlineService, TextView orderDetailTitle, TextView orderLeaseTerm,
      TextView orderLeaseTermTxt, TextView orderNumber, TextView orderNumberTxt,
      TextView orderState, TextView orderStateTxt, ToolbarLayoutBinding orderToolbar,
      TextView payAmount, TextView payAmountTxt, MaterialCardView payButtonContent,
      TextView payDeposit, TextView payDepositTxt, TextView payLease, TextView payLeaseTxt,
      TextView payTitle, TextView shopName, TextView shopNameTxt, LinearLayout shopPhone,
      Guideline start, TextView tips, View topLine) {
    // Must run first: the base class takes the binding component, the root view and the count of
    // local fields it will track before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Every view field is final, so these assignments are the only point where the references can
    // be set; later code can change view state but never which view a field points to.
    this.batteryNumber = batteryNumber;
    this.batteryPercentageLayout = batteryPercentageLayout;
    this.batteryType = batteryType;
    this.batteryUsageList = batteryUsageList;
    this.buttonCustom = buttonCustom;
    this.buttonDeposit = buttonDeposit;
    this.buttonReturn = buttonReturn;
    this.end = end;
    this.leaseTitle = leaseTitle;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.lossService = lossService;
    this.lossServiceTxt = lossServiceTxt;
    this.onlineService = onlineService;
    this.orderDetailTitle = orderDetailTitle;
    this.orderLeaseTerm = orderLeaseTerm;
    this.orderLeaseTermTxt = orderLeaseTermTxt;
    this.orderNumber = orderNumber;
    this.orderNumberTxt = orderNumberTxt;
    this.orderState = orderState;
    this.orderStateTxt = orderStateTxt;
    this.orderToolbar = orderToolbar;
    this.payAmount = payAmount;
    this.payAmountTxt = payAmountTxt;
    this.payButtonContent = payButtonContent;
    this.payDeposit = payDeposit;
    this.payDepositTxt = payDepositTxt;
    this.payLease = payLease;
    this.payLeaseTxt = payLeaseTxt;
    this.payTitle = payTitle;
    this.shopName = shopName;
    this.shopNameTxt = shopNameTxt;
    this.shopPhone = shopPhone;
    this.start = start;
    this.tips = tips;
    this.topLine = topLine;
  }

  /**
   * A null proxy is accepted, which leaves the binding with no event handler object.
   */
  public abstract void setEventProxy(@Nullable OrderDetailFragment.EventProxy eventProxy);

  @Nullable
  public OrderDetailFragment.EventProxy getEventProxy() {
    // Returns null until setEventProxy has stored a value.
    return mEventProxy;
  }

  /**
   * Accepts null, so views bound to the view model must cope with an absent model.
   */
  public abstract void setVm(@Nullable OrderDetailViewModel vm);

  @Nullable
  public OrderDetailViewModel getVm() {
    return mVm;
  }

  /**
   * This context is a bindable variable of the layout, separate from any context the root view
   * holds.
   */
  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the framework's default component, so callers without a custom binding component use
    // this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; with false,
    // root only supplies layout parameters and the caller adds the view later.
    return ViewDataBinding.<OrderDetailFragmentBinding>inflateInternal(inflater, R.layout.order_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean no parent layout parameters are applied to the root view, and
    // nothing is attached.
    return ViewDataBinding.<OrderDetailFragmentBinding>inflateInternal(inflater, R.layout.order_detail_fragment, null, false, component);
  }

  @NonNull
  public static OrderDetailFragmentBinding bind(@NonNull View view) {
    // For a view tree that already exists, for example one inflated elsewhere from this layout;
    // the default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class lookup is typed as ViewDataBinding, so the cast narrows it to this layout's
    // binding.
    return (OrderDetailFragmentBinding)bind(component, view, R.layout.order_detail_fragment);
  }
}
