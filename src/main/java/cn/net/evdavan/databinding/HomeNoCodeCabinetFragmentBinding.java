/*
 * Gives the no-code cabinet fragment layout a typed binding with no view fields. Each inflate or
 * bind overload without a component passes DataBindingUtil's default component to its twin. From
 * there, inflate creates the tree from the layout resource and bind wraps a view that was already
 * inflated.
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
 * Views and variables of home_no_code_cabinet_fragment.xml.
 */
public abstract class HomeNoCodeCabinetFragmentBinding extends ViewDataBinding {
  /**
   * The count sets how many observable slots the base class tracks; the shown subclass passes 0.
   */
  protected HomeNoCodeCabinetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeNoCodeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNoCodeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeNoCodeCabinetFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.home_no_code_cabinet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNoCodeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeNoCodeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned detached and the caller
    // must add it.
    return ViewDataBinding.<HomeNoCodeCabinetFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.home_no_code_cabinet_fragment, null, false, component);
  }

  public static HomeNoCodeCabinetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNoCodeCabinetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the view, and the result is
    // cast to this type.
    return (HomeNoCodeCabinetFragmentBinding)bind(component, view, cn.net.evdavan.R.layout.home_no_code_cabinet_fragment);
  }
}
