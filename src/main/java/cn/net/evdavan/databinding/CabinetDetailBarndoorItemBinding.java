/*
 * Gives access to the cabinet_detail_barndoor_item layout, which declares no bound views or
 * variables. Static inflate overloads create the view tree and bind it, optionally attaching to a
 * parent, and bind wraps a view already inflated from that layout.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of cabinet_detail_barndoor_item.xml.
 */
public abstract class CabinetDetailBarndoorItemBinding extends ViewDataBinding {
  /**
   * The implementation passes zero for _localFieldCount because nothing is observed.
   */
  protected CabinetDetailBarndoorItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CabinetDetailBarndoorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CabinetDetailBarndoorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters to the inflated view.
    return ViewDataBinding.<CabinetDetailBarndoorItemBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.cabinet_detail_barndoor_item, root, attachToRoot, component);
  }

  @NonNull
  public static CabinetDetailBarndoorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CabinetDetailBarndoorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching it anywhere.
    return ViewDataBinding.<CabinetDetailBarndoorItemBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.cabinet_detail_barndoor_item, null, false, component);
  }

  public static CabinetDetailBarndoorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CabinetDetailBarndoorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from cabinet_detail_barndoor_item, otherwise the cast fails.
    return (CabinetDetailBarndoorItemBinding)bind(component, view, cn.net.evdavan.R.layout.cabinet_detail_barndoor_item);
  }
}
