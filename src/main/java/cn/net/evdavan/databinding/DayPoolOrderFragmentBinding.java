/*
 * Binding for the day_pool_order_fragment layout that exposes no views and no variables, only the
 * root held by ViewDataBinding. The inflate and bind overloads all resolve to that layout, using
 * DataBindingUtil.getDefaultComponent() unless a component is passed.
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
 * Views and variables of day_pool_order_fragment.xml.
 */
public abstract class DayPoolOrderFragmentBinding extends ViewDataBinding {
  /**
   * Takes only the component, the root and the local field count; there are no view fields to
   * assign.
   */
  protected DayPoolOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static DayPoolOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayPoolOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DayPoolOrderFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.day_pool_order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DayPoolOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DayPoolOrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DayPoolOrderFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.day_pool_order_fragment, null, false, component);
  }

  /**
   * Wraps an existing view of this layout; the result is cast from ViewDataBinding.bind.
   */
  public static DayPoolOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DayPoolOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DayPoolOrderFragmentBinding)bind(component, view, cn.net.evdavan.R.layout.day_pool_order_fragment);
  }
}
