/*
 * Exposes the two image views of the dialog_restriction_notice layout: a close icon and a
 * thumbnail. Instances come from inflate, which creates the view tree, or from bind, which
 * attaches to an existing tree. Each overload without a component uses the default binding
 * component and delegates to the deprecated overload that takes one. Both fields are final and
 * assigned once in the constructor from the views the subclass passes in.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of dialog_restriction_notice.xml.
 */
public abstract class DialogRestrictionNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView ivThumbnail;

  /**
   * The order is fixed, close icon first and thumbnail second, and the subclass passes its array
   * slots to match.
   */
  protected DialogRestrictionNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imClose,
      ImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imClose = imClose;
    this.ivThumbnail = ivThumbnail;
  }

  @NonNull
  public static DialogRestrictionNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRestrictionNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses this layout's resource id, so the returned instance is always a
    // dialog_restriction_notice binding.
    return ViewDataBinding.<DialogRestrictionNoticeBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_restriction_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRestrictionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRestrictionNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the root in a
    // container.
    return ViewDataBinding.<DialogRestrictionNoticeBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_restriction_notice, null, false, component);
  }

  public static DialogRestrictionNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRestrictionNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a dialog_restriction_notice tree for the cast to succeed.
    return (DialogRestrictionNoticeBinding)bind(component, view, cn.net.evdavan.R.layout.dialog_restriction_notice);
  }
}
