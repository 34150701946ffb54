/*
 * Abstract data binding for home_activity_card_float_layout, declaring no view fields and no
 * bindable variables. Its static inflate methods create the layout through ViewDataBinding, its
 * bind methods attach to an existing view, and the shorter forms fill in DataBindingUtil's default
 * component.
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
 * Views and variables of home_activity_card_float_layout.xml.
 */
public abstract class HomeActivityCardFloatLayoutBinding extends ViewDataBinding {
  /**
   * The local field count is passed on as given. The concrete binding passes 0 because it observes
   * nothing.
   */
  protected HomeActivityCardFloatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeActivityCardFloatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityCardFloatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are handed on unchanged, following LayoutInflater's attach rules.
    return ViewDataBinding.<HomeActivityCardFloatLayoutBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.home_activity_card_float_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityCardFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityCardFloatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the layout detached, leaving the caller to add the root view somewhere.
    return ViewDataBinding.<HomeActivityCardFloatLayoutBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.home_activity_card_float_layout, null, false, component);
  }

  public static HomeActivityCardFloatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityCardFloatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of an inflated home_activity_card_float_layout, since the cast
    // depends on that layout id.
    return (HomeActivityCardFloatLayoutBinding)bind(component, view, cn.net.evdavan.R.layout.home_activity_card_float_layout);
  }
}
