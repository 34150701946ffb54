/*
 * Gives typed access to the views of the dialog_common_tips layout (title, description, cancel and
 * confirm texts and a vertical split line) and offers static factories that either inflate that
 * layout or bind a view that already holds it. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one. That
 * overload hands the layout id to ViewDataBinding.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of dialog_common_tips.xml.
 */
public abstract class DialogCommonTipsBinding extends ViewDataBinding {
  /**
   * These five view fields are final and set only by the constructor, so a subclass must supply
   * every view when it calls super.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View verticalSplitLine;

  protected DialogCommonTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvDescribe,
      TextView tvTitle,
      View verticalSplitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
    this.verticalSplitLine = verticalSplitLine;
  }

  @NonNull
  public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Three-argument form: only adds the default component and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what ties this class to dialog_common_tips.xml; root and
    // attachToRoot are forwarded unchanged.
    return ViewDataBinding.<DialogCommonTipsBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_common_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned detached, and the
    // caller must add its root view somewhere itself.
    return ViewDataBinding.<DialogCommonTipsBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_common_tips, null, false, component);
  }

  public static DialogCommonTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_common_tips layout, because the lookup
    // is keyed by that layout id.
    return (DialogCommonTipsBinding)bind(component, view, cn.net.evdavan.R.layout.dialog_common_tips);
  }
}
