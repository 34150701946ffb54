/*
 * Abstract data binding for home_bike_cabinet_fragment that exposes a plain View and a
 * RecyclerView as final fields and declares no bindable variables. The constructor stores the
 * views it is given, which come from the concrete binding that maps them out of the inflated tree.
 * The static inflate methods create the layout through ViewDataBinding, the bind methods attach to
 * an existing view, and the shorter forms use DataBindingUtil's default component.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of home_bike_cabinet_fragment.xml.
 */
public abstract class HomeBikeCabinetFragmentBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View floatLine;

  @NonNull
  public final RecyclerView homeBikeCabinetList;

  /**
   * Both view references are fixed at construction, and the binding never swaps them later.
   */
  protected HomeBikeCabinetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View floatLine,
      RecyclerView homeBikeCabinetList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatLine = floatLine;
    this.homeBikeCabinetList = homeBikeCabinetList;
  }

  @NonNull
  public static HomeBikeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBikeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass straight through, so LayoutInflater's rules decide whether the
    // view joins root.
    return ViewDataBinding.<HomeBikeCabinetFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.home_bike_cabinet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBikeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBikeCabinetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view still has to be added by the caller.
    return ViewDataBinding.<HomeBikeCabinetFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.home_bike_cabinet_fragment, null, false, component);
  }

  public static HomeBikeCabinetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBikeCabinetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated home_bike_cabinet_fragment layout.
    return (HomeBikeCabinetFragmentBinding)bind(component, view, cn.net.evdavan.R.layout.home_bike_cabinet_fragment);
  }
}
