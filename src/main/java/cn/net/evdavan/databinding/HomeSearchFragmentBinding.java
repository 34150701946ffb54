/*
 * Gives the home search fragment layout a typed binding with no view fields. Callers get an
 * instance either by inflating the layout or by binding an existing view. The overloads without a
 * component pass the default one along, so each path ends in inflateInternal or the base bind with
 * the same layout resource.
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
 * Views and variables of home_search_fragment.xml.
 */
public abstract class HomeSearchFragmentBinding extends ViewDataBinding {
  protected HomeSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates so that the three-argument and four-argument calls share one inflate path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSearchFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.home_search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // container.
    return ViewDataBinding.<HomeSearchFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.home_search_fragment, null, false, component);
  }

  public static HomeSearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating; the layout id picks the binding class and the
    // result is cast here.
    return (HomeSearchFragmentBinding)bind(component, view, cn.net.evdavan.R.layout.home_search_fragment);
  }
}
