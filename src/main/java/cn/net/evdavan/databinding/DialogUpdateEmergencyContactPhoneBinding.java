/*
 * Typed entry points for the dialog_update_emergency_contact_phone layout; it declares no named
 * views or variables. Overloads without a component look up the default binding component and
 * delegate to a deprecated overload. That overload hands this layout's resource id to the
 * ViewDataBinding runtime, which inflates or binds the layout and returns the concrete binding.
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
 * Views and variables of dialog_update_emergency_contact_phone.xml.
 */
public abstract class DialogUpdateEmergencyContactPhoneBinding extends ViewDataBinding {
  /**
   * The Impl passes 0 here, since this layout observes no fields.
   */
  protected DialogUpdateEmergencyContactPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogUpdateEmergencyContactPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateEmergencyContactPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<DialogUpdateEmergencyContactPhoneBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_update_emergency_contact_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateEmergencyContactPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateEmergencyContactPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view has no container layout params.
    return ViewDataBinding.<DialogUpdateEmergencyContactPhoneBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_update_emergency_contact_phone, null, false, component);
  }

  public static DialogUpdateEmergencyContactPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateEmergencyContactPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout, or the cast does not hold.
    return (DialogUpdateEmergencyContactPhoneBinding)bind(component, view, cn.net.evdavan.R.layout.dialog_update_emergency_contact_phone);
  }
}
