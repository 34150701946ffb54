/*
 * Exposes the four TextViews of billing_records_item and its ConstraintLayout container as typed
 * fields. The fields are amount, order id, time and title. Static factories inflate the layout or
 * bind a view already inflated from it, and each one forwards to ViewDataBinding with
 * R.layout.billing_records_item. The overloads without a component use DataBindingUtil's default
 * component. A concrete subclass supplies all five views through the protected constructor, in the
 * order that constructor declares.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of billing_records_item.xml.
 */
public abstract class BillingRecordsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  /**
   * In the concrete binding this field holds the root view of the item.
   */
  @NonNull
  public final ConstraintLayout clBillingRecordsLayout;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The arguments are stored in declaration order: amount, container, orderId, time, title. A
   * subclass must pass its views in the same order.
   */
  protected BillingRecordsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount,
      ConstraintLayout clBillingRecordsLayout,
      TextView orderId,
      TextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.clBillingRecordsLayout = clBillingRecordsLayout;
    this.orderId = orderId;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static BillingRecordsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingRecordsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attach flag are passed straight to inflation.
    return ViewDataBinding.<BillingRecordsItemBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.billing_records_item, root, attachToRoot, component);
  }

  @NonNull
  public static BillingRecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingRecordsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<BillingRecordsItemBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.billing_records_item, null, false, component);
  }

  public static BillingRecordsItemBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillingRecordsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id travels with view, so the cast matches what the library bound.
    return (BillingRecordsItemBinding)bind(component, view, cn.net.evdavan.R.layout.billing_records_item);
  }
}
