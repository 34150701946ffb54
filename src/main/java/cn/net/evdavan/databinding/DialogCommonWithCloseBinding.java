/*
 * Provides the entry points for the dialog_common_with_close layout, which declares no named views
 * or variables here, only the root that ViewDataBinding holds. The inflate and bind overloads that
 * leave out a component look up DataBindingUtil.getDefaultComponent(). They then forward to the
 * deprecated overloads, which pass the layout id to the superclass.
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
 * Views and variables of dialog_common_with_close.xml.
 */
public abstract class DialogCommonWithCloseBinding extends ViewDataBinding {
  /**
   * _localFieldCount is forwarded unchanged; the implementation passes 0 because it observes no
   * fields.
   */
  protected DialogCommonWithCloseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCommonWithCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonWithCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonWithCloseBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_common_with_close, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonWithCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonWithCloseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must place in
    // a dialog or container.
    return ViewDataBinding.<DialogCommonWithCloseBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_common_with_close, null, false, component);
  }

  public static DialogCommonWithCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonWithCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if view is the root of a dialog_common_with_close layout.
    return (DialogCommonWithCloseBinding)bind(component, view, cn.net.evdavan.R.layout.dialog_common_with_close);
  }
}
