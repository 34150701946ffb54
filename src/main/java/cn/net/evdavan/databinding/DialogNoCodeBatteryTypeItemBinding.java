/*
 * Exposes the single TextView of the dialog_no_code_battery_type_item layout as a final field set
 * by a subclass constructor. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach a binding to a view that is
 * already inflated. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated versions.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

public abstract class DialogNoCodeBatteryTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBatteryType;

  /**
   * The subclass passes the root TextView and 0 as _localFieldCount.
   */
  protected DialogNoCodeBatteryTypeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvBatteryType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBatteryType = tvBatteryType;
  }

  /**
   * Uses the default component. attachToRoot controls whether the item is added to root.
   */
  @NonNull
  public static DialogNoCodeBatteryTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_no_code_battery_type_item and returns its binding.
   */
  @Deprecated
  @NonNull
  public static DialogNoCodeBatteryTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoCodeBatteryTypeItemBinding>inflateInternal(inflater, R.layout.dialog_no_code_battery_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoCodeBatteryTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout parameters come from whoever adds the view.
   */
  @Deprecated
  @NonNull
  public static DialogNoCodeBatteryTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNoCodeBatteryTypeItemBinding>inflateInternal(inflater, R.layout.dialog_no_code_battery_type_item, null, false, component);
  }

  /**
   * The view must be the root TextView of this layout.
   */
  public static DialogNoCodeBatteryTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoCodeBatteryTypeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for this layout id and casts it.
    return (DialogNoCodeBatteryTypeItemBinding)bind(component, view, R.layout.dialog_no_code_battery_type_item);
  }
}
