/*
 * Holds final references to the views of the cabinet operation result layout, and creates them
 * either by inflating that layout or by wrapping a view already inflated from it. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout resource. The overloads differ only in the parent, the attach flag and the binding
 * component, and those without a component pass DataBindingUtil.getDefaultComponent(). The fields
 * are set once, by the protected constructor that a concrete subclass calls with the views it has
 * located.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of cabinet_operate_result_fragment.xml.
 */
public abstract class CabinetOperateResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView batteryChart;

  @NonNull
  public final TextView batteryModel;

  @NonNull
  public final ImageView batteryQrCode;

  @NonNull
  public final TextView cabinetNo;

  /**
   * This is not a View but the binding object of the included toolbar layout, so the toolbar's own
   * views are reached through it and its rebinding is driven by the subclass that owns it.
   */
  @NonNull
  public final ToolbarLayoutBinding cabinetToolbar;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final TextView faq;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final TextView operateStatus;

  @NonNull
  public final TextView operationDescription;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView tipsFirst;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks. It and the root view
   * go straight to ViewDataBinding, and the twelve remaining references are stored in the
   * same-named fields.
   */
  protected CabinetOperateResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView batteryChart,
      TextView batteryModel,
      ImageView batteryQrCode,
      TextView cabinetNo,
      ToolbarLayoutBinding cabinetToolbar,
      TextView countDown,
      TextView faq,
      ConstraintLayout loading,
      TextView operateStatus,
      TextView operationDescription,
      TextView orderId,
      TextView tipsFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryChart = batteryChart;
    this.batteryModel = batteryModel;
    this.batteryQrCode = batteryQrCode;
    this.cabinetNo = cabinetNo;
    this.cabinetToolbar = cabinetToolbar;
    this.countDown = countDown;
    this.faq = faq;
    this.loading = loading;
    this.operateStatus = operateStatus;
    this.operationDescription = operationDescription;
    this.orderId = orderId;
    this.tipsFirst = tipsFirst;
  }

  /**
   * With a null root and attachToRoot false, the result is a detached view tree; with a root and
   * true, the inflated layout is added to that root.
   */
  @NonNull
  public static CabinetOperateResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CabinetOperateResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CabinetOperateResultFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.cabinet_operate_result_fragment, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false, so the inflated layout is never attached to anything.
   */
  @NonNull
  public static CabinetOperateResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CabinetOperateResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CabinetOperateResultFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.cabinet_operate_result_fragment, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating new views, using the default
   * component.
   */
  public static CabinetOperateResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CabinetOperateResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the base bind returns for this layout resource.
    return (CabinetOperateResultFragmentBinding)bind(component, view, cn.net.evdavan.R.layout.cabinet_operate_result_fragment);
  }
}
