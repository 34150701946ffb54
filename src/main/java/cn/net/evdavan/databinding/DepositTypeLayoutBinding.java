/*
 * Gives typed access to deposit_type_layout through its root ConstraintLayout, exposed as content,
 * and a title TextView. It can inflate the layout or bind an existing view. Every overload
 * resolves to inflateInternal or bind with the layout id, and the default component is used when
 * the caller gives none. DepositTypeLayoutBindingImpl supplies both views to the constructor from
 * its mapped array.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of deposit_type_layout.xml.
 */
public abstract class DepositTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView title;

  /**
   * content and title are final and set once, from slots 0 and 1 of DepositTypeLayoutBindingImpl's
   * mapped array.
   */
  protected DepositTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static DepositTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // No component is given here, so the process-wide default is used; it is null unless the app
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepositTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<DepositTypeLayoutBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.deposit_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DepositTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepositTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root is returned detached and its layout_* attributes go unused.
    return ViewDataBinding.<DepositTypeLayoutBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.deposit_type_layout, null, false, component);
  }

  public static DepositTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepositTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding succeeds only for a view inflated from deposit_type_layout, because the library
    // matches the binding class to the view's tag.
    return (DepositTypeLayoutBinding)bind(component, view, cn.net.evdavan.R.layout.deposit_type_layout);
  }
}
