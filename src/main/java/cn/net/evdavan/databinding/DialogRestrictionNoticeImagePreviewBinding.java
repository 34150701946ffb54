/*
 * Exposes the single ImageViewer of the dialog_restriction_notice_image_preview layout.
 * ImageViewer is a view type from the indi.liyi.viewer package, and this class only stores the
 * instance. Callers create the binding with inflate, which builds the tree from the layout, or
 * with bind, which attaches to an existing tree. The overloads without a component obtain the
 * default binding component and delegate to the deprecated forms that take one. The field is final
 * and set once, so it always refers to the view found at construction.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import indi.liyi.viewer.ImageViewer;

/**
 * Views and variables of dialog_restriction_notice_image_preview.xml.
 */
public abstract class DialogRestrictionNoticeImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewer imageViewer;

  /**
   * The subclass supplies the ImageViewer after casting it from its bindings array.
   */
  protected DialogRestrictionNoticeImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewer imageViewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewer = imageViewer;
  }

  @NonNull
  public static DialogRestrictionNoticeImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRestrictionNoticeImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the preview tree, and attachToRoot decides whether the tree is added
    // to root.
    return ViewDataBinding.<DialogRestrictionNoticeImagePreviewBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_restriction_notice_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRestrictionNoticeImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRestrictionNoticeImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the inflated tree is returned without a parent.
    return ViewDataBinding.<DialogRestrictionNoticeImagePreviewBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_restriction_notice_image_preview, null, false, component);
  }

  public static DialogRestrictionNoticeImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRestrictionNoticeImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a dialog_restriction_notice_image_preview tree; the result is cast to
    // this type.
    return (DialogRestrictionNoticeImagePreviewBinding)bind(component, view, cn.net.evdavan.R.layout.dialog_restriction_notice_image_preview);
  }
}
