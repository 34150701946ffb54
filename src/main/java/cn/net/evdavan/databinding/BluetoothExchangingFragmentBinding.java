/*
 * Holds the views and the proxy variable of bluetooth_exchanging_fragment: the FAQ TextView, the
 * included toolbar binding and a @Bindable EventProxy. The static inflate overloads inflate that
 * layout and bind it in one step, while bind attaches to a view already inflated from it.
 * Subclasses supply setEventProxy, which stores the proxy and schedules the rebind.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of bluetooth_exchanging_fragment.xml.
 */
public abstract class BluetoothExchangingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView callFaq;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Read by the click path when the FAQ view is tapped; null until setEventProxy is called.
   */
  @Bindable
  protected cn.net.evdavan.ui.component.emergency.BluetoothExchangingFragment.EventProxy mEventProxy;

  /**
   * _localFieldCount tells the base how many observable fields or child bindings the subclass
   * watches.
   */
  protected BluetoothExchangingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callFaq,
      ToolbarLayoutBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callFaq = callFaq;
    this.toolbar = toolbar;
  }

  public abstract void setEventProxy(@Nullable cn.net.evdavan.ui.component.emergency.BluetoothExchangingFragment.EventProxy EventProxy);

  @Nullable
  public cn.net.evdavan.ui.component.emergency.BluetoothExchangingFragment.EventProxy getEventProxy() {
    return mEventProxy;
  }

  @NonNull
  public static BluetoothExchangingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothExchangingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<BluetoothExchangingFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.bluetooth_exchanging_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BluetoothExchangingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BluetoothExchangingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<BluetoothExchangingFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.bluetooth_exchanging_fragment, null, false, component);
  }

  public static BluetoothExchangingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BluetoothExchangingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type; the view must come from bluetooth_exchanging_fragment.
    return (BluetoothExchangingFragmentBinding)bind(component, view, cn.net.evdavan.R.layout.bluetooth_exchanging_fragment);
  }
}
