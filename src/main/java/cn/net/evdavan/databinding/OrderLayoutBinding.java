/*
 * Holds fifteen final view references for the order_layout resource and offers static ways to
 * create such a binding. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads call
 * ViewDataBinding.inflateInternal with R.layout.order_layout. bind looks up a binding for a view
 * that already exists, using that same layout id. A concrete subclass finds the views and passes
 * them to the protected constructor, so the fields are fixed once construction ends.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.library.view.CircularProgress;

import com.google.android.material.chip.Chip;

public abstract class OrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View arrow;

  @NonNull
  public final TextView batteryNo;

  @NonNull
  public final TextView bikeState;

  @NonNull
  public final TextView buttonCustom;

  @NonNull
  public final TextView buttonRenew;

  @NonNull
  public final ConstraintLayout contentRootView;

  @NonNull
  public final View dayIndicator;

  @NonNull
  public final ConstraintLayout electricLayout;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Chip indicator;

  @NonNull
  public final TextView modelType;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final CircularProgress percentageLayout;

  @NonNull
  public final TextView rentRemainDay;

  @NonNull
  public final TextView title;

  /**
   * Views arrive already resolved, so a subclass must locate them before calling this.
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected OrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View arrow, TextView batteryNo, TextView bikeState, TextView buttonCustom,
      TextView buttonRenew, ConstraintLayout contentRootView, View dayIndicator,
      ConstraintLayout electricLayout, Guideline guideLine, Chip indicator, TextView modelType,
      TextView orderState, CircularProgress percentageLayout, TextView rentRemainDay,
      TextView title) {
    // The base class records the component and root before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.batteryNo = batteryNo;
    this.bikeState = bikeState;
    this.buttonCustom = buttonCustom;
    this.buttonRenew = buttonRenew;
    this.contentRootView = contentRootView;
    this.dayIndicator = dayIndicator;
    this.electricLayout = electricLayout;
    this.guideLine = guideLine;
    this.indicator = indicator;
    this.modelType = modelType;
    this.orderState = orderState;
    this.percentageLayout = percentageLayout;
    this.rentRemainDay = rentRemainDay;
    this.title = title;
  }

  @NonNull
  public static OrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, so a caller needs no component of its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which resource is inflated; when attachToRoot is true, the inflated
    // view is added to root.
    return ViewDataBinding.<OrderLayoutBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.order_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static OrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated standalone without a parent's
    // layout parameters.
    return ViewDataBinding.<OrderLayoutBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.order_layout, null, false, component);
  }

  @NonNull
  public static OrderLayoutBinding bind(@NonNull View view) {
    // Forwards with the default component; the cast result of the two-argument overload is
    // returned as is.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  @SuppressWarnings("unchecked")
  public static OrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class lookup is keyed by the layout id, and its result is cast to this type.
    return (OrderLayoutBinding)bind(component, view, cn.net.evdavan.R.layout.order_layout);
  }
}
