/*
 * Gives typed access to five views of the dialog_notice_info layout: the title and info text, the
 * cancel and confirm text views, and the vertical split line. Callers get an instance from an
 * inflate overload, which builds the view tree from the layout, or from bind, which wraps a tree
 * that already exists. The overloads without a component fill in the default binding component and
 * then delegate to the deprecated overloads that take one. The fields are final and set once in
 * the constructor, so each keeps pointing at the same view for the life of the binding.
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
 * Views and variables of dialog_notice_info.xml.
 */
public abstract class DialogNoticeInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNoticeInfo;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final View verticalSplitLine;

  /**
   * Subclasses must pass the views in this parameter order; the base constructor stores the
   * component and root before the fields are assigned.
   */
  protected DialogNoticeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvNoticeInfo,
      TextView tvNoticeTitle,
      View verticalSplitLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNoticeInfo = tvNoticeInfo;
    this.tvNoticeTitle = tvNoticeTitle;
    this.verticalSplitLine = verticalSplitLine;
  }

  @NonNull
  public static DialogNoticeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoticeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new root is not
    // added to it.
    return ViewDataBinding.<DialogNoticeInfoBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_notice_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoticeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoticeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not resolved against any container,
    // and the returned tree is detached.
    return ViewDataBinding.<DialogNoticeInfoBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_notice_info, null, false, component);
  }

  public static DialogNoticeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoticeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_notice_info tree; the base bind resolves the binding
    // for that layout id, and the cast assumes it is this class.
    return (DialogNoticeInfoBinding)bind(component, view, cn.net.evdavan.R.layout.dialog_notice_info);
  }
}
