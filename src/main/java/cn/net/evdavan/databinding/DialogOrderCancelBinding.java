/*
 * Wraps the dialog_order_cancel layout without exposing any child view, so callers reach its views
 * through getRoot or by id lookup. The inflate overloads build a new tree, and bind attaches to a
 * tree that already exists. The overloads without a component obtain the default binding component
 * and pass it to the deprecated overloads. Every path uses this layout's resource id to select the
 * tree.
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
 * Views and variables of dialog_order_cancel.xml.
 */
public abstract class DialogOrderCancelBinding extends ViewDataBinding {
  /**
   * Takes no view parameters, because the class declares no view fields.
   */
  protected DialogOrderCancelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogOrderCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root argument may be null; attachToRoot decides whether the new tree is added to it.
    return ViewDataBinding.<DialogOrderCancelBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_order_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOrderCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated with no parent, so it is returned detached.
    return ViewDataBinding.<DialogOrderCancelBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_order_cancel, null, false, component);
  }

  public static DialogOrderCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOrderCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a dialog_order_cancel tree.
    return (DialogOrderCancelBinding)bind(component, view, cn.net.evdavan.R.layout.dialog_order_cancel);
  }
}
