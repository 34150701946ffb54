/*
 * Exposes four final view references from the home order layout. The constructor assigns them
 * once, with views the implementation class pulls from the inflated tree. The no-component inflate
 * and bind overloads add DataBindingUtil's default component and delegate to the overloads that
 * take one. Those either inflate the layout resource or wrap a view already inflated from it.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views and variables of home_order_layout.xml.
 */
public abstract class HomeOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View bottomGradientBg;

  @NonNull
  public final ConstraintLayout clWire;

  @NonNull
  public final View floatLine;

  @NonNull
  public final RecyclerView homeOrderList;

  /**
   * Arguments must keep this order: the implementation passes slots 4, 2, 1 and 3 of its bindings
   * array for these four views.
   */
  protected HomeOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomGradientBg,
      ConstraintLayout clWire,
      View floatLine,
      RecyclerView homeOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGradientBg = bottomGradientBg;
    this.clWire = clWire;
    this.floatLine = floatLine;
    this.homeOrderList = homeOrderList;
  }

  @NonNull
  public static HomeOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null parent is used only for layout parameters.
    return ViewDataBinding.<HomeOrderLayoutBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.home_order_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeOrderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back unattached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<HomeOrderLayoutBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.home_order_layout, null, false, component);
  }

  public static HomeOrderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for the view before the cast to this type.
    return (HomeOrderLayoutBinding)bind(component, view, cn.net.evdavan.R.layout.home_order_layout);
  }
}
