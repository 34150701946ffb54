/*
 * Wraps the dialog_privacy_agreement layout and exposes no child view fields; callers use the root
 * view instead. The inflate overloads create a fresh tree, and the bind overloads adopt an
 * existing one. Overloads without a component supply the default binding component and delegate to
 * the deprecated forms that accept one. The layout resource id passed on every path is what links
 * this type to its XML.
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
 * Views and variables of dialog_privacy_agreement.xml.
 */
public abstract class DialogPrivacyAgreementBinding extends ViewDataBinding {
  /**
   * There are no view parameters, since the class keeps no view fields.
   */
  protected DialogPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default binding component is fetched on each call and not cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated root.
    return ViewDataBinding.<DialogPrivacyAgreementBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_privacy_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, parent-dependent layout attributes on the root are not applied.
    return ViewDataBinding.<DialogPrivacyAgreementBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_privacy_agreement, null, false, component);
  }

  public static DialogPrivacyAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a dialog_privacy_agreement tree; the result is cast to this type.
    return (DialogPrivacyAgreementBinding)bind(component, view, cn.net.evdavan.R.layout.dialog_privacy_agreement);
  }
}
