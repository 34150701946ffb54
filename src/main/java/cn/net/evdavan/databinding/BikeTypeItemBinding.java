/*
 * Typed access to the two TextViews of bike_type_item, named count and type, plus the usual
 * factories for inflating that layout or binding a view made from it. All inflate variants end in
 * ViewDataBinding.inflateInternal with R.layout.bike_type_item. Both bind variants end in
 * ViewDataBinding.bind with the same id. The default component stands in whenever the caller gives
 * none.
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

/**
 * Views and variables of bike_type_item.xml.
 */
public abstract class BikeTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView type;

  /**
   * Parameter order is count first, then type, and subclasses must follow it.
   */
  protected BikeTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.type = type;
  }

  @NonNull
  public static BikeTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BikeTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The caller's root and attachToRoot decide where the inflated item goes.
    return ViewDataBinding.<BikeTypeItemBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.bike_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static BikeTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BikeTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag return a detached root.
    return ViewDataBinding.<BikeTypeItemBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.bike_type_item, null, false, component);
  }

  public static BikeTypeItemBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BikeTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being inflated from bike_type_item.
    return (BikeTypeItemBinding)bind(component, view, cn.net.evdavan.R.layout.bike_type_item);
  }
}
