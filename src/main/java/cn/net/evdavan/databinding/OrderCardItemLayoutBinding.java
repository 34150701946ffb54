/*
 * Declares typed handles for every view in the order card item layout, plus static factories that
 * inflate or attach a binding for that layout. A concrete subclass finds each view and passes it
 * to the protected constructor, which stores it in a public final field, so callers reach views as
 * fields rather than through lookups. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.order_card_item_layout, and bind ends in the
 * library's bind with the same layout id. The non-deprecated overloads only add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.widget.order.BookingCabinetBarView;
import cn.net.evdavan.ui.widget.order.PowerBarView;
import cn.net.evdavan.ui.widget.order.cardview.OrderCardFoldedView;

import com.google.android.material.chip.Chip;

/**
 * Abstract, so instances come from the static factories below, which return the concrete subclass
 * the data binding library builds for this layout.
 */
public abstract class OrderCardItemLayoutBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of name, the same order as the constructor
   * parameters; each is assigned once in the constructor and marked NonNull for callers.
   */
  @NonNull
  public final Flow actionButtonFlow;

  @NonNull
  public final View activateArrow;

  @NonNull
  public final ConstraintLayout applyFreezeBox;

  @NonNull
  public final View arrow;

  @NonNull
  public final BookingCabinetBarView bookingCabinetBar;

  @NonNull
  public final ConstraintLayout cardButtonBox;

  @NonNull
  public final OrderCardFoldedView cardFoldedView;

  @NonNull
  public final Chip circleView;

  @NonNull
  public final ConstraintLayout clDayPoolWaitAutoRenew;

  @NonNull
  public final TextView depositPeriodDesc;

  @NonNull
  public final TextView exitLeaseHour;

  @NonNull
  public final TextView exitLeaseMinute;

  @NonNull
  public final TextView foldedDepositPeriodDesc;

  @NonNull
  public final LinearLayout freezeBtn;

  @NonNull
  public final TextView freezeMsg;

  @NonNull
  public final TextView gotoActivateText;

  @NonNull
  public final TextView gotoRenewText;

  @NonNull
  public final ConstraintLayout headerGotoRenew;

  @NonNull
  public final ConstraintLayout headerInfoBox;

  @NonNull
  public final ConstraintLayout headerWaitActivate;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final LinearLayout llTimeSlot;

  @NonNull
  public final ConstraintLayout orderBaseStatus;

  @NonNull
  public final LinearLayout orderLeaseInfoBox;

  @NonNull
  public final TextView orderPayRemainTime;

  @NonNull
  public final TextView orderPayValue;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView paymentFees;

  @NonNull
  public final LinearLayout paymentFeesLayout;

  @NonNull
  public final TextView paymentFeesText;

  @NonNull
  public final PowerBarView powerBar;

  @NonNull
  public final TextView rentRemainText;

  @NonNull
  public final LinearLayout shopReturnBatteryCountdownBox;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvAutoPauseDesc;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayPoolWaitAutoRenewDays;

  @NonNull
  public final TextView tvDayPoolWaitAutoRenewText;

  @NonNull
  public final TextView tvFoldedText;

  @NonNull
  public final TextView tvRentRemainDay;

  @NonNull
  public final TextView tvTimeSlot;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final ConstraintLayout waitPayBox;

  /**
   * Parameters are positional and many share a type, so a subclass that swaps two of the same type
   * still compiles but wires the wrong view to a field; for example, exchanging exitLeaseHour and
   * exitLeaseMinute would make code that sets the hour write into the minute text.
   */
  protected OrderCardItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow actionButtonFlow, View activateArrow, ConstraintLayout applyFreezeBox, View arrow,
      BookingCabinetBarView bookingCabinetBar, ConstraintLayout cardButtonBox,
      OrderCardFoldedView cardFoldedView, Chip circleView, ConstraintLayout clDayPoolWaitAutoRenew,
      TextView depositPeriodDesc, TextView exitLeaseHour, TextView exitLeaseMinute,
      TextView foldedDepositPeriodDesc, LinearLayout freezeBtn, TextView freezeMsg,
      TextView gotoActivateText, TextView gotoRenewText, ConstraintLayout headerGotoRenew,
      ConstraintLayout headerInfoBox, ConstraintLayout headerWaitActivate, LinearLayout itemRoot,
      LinearLayout llTimeSlot, ConstraintLayout orderBaseStatus, LinearLayout orderLeaseInfoBox,
      TextView orderPayRemainTime, TextView orderPayValue, TextView orderState,
      TextView paymentFees, LinearLayout paymentFeesLayout, TextView paymentFeesText,
      PowerBarView powerBar, TextView rentRemainText, LinearLayout shopReturnBatteryCountdownBox,
      LinearLayout topLayout, TextView tvAutoPauseDesc, TextView tvDay,
      TextView tvDayPoolWaitAutoRenewDays, TextView tvDayPoolWaitAutoRenewText,
      TextView tvFoldedText, TextView tvRentRemainDay, TextView tvTimeSlot, View verticalLine,
      ConstraintLayout waitPayBox) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track; the
    // concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonFlow = actionButtonFlow;
    this.activateArrow = activateArrow;
    this.applyFreezeBox = applyFreezeBox;
    this.arrow = arrow;
    this.bookingCabinetBar = bookingCabinetBar;
    this.cardButtonBox = cardButtonBox;
    this.cardFoldedView = cardFoldedView;
    this.circleView = circleView;
    this.clDayPoolWaitAutoRenew = clDayPoolWaitAutoRenew;
    this.depositPeriodDesc = depositPeriodDesc;
    this.exitLeaseHour = exitLeaseHour;
    this.exitLeaseMinute = exitLeaseMinute;
    this.foldedDepositPeriodDesc = foldedDepositPeriodDesc;
    this.freezeBtn = freezeBtn;
    this.freezeMsg = freezeMsg;
    this.gotoActivateText = gotoActivateText;
    this.gotoRenewText = gotoRenewText;
    this.headerGotoRenew = headerGotoRenew;
    this.headerInfoBox = headerInfoBox;
    this.headerWaitActivate = headerWaitActivate;
    this.itemRoot = itemRoot;
    this.llTimeSlot = llTimeSlot;
    this.orderBaseStatus = orderBaseStatus;
    this.orderLeaseInfoBox = orderLeaseInfoBox;
    this.orderPayRemainTime = orderPayRemainTime;
    this.orderPayValue = orderPayValue;
    this.orderState = orderState;
    this.paymentFees = paymentFees;
    this.paymentFeesLayout = paymentFeesLayout;
    this.paymentFeesText = paymentFeesText;
    this.powerBar = powerBar;
    this.rentRemainText = rentRemainText;
    this.shopReturnBatteryCountdownBox = shopReturnBatteryCountdownBox;
    this.topLayout = topLayout;
    this.tvAutoPauseDesc = tvAutoPauseDesc;
    this.tvDay = tvDay;
    this.tvDayPoolWaitAutoRenewDays = tvDayPoolWaitAutoRenewDays;
    this.tvDayPoolWaitAutoRenewText = tvDayPoolWaitAutoRenewText;
    this.tvFoldedText = tvFoldedText;
    this.tvRentRemainDay = tvRentRemainDay;
    this.tvTimeSlot = tvTimeSlot;
    this.verticalLine = verticalLine;
    this.waitPayBox = waitPayBox;
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false, so the returned root view is
   * detached and the layout_* attributes on its XML root are not turned into layout params for any
   * container.
   */
  public static OrderCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers that supply their own binding component; a null component is accepted and
   * forwarded unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static OrderCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderCardItemLayoutBinding>inflateInternal(inflater, R.layout.order_card_item_layout, null, false, component);
  }

  /**
   * Passing a parent as root with attachToRoot false lets the XML layout params be generated for
   * that parent while leaving it to the caller to add the view; with true the view is added to
   * root during inflation.
   */
  public static OrderCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the parentless overload, so both paths produce the same binding
    // class.
    return ViewDataBinding.<OrderCardItemLayoutBinding>inflateInternal(inflater, R.layout.order_card_item_layout, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from order_card_item_layout instead of inflating it
   * again.
   */
  public static OrderCardItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderCardItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast; it is unchecked at compile
    // time and throws ClassCastException at run time if a binding of another class comes back.
    return (OrderCardItemLayoutBinding)bind(component, view, R.layout.order_card_item_layout);
  }
}
