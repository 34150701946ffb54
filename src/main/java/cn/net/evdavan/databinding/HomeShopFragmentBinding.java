/*
 * Exposes the home shop fragment layout's two collected views, a View and a RecyclerView, as final
 * fields assigned once by the constructor. Instances come from the static inflate overloads, which
 * inflate home_shop_fragment, or from bind, which wraps a view already inflated from it. Overloads
 * without a component supply DataBindingUtil's default.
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
 * Views and variables of home_shop_fragment.xml.
 */
public abstract class HomeShopFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View floatLine;

  @NonNull
  public final RecyclerView homeShopList;

  /**
   * The implementation passes slot 1 for floatLine and slot 2 for homeShopList, so argument order
   * matters.
   */
  protected HomeShopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View floatLine,
      RecyclerView homeShopList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatLine = floatLine;
    this.homeShopList = homeShopList;
  }

  @NonNull
  public static HomeShopFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeShopFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A false attachToRoot leaves the tree detached and uses root only for layout parameters.
    return ViewDataBinding.<HomeShopFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.home_shop_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeShopFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and returns a detached root.
    return ViewDataBinding.<HomeShopFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.home_shop_fragment, null, false, component);
  }

  public static HomeShopFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeShopFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view, then the result is cast to this type.
    return (HomeShopFragmentBinding)bind(component, view, cn.net.evdavan.R.layout.home_shop_fragment);
  }
}
