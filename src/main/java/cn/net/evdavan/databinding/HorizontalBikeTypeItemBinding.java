/*
 * Gives horizontal_bike_type_item a typed binding class that adds only factory methods to
 * ViewDataBinding, since the layout exposes no views by id and no variables. Each overload without
 * a component fetches DataBindingUtil's default component and forwards to the deprecated overload
 * that takes one. Those overloads pass the layout id to ViewDataBinding's inflateInternal or bind,
 * so every path ends in the library with the same id.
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
 * Views and variables of horizontal_bike_type_item.xml.
 */
public abstract class HorizontalBikeTypeItemBinding extends ViewDataBinding {
  /**
   * Only passes its arguments to the base class; the Impl in this package calls it with a local
   * field count of zero.
   */
  protected HorizontalBikeTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HorizontalBikeTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalBikeTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HorizontalBikeTypeItemBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.horizontal_bike_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalBikeTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalBikeTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the root is inflated on its own, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<HorizontalBikeTypeItemBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.horizontal_bike_type_item, null, false, component);
  }

  public static HorizontalBikeTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HorizontalBikeTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HorizontalBikeTypeItemBinding)bind(component, view, cn.net.evdavan.R.layout.horizontal_bike_type_item);
  }
}
