/*
 * Gives typed access to the dialog_scan_capture_image_preview layout and exposes its one named
 * view, ivPreview, as a final field set at construction. The static inflate and bind overloads
 * either fetch the default binding component or take one explicitly. All of them end in the
 * ViewDataBinding runtime with this layout's resource id, and the runtime creates the concrete
 * binding and passes the ImageView to the constructor.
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
 * Views and variables of dialog_scan_capture_image_preview.xml, as its Impl binds them.
 */
public abstract class DialogScanCaptureImagePreviewBinding extends ViewDataBinding {
  /**
   * Non-null because the layout defines this view; assigned once in the constructor and never
   * changed.
   */
  @NonNull
  public final ImageView ivPreview;

  /**
   * Subclasses pass the ImageView they located in the inflated tree; this constructor only stores
   * it.
   */
  protected DialogScanCaptureImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
  }

  @NonNull
  public static DialogScanCaptureImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanCaptureImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view comes back unattached but still takes its layout params
    // from root.
    return ViewDataBinding.<DialogScanCaptureImagePreviewBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_scan_capture_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScanCaptureImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanCaptureImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<DialogScanCaptureImagePreviewBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_scan_capture_image_preview, null, false, component);
  }

  public static DialogScanCaptureImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScanCaptureImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_scan_capture_image_preview layout for the cast
    // to succeed.
    return (DialogScanCaptureImagePreviewBinding)bind(component, view, cn.net.evdavan.R.layout.dialog_scan_capture_image_preview);
  }
}
